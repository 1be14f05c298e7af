/*
 * Handles the buttons of the cable detail screen's load-error dialog. Only the positive button
 * acts: it reloads the same line through Requests.loadLine, using the activity, model and index
 * held by the wrapped result callback.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.DialogInterface;

import request.Requests;

/** The load-error dialog's buttons: retry loads the same line again into the same callback; close just closes. */
class CableDetailDialogCallback implements DialogInterface.OnClickListener {
    final CableDetailResultCallback callback;

    CableDetailDialogCallback(CableDetailResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The same callback instance is passed back in, so the reload's outcome reaches the
            // same handler for the same index. Any other button does nothing here beyond the
            // dialog's own dismissal.
            Requests.loadLine(callback.activity, callback.activity.detailModel, callback.index, callback);
        }
    }
}
