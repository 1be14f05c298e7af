/*
 * An immutable holder of a discount name and its line count; it is Serializable, so it can travel
 * in a Bundle or an Intent extra.
 */
package cable;

import java.io.Serializable;

/** A combined (결합) discount and how many lines it covers. */
public class CombinedDiscount implements Serializable {
    private final String name;
    private final int lineCount;

    public CombinedDiscount(String name, int lineCount) {
        this.name = name;
        this.lineCount = lineCount;
    }

    public String getName() {
        return name;
    }

    public int getLineCount() {
        return lineCount;
    }
}
