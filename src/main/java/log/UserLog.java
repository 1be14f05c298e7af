/*
 * Appends the local time and the message to a file in the app's files directory; each call opens,
 * writes and closes the file.
 */
package log;

import android.content.Context;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The local log of what the user did: one timestamped line per action in files/user_log.txt. */
public final class UserLog {
    private UserLog() {
    }

    public static void write(Context context, String message) {
        // Without a context there is no files directory, so nothing is written.
        if (context == null) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(new Date());
        // true opens the file for appending, so earlier lines are kept.
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), "user_log.txt"), true)) {
            out.write(time + " " + message + "\n");
        } catch (IOException e) {
            // A write failure is only printed, and the caller is never told.
            e.printStackTrace();
        }
    }
}
