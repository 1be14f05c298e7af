/*
 * Implemented by FamilyPlan and by its Cable item, which both answer availability from the plan's
 * current lines.
 */
package plan;

/** A bundle that may take the premium family discount. */
public interface PremiumPlan {
    /** The state the bundle qualifies for now; premium forms only when premium is asked for. */
    SalesState resolveSalesState(boolean premium);

    boolean isPremiumFamily();

    boolean isPremiumAvailable();
}
