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

    /** wireless asks for the wireless (mobile) forms rather than the wired ones. */
    public FormListTask(Context context, boolean wireless, FormType type) {
        super(context, type.path);
        put("wireless", wireless ? "Y" : "N");
    }

    @Override
    protected Object readItem(JSONObject item) {
        return FormData.of(item);
    }
}
