/*
 * Posts to the Mode's path with wireless sent as Y or N, plus any fields the caller adds. The
 * empty onResponse discards the outcome.
 */
package api;

import android.content.Context;

import ab.DialogRequest;
import ab.FormResponse;

/** Logs a print to the server: the consult printed (wireless or wired) and which papers went out; the reply is not read. */
public class PrintLogRequest extends DialogRequest {
    public enum Mode {
        ADD("_app/PrintLog/modeAddPrintLog");

        final String path;

        Mode(String path) {
            this.path = path;
        }
    }

    public PrintLogRequest(Context context, Mode mode, boolean wireless) {
        super(context, mode.path);
        // wireless is added in the constructor, so it comes before any field the caller adds
        // later.
        put("wireless", wireless ? "Y" : "N");
    }

    @Override
    public void onResponse(int code, FormResponse response) {
    }
}
