/*
 * Plain constants carrying no data; their ordinals follow declaration order, with Purchase first.
 */
package newprint;

/** The consult forms the new print popup can print: purchase, join-product and spec sheets. */
public enum PrintFormKind {
    Purchase, Join, Spec
}
