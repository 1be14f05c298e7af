/*
 * Posts to its Type's path with whatever fields the caller adds. The empty onResponse means
 * callers see no outcome, whether success or failure.
 */
package api;

import android.content.Context;

import ab.DialogRequest;
import ab.FormResponse;

/** Logs the use of a discount or payment card in a printed card guide; the reply is not read. */
public class CardLogRequest extends DialogRequest {
    public enum Type {
        POPULAR("_app/CardLog/modeAddPopularCardLog");

        final String path;

        Type(String path) {
            this.path = path;
        }
    }

    public CardLogRequest(Context context, Type type) {
        super(context, type.path);
    }

    @Override
    public void onResponse(int code, FormResponse response) {
    }
}
