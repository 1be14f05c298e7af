/*
 * Holds one immutable display text for a saved result. The no-argument constructor delegates with
 * an empty text, so it never gives a null text.
 */
package t8;

import java.io.Serializable;

/** The consultation's last saved result as shown on the screen; the empty one shows nothing. */
public class UpdateResult implements Serializable {
    private final String text;

    public UpdateResult() {
        this("");
    }

    public UpdateResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
