/*
 * A DialogFragment base that keeps its context from onAttach and resizes the window in onStart;
 * subclasses change the size by overriding the two getters, which default to wrap content.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: keeps the attached context in {@link #context} and sizes the dialog's
 * window from {@link #getDialogWidth()} and {@link #getDialogHeight()} each time it is shown.
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * Null until onAttach runs.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the window may be null
        // too, so both are checked before resizing.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    /** Window width in pixels, or a ViewGroup.LayoutParams size constant. */
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Window height in pixels, or a ViewGroup.LayoutParams size constant. */
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
