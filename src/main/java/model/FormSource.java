/*
 * An immutable code-and-name pair. Both values are set once at construction with no checks, and
 * are only read afterwards.
 */
package model;

/** A form kind the user can pick for a line: its code and name. */
public class FormSource {
    private final String code;
    private final String name;

    public FormSource(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
