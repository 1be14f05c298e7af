/*
 * Posts the fields the caller adds to the confirm-receipt path. The empty onResponse drops both
 * the status and the reply, so callers learn nothing of the outcome.
 */
package ab;

import android.content.Context;

/** Tells the backend a receipt request was printed for a telecom key ({@code tk_idx}); the reply is not read. */
public class ConfirmTask extends DialogRequest {
    public ConfirmTask(Context context) {
        super(context, "_app/Form/modeConfirmReceipt");
    }

    @Override
    public void onResponse(int code, FormResponse response) {
    }
}
