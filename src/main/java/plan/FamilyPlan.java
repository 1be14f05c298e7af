/*
 * Adds premium-family rules to SalesPlan. Availability is recounted from the plan's current lines
 * on every call. resolveSalesState reduces the stored state to its plain kind before choosing a
 * form. getItem snapshots the bundle as a Cable whose premium flag is fixed at that moment, while
 * the Cable's other calls go live to the plan.
 */
package plan;

/**
 * A family bundle plan. It qualifies for the premium family discount while at least two lines pay
 * the premium fee or more; its item tells whether the premium form was applied when it was read.
 */
public class FamilyPlan extends SalesPlan implements PremiumPlan {
    static final int PREMIUM_FEE = 77000;

    public FamilyPlan(String label, SalesState salesState) {
        super(label, salesState);
    }

    @Override
    public boolean isPremiumFamily() {
        return true;
    }

    @Override
    public boolean isPremiumAvailable() {
        int premiumLines = 0;
        // createLineItems(0) copies exactly the current lines, so only lines placed by recalculate
        // count. Example: fees 80000, 77000 and 50000 give two premium lines, so premium is
        // available.
        for (PlanItem line : createLineItems(0)) {
            if (line != null && line.getFee() >= PREMIUM_FEE) premiumLines++;
        }
        return premiumLines >= 2;
    }

    @Override
    public SalesState resolveSalesState(boolean premium) {
        SalesState state = getSalesState();
        // Stripping any premium form first makes the result depend only on the plain kind;
        // ALL_IN_ONE and SHARE pass both mappings unchanged.
        SalesState plain = state == SalesState.PREMIUM_ALL ? SalesState.ALL
                : state == SalesState.PREMIUM_CONTRIBUTE ? SalesState.CONTRIBUTE
                : state == SalesState.PREMIUM_FLAT_RATE ? SalesState.FLAT_RATE : state;
        // Example: PREMIUM_ALL asked without premium gives ALL, and ALL asked with premium while
        // only one line reaches 77000 also gives ALL.
        if (!premium || !isPremiumAvailable()) return plain;
        return plain == SalesState.ALL ? SalesState.PREMIUM_ALL
                : plain == SalesState.CONTRIBUTE ? SalesState.PREMIUM_CONTRIBUTE
                : plain == SalesState.FLAT_RATE ? SalesState.PREMIUM_FLAT_RATE : plain;
    }

    @Override
    public PlanItem getItem() {
        return new Cable(getSalesState());
    }

    /** The bundle's item as read, with the premium form it had then. */
    class Cable extends PlanItem implements PremiumPlan {
        private final boolean premium;

        Cable(SalesState state) {
            super(getLabel(), getTotal(), 0);
            premium = state == SalesState.PREMIUM_ALL || state == SalesState.PREMIUM_CONTRIBUTE
                    || state == SalesState.PREMIUM_FLAT_RATE;
        }

        @Override
        public boolean isPremiumFamily() {
            return premium;
        }

        @Override
        public boolean isPremiumAvailable() {
            return FamilyPlan.this.isPremiumAvailable();
        }

        @Override
        public SalesState resolveSalesState(boolean premium) {
            return FamilyPlan.this.resolveSalesState(premium);
        }
    }
}
