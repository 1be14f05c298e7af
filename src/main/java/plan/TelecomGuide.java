/*
 * Maps a telecom to a title: three known values get fixed names, any other value its enum name,
 * and null an empty title.
 */
package plan;

import cb.Telecom;

/** The telecom's own guide (가입 안내) printed with the consult. */
public class TelecomGuide {
    /** The telecom's name as the guide's title. */
    public static String getTitle(Telecom telecom) {
        if (telecom == Telecom.SKT) return "SK텔레콤";
        if (telecom == Telecom.KT) return "KT";
        if (telecom == Telecom.LG) return "LG U+";
        return telecom == null ? "" : telecom.name();
    }
}
