package c7;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A toast at a place on the screen (a Gravity) for a length (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void show(Context context, String message, int gravity, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
