/*
 * Fetches the backend's form list for the chosen telecom and kind, keeps the forms whose name
 * contains the tag, and hands them to the base picker's showForms. Its Builder writes the telecoms
 * and the kind into the arguments that the base class reads in onViewCreated, which then calls
 * loadForms.
 */
package app.dialog;

import ab.FormListTask;
import ab.FormResponse;

import android.content.Context;

import cb.Telecom;
import e7.Category;
import e7.FormData;
import java.util.ArrayList;

/** The form picker over the backend's form list for the telecom ({@code tk_idx}) and kind (wireless or wired). */
public class AutoFormDialog extends FormSelectDialog {
    private String tag = "";
    private String address;

    /** Lists only the forms whose name holds this text; empty lists every form. */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /** The customer's saved address, filled into the forms that ask for it. */
    public void setAddress(Context context, String address) {
        this.address = address;
    }

    /** The options chosen with the forms. */
    public Category getSelectedOption() {
        // Null until an option exists: the caller sets one, or the picker creates one on confirm
        // when print data was given.
        return getFormOption(false);
    }

    @Override
    protected void loadForms(Telecom formTelecom, boolean wireless) {
        FormListTask task = new FormListTask(getContext(), true, FormListTask.FormType.FORM_LIST) {
            @Override
            public void onResponse(int code, FormResponse response) {
                ArrayList<FormData> forms = new ArrayList<>();
                // Any result other than "Y" still calls showForms, with an empty list, so the
                // picker opens with no rows.
                if ("Y".equals(response.getResult())) {
                    for (Object form : response.getItems()) {
                        // The match is a case-sensitive substring test, so tag "Card" keeps "Card
                        // form" but not "card form"; every item is cast to FormData.
                        if (((FormData) form).getFormName().contains(tag)) forms.add((FormData) form);
                    }
                }
                showForms(forms);
            }
        };
        task.put("tk_idx", Telecom.keyOf(formTelecom));
        task.put("wireless", wireless ? "Y" : "N");
        task.execute(true, true);
    }

    public static class Builder extends FormSelectDialog.Builder {
        public Builder(Telecom telecom, Telecom subTelecom, boolean wireless) {
            args.putSerializable(ARG_TELECOM, telecom);
            args.putSerializable(ARG_SUB_TELECOM, subTelecom);
            args.putBoolean(ARG_WIRELESS, wireless);
        }

        @Override
        public FormSelectDialog build() {
            AutoFormDialog dialog = new AutoFormDialog();
            dialog.setArguments(args);
            dialog.setPrintData(printData);
            return dialog;
        }
    }
}
