/*
 * Shows short text toasts, or toasts with a chosen gravity and duration.
 */
package c7;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows at the gravity given, for the Toast duration given (1: long). */
    public static void show(Context context, String message, int gravity, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        // Zero offsets put the toast flush at the chosen gravity.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
