/*
 * A non-instantiable holder of fixed label strings. isSpecialLabel calls equals on the constant,
 * so a null label gives false instead of throwing.
 */
package plan;

/** The bundle labels the premium family rules switch between. */
public final class PremiumLabels {
    private PremiumLabels() {
    }

    public static String totalDiscountLabel() {
        return "총액결합할인";
    }

    public static String flatDiscountLabel() {
        return "정액결합할인";
    }

    /** A special bundle keeps its own label whatever the premium state. */
    public static String specialLabel() {
        return "특별결합할인";
    }

    public static boolean isSpecialLabel(String label) {
        return specialLabel().equals(label);
    }
}
