/*
 * Lists the telecoms, each with two drawable ids, and derives backend keys, pair keys, codes and
 * capability tests from the constants. Keys come from declaration order and codes from constant
 * names, so reordering or renaming a constant changes what is sent.
 */
package cb;

import sjw.core.monkeysphone.R;

/** The telecoms (통신사) the app works with, with their logo and type icons. */
public enum Telecom {
    SKT(R.drawable.ic_telecom_skt, R.drawable.ic_type_skt),
    KT(R.drawable.ic_telecom_kt, R.drawable.ic_type_kt),
    LG(R.drawable.ic_telecom_lg, R.drawable.ic_type_lg),
    /**
     * Telink and SKB use one drawable for both icons.
     */
    Telink(R.drawable.ic_telecom_telink, R.drawable.ic_telecom_telink),
    SKB(R.drawable.ic_telecom_skb, R.drawable.ic_telecom_skb);

    private final int iconRes;
    private final int typeIconRes;

    Telecom(int iconRes, int typeIconRes) {
        this.iconRes = iconRes;
        this.typeIconRes = typeIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTypeIconRes() {
        return typeIconRes;
    }

    /** The telecom key ({@code tk_idx}) the backend files a telecom's forms under; "" for none. */
    public static String keyOf(Telecom telecom) {
        // Ordinal plus one: SKT gives "1", KT "2", LG "3", Telink "4" and SKB "5".
        return telecom == null ? "" : String.valueOf(telecom.ordinal() + 1);
    }

    /** The key of a telecom pair: the main telecom's key, joined by the sub telecom's when there is one. */
    public static String combine(Telecom main, Telecom sub) {
        // combine(SKT, KT) gives "1_2"; combine(LG, null) gives "3".
        return sub == null ? keyOf(main) : keyOf(main) + "_" + keyOf(sub);
    }

    /** A wireless pair: the line's telecom, and the telecom it moves from (if any), which must differ. */
    public static boolean isPrimary(Telecom first, Telecom second) {
        // isPrimary(KT, null) and isPrimary(KT, SKT) are true; isPrimary(KT, KT) is false.
        return first != null && first != second;
    }

    /** A wired pair: a wired line combines only with the same telecom's line, if any. */
    public static boolean isCompatible(Telecom first, Telecom second) {
        // isCompatible(LG, null) and isCompatible(LG, LG) are true; isCompatible(LG, KT) is false.
        return first != null && (second == null || second == first);
    }

    /** The telecom's code as the server knows it. */
    public String getCode() {
        return name();
    }

    /** Every telecom the app knows offers electronic pre-application (전자청약); none without a telecom. */
    public static boolean isPreApplicationSupported(Telecom telecom) {
        return telecom != null;
    }

    /** The telecom key ({@code tk_idx}) of a telecom code; empty for an unknown code. */
    public static String getTkIdxByCode(String code) {
        for (Telecom telecom : values()) {
            // Matching is exact and case-sensitive: "KT" gives "2", while "kt" and null both give
            // "".
            if (telecom.getCode().equals(code)) return keyOf(telecom);
        }
        return "";
    }

    /** SKT and KT link SOHO (business) lines by choosing the telecom; LG has its own NORMAL/SOHO row. */
    public static boolean isSohoCapable(Telecom telecom) {
        return telecom == SKT || telecom == KT;
    }
}
