/*
 * Reads and writes strings in one private SharedPreferences file, opened by name on every call;
 * the member idx is read from the same file under its own key.
 */
package common;

import android.content.Context;

/** The app's saved settings (one SharedPreferences file): strings by key, and the signed-in member's idx. */
public final class Prefs {
    private static final String NAME = "monkeysphone";
    private static final String MEMBER_IDX = "m_idx";

    private Prefs() {
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, so getMemberIdx gives "" when no member idx was
        // stored.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background, while the next read sees the new value at
        // once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getMemberIdx(Context context) {
        return getString(context, MEMBER_IDX);
    }
}
