/*
 * An immutable line record holding a name, a monthly fee and a discount. SalesPlan.refresh adds
 * fee minus discount per item, so fee 50000 with discount 5000 adds 45000.
 */
package plan;

import java.io.Serializable;

/** One item of a plan: a mobile line (or the bundle's own item) with its monthly fee and discount. */
public class PlanItem implements Serializable {
    private final String name;
    private final int fee;
    private final int discount;

    public PlanItem(String name, int fee, int discount) {
        this.name = name;
        this.fee = fee;
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public int getFee() {
        return fee;
    }

    public int getDiscount() {
        return discount;
    }
}
