/*
 * Static helpers with no state. They cover a blank-text test, a plan end date, screen sizes read
 * through the default display, and the status bar height looked up by resource name. The Bundle
 * reads use the typed overloads on API 33 and later and the older untyped ones below that.
 */
package c7;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import data.InsurancePlan;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Small helpers: text checks, screen sizes and typed Bundle reads on every API level. */
public final class IntentUtil {
    private IntentUtil() {
    }

    public static boolean isEmpty(String text) {
        // Text of only whitespace counts as empty, as does null.
        return text == null || text.trim().isEmpty();
    }

    /**
     * When an insurance plan may be ended: the opening date (today without one) plus the months the
     * plan must be kept, as yyyy.MM.dd; "-1" when the plan must be kept for good.
     */
    public static String getTerminationDate(InsurancePlan plan, Calendar opened) {
        // Comparing from the literal side keeps a null end month out of this branch, but parseInt
        // then throws on it.
        if ("-1".equals(plan.getEndMonth())) return "-1";
        // Cloned, so the add does not move the caller's calendar.
        Calendar date = (Calendar) (opened == null ? Calendar.getInstance() : opened).clone();
        // Calendar clamps the day when the target month is shorter, so an opening on the 31st plus
        // 1 month ends on the next month's last day.
        date.add(Calendar.MONTH, Integer.parseInt(plan.getEndMonth()));
        return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(date.getTime());
    }

    /** The whole screen, system bars included. */
    public static int getScreenWidth(WindowManager windowManager) {
        return realMetrics(windowManager).widthPixels;
    }

    public static int getScreenHeight(WindowManager windowManager) {
        return realMetrics(windowManager).heightPixels;
    }

    /** The part of the screen the app may use, system bars left out. */
    public static int getDisplayWidth(WindowManager windowManager) {
        return displayMetrics(windowManager).widthPixels;
    }

    public static int getDisplayHeight(WindowManager windowManager) {
        return displayMetrics(windowManager).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and that maps to a height of 0.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    @SuppressWarnings("deprecation")
    public static <T extends java.io.Serializable> Object getSerializable(Bundle bundle, String key, Class<T> type) {
        // The caller must cast the returned Object; on either branch a missing key gives null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? bundle.getSerializable(key, type) : bundle.getSerializable(key);
    }

    @SuppressWarnings("deprecation")
    public static <T extends android.os.Parcelable> Object getParcelableArray(Bundle bundle, String key, Class<T> type) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? bundle.getParcelableArray(key, type) : bundle.getParcelableArray(key);
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics realMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics displayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
