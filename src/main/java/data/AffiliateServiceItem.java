/*
 * Pairs an affiliate service with its count, both fixed at construction, and can be written with
 * Java serialization together with its enum constant.
 */
package data;

import java.io.Serializable;

/** An affiliated service chosen in the consult, with how many accounts were taken. */
public class AffiliateServiceItem implements Serializable {
    private final AffiliateService type;
    private final int count;

    public AffiliateServiceItem(AffiliateService type, int count) {
        this.type = type;
        this.count = count;
    }

    public AffiliateService getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
