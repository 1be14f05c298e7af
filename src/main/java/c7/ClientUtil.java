/*
 * Reads the device's secure ANDROID_ID setting on each call without caching; the context serves
 * only for its content resolver.
 */
package c7;

import android.content.Context;
import android.provider.Settings;

/** The id of this client: the device the app runs on. */
public final class ClientUtil {
    private ClientUtil() {
    }

    public static String getClientId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
