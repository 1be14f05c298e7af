/*
 * Pairs a product code with a count held as text; the no-argument form gives a null code and a
 * count of "0".
 */
package e7;

/** A product code and count a slot is compared against; the default one selects nothing. */
public class Selection {
    private final String code;
    private final String count;

    public Selection() {
        this(null, "0");
    }

    public Selection(String code, String count) {
        this.code = code;
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }
}
