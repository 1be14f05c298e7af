/*
 * Adds two fixed flags and a per-line discount array, which callers fill, to SalesPlan. Nothing
 * here computes the share itself. sumMemberDiscount only totals the discounts the given items
 * already carry.
 */
package plan;

/**
 * A plan that links the mobile lines into one bundle discount, or, with linking off, shares the
 * lines' mobile discounts out over them (SHARE).
 */
public class PlanLinker extends SalesPlan {
    private final boolean linkEnabled;
    private final boolean allInOne;
    /**
     * Starts empty, not null, and setDiscounts keeps the caller's array itself.
     */
    private int[] discounts = new int[0];

    public PlanLinker(String label, SalesState salesState, boolean linkEnabled, boolean allInOne) {
        super(label, salesState);
        this.linkEnabled = linkEnabled;
        this.allInOne = allInOne;
    }

    public boolean isLinkEnabled() {
        return linkEnabled;
    }

    public boolean supportsAllInOne() {
        return allInOne;
    }

    /** The monthly share discount given to each line. */
    public int[] getDiscounts() {
        return discounts;
    }

    public void setDiscounts(int[] discounts) {
        this.discounts = discounts;
    }

    /** The mobile discount the members bring into the share. */
    public int sumMemberDiscount(PlanItem[] members) {
        // Null members add nothing. Example: discounts 3000 and 2000 plus a null slot sum to 5000,
        // and an empty array gives 0.
        int sum = 0;
        for (PlanItem member : members) {
            if (member != null) sum += member.getDiscount();
        }
        return sum;
    }
}
