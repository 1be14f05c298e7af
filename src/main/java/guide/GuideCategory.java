/*
 * GuideBookDialog picks its lists by ordinal, so this order must stay fixed.
 */
package guide;

/** The guide book's categories: transmissions, add-on services, other guides, M-care. */
public enum GuideCategory {
    TRANSMISSION, BUGASERVICE, ETC, MCARE
}
