/*
 * Posts to the path of the chosen FormType and turns every listed item into FormData through
 * FormData.of.
 */
package ab;

import android.content.Context;

import e7.FormData;

import org.json.JSONObject;

/** Loads a form list for a telecom key ({@code tk_idx}): the forms to print, or the receipt request forms. */
public abstract class FormListTask extends DialogRequest {
    public enum FormType {
        FORM_LIST("_app/Form/modeListForm"),
        RECEIPT("_app/Form/modeListReceipt"),
        PRE_APPLICATION("_app/PrintShare/modeListPreApplicationForm");

        final String path;

        FormType(String path) {
            this.path = path;
        }
    }

    /**
     * Fixed at construction. It can only add a progress dialog; it never suppresses one requested
     * in execute.
     */
    private final boolean showProgress;

    /** With showProgress, a progress dialog shows while the list loads. */
    public FormListTask(Context context, boolean showProgress, FormType type) {
        super(context, type.path);
        this.showProgress = showProgress;
    }

    @Override
    public void execute(boolean async, boolean progress) {
        // Either flag shows progress. For example, showProgress true with execute(true, false)
        // still shows the dialog.
        super.execute(async, progress || showProgress);
    }

    @Override
    protected Object readItem(JSONObject item) {
        return FormData.of(item);
    }
}
