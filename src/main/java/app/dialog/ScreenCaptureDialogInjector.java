/*
 * The screen-capture dialog's Hilt base calls this during attach to fill its injected fields.
 */
package app.dialog;

public interface ScreenCaptureDialogInjector {
    /**
     * The generated component implements this, and Hilt_ScreenCaptureDialog casts to it to inject
     * ScreenCaptureDialog.
     */
    void inject(ScreenCaptureDialog screenCaptureDialog);
}
