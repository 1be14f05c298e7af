/*
 * Keeps one preset row exactly as it was given: all five values are final, set once in the
 * constructor and only read back. No value is checked, so the sort key and title may be null or
 * empty, and this class orders nothing by sortKey itself.
 */
package e7;

import cb.Telecom;

/** A saved consultation preset as the server lists it: its index, sort key, title and telecoms. */
public class PresetItem {
    private final String index;
    private final String sortKey;
    private final String title;
    private final Telecom telecom;
    private final Telecom subTelecom;

    public PresetItem(String index, String sortKey, String title, Telecom telecom, Telecom subTelecom) {
        this.index = index;
        this.sortKey = sortKey;
        this.title = title;
        this.telecom = telecom;
        this.subTelecom = subTelecom;
    }

    public String getIndex() {
        return index;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getTitle() {
        return title;
    }

    public Telecom getTelecom() {
        return telecom;
    }

    /** Null when the preset has no sub telecom. */
    public Telecom getSubTelecom() {
        return subTelecom;
    }
}
