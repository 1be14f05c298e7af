/*
 * A holder that cannot be instantiated, with one static text helper.
 */
package app.util;

/** Text helpers shared by the screens. */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Turns the written line-break escape (a backslash and "n", as texts from layouts and the server
     * carry it) into real line breaks; text without it comes back unchanged, so it can run again.
     */
    public static CharSequence formatText(String text) {
        // A literal replace, not a regex; a null text throws a NullPointerException.
        return text.replace("\\n", "\n");
    }
}
