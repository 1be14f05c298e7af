/*
 * Holds a plan's name and end month as fixed strings; PhoneData.InsuranceInfo wraps one and may
 * wrap null.
 */
package data;

import java.io.Serializable;

/** A handset insurance plan: its name and the months it must be kept (empty when it can be ended at once). */
public class InsurancePlan implements Serializable {
    private final String name;
    private final String endMonth;

    public InsurancePlan(String name, String endMonth) {
        this.name = name;
        this.endMonth = endMonth;
    }

    public String getName() {
        return name;
    }

    public String getEndMonth() {
        return endMonth;
    }
}
