/*
 * Plain constants; FamilyPlan maps the three plain kinds to and from their PREMIUM_ forms.
 */
package plan;

/** How a bundle's discount is applied: the plain kinds, their premium-family forms, all-in-one and share. */
public enum SalesState {
    ALL, CONTRIBUTE, FLAT_RATE, PREMIUM_ALL, PREMIUM_CONTRIBUTE, PREMIUM_FLAT_RATE, ALL_IN_ONE, SHARE
}
