/*
 * Base for dialogs that screenshot their getCaptureView() through ScreenShotHelper while a
 * LoadingDialog is shown. setCaptureCallbacks stores the callback and listener and sets
 * capturePending. captureScreenWithDialog then shows progress, marks capturing and waits 500 ms on
 * the main thread before performCapture builds a helper. When the capture completes, the progress
 * dialog is hidden and capturing is cleared. In single mode the dialog is dismissed. In
 * multi-capture mode, chosen by dismissDialog, completions are counted and the dialog is dismissed
 * when the count reaches captureLimit.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.DetailScreen;
import app.common.LoadingDialog;
import app.common.ScreenShotHelper;

public abstract class ScreenCaptureDialog extends Hilt_ScreenCaptureDialog  implements DetailScreen {

    /**
     * Set by either setCaptureCallbacks and never cleared here. Both completion handlers dismiss
     * only while it is true.
     */
    boolean capturePending = false;
    ScreenShotHelper.Listener screenShotListener = null;
    ScreenShotHelper.Callback screenShotCallback;
    private boolean dismissOnCapture = false;
    private int captureLimit = 0;
    /**
     * Starts at 1 and counts completions in multi-capture mode. It also decides whether the
     * progress dialog is shown.
     */
    private int captureCount = 1;

    private String captureLabel = null;      // null 가능

    /*------------------- label setter --------------------*/
    public void setCaptureLabel(String label) {
        this.captureLabel = label;
    }

    /*--------------------  공통 유틸 ---------------------*/
    private void onCaptureDismissed(LoadingDialog dlg) {
        dlg.dismiss();
        this.setCapturing(false);
        // In single mode, every completed capture closes this dialog once callbacks have been set.
        if (isCapturePending()) dismiss();
    }

    private void onCaptureDismissedWithLimit(LoadingDialog dlg) {
        dlg.dismiss();
        this.setCapturing(false);
        if (isCapturePending()){
            // Example with captureLimit 3: the first two completions raise captureCount to 2 and
            // then 3. The third sees 3 == 3, dismisses and resets to 1. A limit below 1 never
            // matches, so the dialog never closes here.
            if (captureCount == captureLimit) {
                dismiss();
                captureCount = 1;
            }else{
                captureCount = captureCount + 1;
            }
        }
    }

    /*-------------------- callback setters ---------------*/
    public void setCaptureCallbacks(ScreenShotHelper.Callback cb,
                                    ScreenShotHelper.Listener listener) {
        // The three-argument form leaves dismissOnCapture and captureLimit unchanged, which is
        // false and 0 unless set earlier.
        this.capturePending = true;
        this.screenShotCallback = cb;
        this.screenShotListener = listener;
    }

    public void setCaptureCallbacks(ScreenShotHelper.Callback cb,
                                    boolean dismissDialog,
                                    int count,
                                    ScreenShotHelper.Listener listener) {
        this.capturePending = true;
        this.screenShotCallback = cb;
        this.screenShotListener = listener;
        // Setting this true switches performCapture to the multi-capture branch and its counting
        // completion handler.
        this.dismissOnCapture = dismissDialog;
        this.captureLimit = count;
    }

    /*----------------------- capture helpers --------------*/
    private void performCapture(Context ctx,
                                ScreenShotHelper.Callback cb,
                                ScreenShotHelper.Listener listener,
                                String captureKey,
                                LoadingDialog progressDlg) {

        // A new helper is built for each capture, so the label, listener and callback are applied
        // again every time.
        ScreenShotHelper helper = new ScreenShotHelper(ctx, "screenShot");
        helper.setCallback(cb);

        if (captureLabel != null) helper.setLabel(captureLabel);

        if (listener != null) {
            helper.setListener(listener);
        }

        // Besides setMultiCapture, the two branches differ in the fourth argument passed to
        // capture (false here, true below) and in their completion handler.
        if (dismissOnCapture) {
            helper.setMultiCapture(true);
            helper.capture(captureKey,
                    getCaptureView(),
                    true,
                    false,
                    () -> onCaptureDismissedWithLimit(progressDlg));
        } else {
            helper.capture(captureKey,
                    getCaptureView(),
                    true,
                    true,
                    () -> onCaptureDismissed(progressDlg));
        }
    }

    protected void captureScreen(Context ctx,
                                 ScreenShotHelper.Callback cb,
                                 String captureKey,
                                 ScreenShotHelper.Listener listener) {

        // Delegates with showProgress fixed to true.
        captureScreenWithDialog(ctx, cb, captureKey, true, listener);
    }

    protected void captureScreenWithDialog(Context ctx,
                                           ScreenShotHelper.Callback cb,
                                           String captureKey,
                                           boolean showProgress,
                                           ScreenShotHelper.Listener listener) {

        LoadingDialog dlg = new LoadingDialog(ctx);
        dlg.setMessage("화면을 캡쳐중입니다.");

        if (showProgress) {
            if (dismissOnCapture) {
                // In multi-capture mode only the first capture of a series (captureCount 1) shows
                // progress. Later LoadingDialogs are created and dismissed but never shown.
                if (captureCount == 1) {//첫 한번만 실행
                    dlg.show();
                }
            }else{
                dlg.show();
            }
        }
        // Each setCapturing(true) here is paired with setCapturing(false) in the completion callbacks.
        this.setCapturing(true);
        // The capture runs 500 ms later on the main looper, and the progress dialog is passed
        // along so the completion handler can dismiss it.
        new Handler(Looper.getMainLooper())
                .postDelayed(() ->
                        performCapture(ctx, cb, listener, captureKey, dlg), 500L);
    }

    /*-------------------- getters ----------------------*/
    public ScreenShotHelper.Callback getScreenShotCallback() { return screenShotCallback; }

    public ScreenShotHelper.Listener getScreenShotListener() { return screenShotListener; }

    public boolean isCapturePending()  { return capturePending; }
}
