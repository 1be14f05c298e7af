/*
 * DialogRequest builds one from result and message, then appends items through getItems. Only the
 * item list changes afterwards.
 */
package ab;

import java.util.ArrayList;

/** A backend reply: {@code result} ("Y" on success), {@code message} and the listed items. */
public class FormResponse {
    private final String result;
    private final String message;
    private final ArrayList<Object> items = new ArrayList<>();

    public FormResponse(String result, String message) {
        this.result = result;
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getItems() {
        // Every call returns the same list. Reading an element as the wrong type fails with a
        // ClassCastException at the point of use, not here.
        return (ArrayList<T>) (ArrayList<?>) items;
    }
}
