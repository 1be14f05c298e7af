/*
 * An immutable pair of status code and message. Both are set once in the constructor and only read
 * afterwards, and a null message is kept as given.
 */
package model;

/** A failed line load: the reply's HTTP status (-1: no connection) and message. */
public class CableLoadResult {
    private final int code;
    private final String message;

    public CableLoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
