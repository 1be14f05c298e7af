/*
 * Fills a checklist dialog with forms. The first preselected form is added checked. Then a
 * form-list request fetches the adult-group pre-application forms and adds each one as a row: a
 * mobile request carrying the sub telecom, or a wired one. The Builder must supply every setting
 * before the view is made. The listener gets the written flag and the checked forms on confirm, or
 * false and null on reset.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import ab.FormResponse;
import cb.Telecom;
import common.FormListRequest;
import common.MobileFormListRequest;
import common.WiredFormListRequest;
import e7.FormData;
import e7.FormGroupType;
import e7.PrintData;
import java.util.ArrayList;
import sjw.core.monkeysphone.R;

/**
 * Picks the pre-application (전자청약) forms: the base form chosen before stays first, the extra
 * forms come from the server's pre-application list for the telecom, and with an up-front discount
 * card the customer says whether the card is written on the form. Confirm reports the checked forms,
 * reset none.
 */
public class PreApplicationDialog extends ChecklistDialog {
    private Telecom telecom;
    private Telecom subTelecom;
    private PrintData printData;
    private boolean wireless;
    private int beforeCard;
    private boolean written;
    private ArrayList<FormData> selectedForms = new ArrayList<>();
    private OnSelectListener listener;
    private CheckBox writtenBox;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.pre_application_title);
        // When no option is shown, writtenBox stays null and onConfirm reports written as false.
        if (beforeCard > 0) writtenBox = showOption(R.string.pre_application_written, written);
        // Only the first preselected form is shown up front, always checked; the others are only
        // handed to the request.
        if (!selectedForms.isEmpty()) addRow(selectedForms.get(0), true);
        FormListRequest request;
        if (wireless) {
            MobileFormListRequest mobile = new MobileFormListRequest(getContext(), telecom, FormGroupType.ADULT, printData, null);
            mobile.setSubTelecom(subTelecom);
            request = mobile;
        } else {
            request = new WiredFormListRequest(getContext(), telecom, FormGroupType.ADULT, printData, null);
        }
        request.setPreApplication(true);
        request.setSelectedForms(selectedForms);
        request.build(getContext(), this::onFormsLoaded).execute(true, false);
    }

    private void onFormsLoaded(int code, FormResponse result) {
        // A reply that arrives after the dialog is detached, or whose result is null or anything
        // but "Y", adds no rows.
        if (!isAdded() || !"Y".equals(result.getResult())) return;
        for (Object item : result.getItems()) {
            // Every item is assumed to be a FormData; a form starts checked when its check count
            // is above zero.
            FormData form = (FormData) item;
            addRow(form, form.getCheckCount() > 0);
        }
    }

    @Override
    protected void onConfirm() {
        // The listener must be set before confirm or reset, since neither checks it for null.
        listener.onSelect(writtenBox != null && writtenBox.isChecked(), getCheckedForms());
    }

    @Override
    protected void onReset() {
        listener.onSelect(false, null);
    }

    public interface OnSelectListener {
        void onSelect(boolean written, ArrayList<FormData> forms);
    }

    public static class Builder {
        /**
         * Each setter writes straight into this one dialog, so build returns the same instance
         * every time.
         */
        private final PreApplicationDialog dialog = new PreApplicationDialog();

        public Builder(Telecom telecom, PrintData printData) {
            dialog.telecom = telecom;
            dialog.printData = printData;
        }

        public void setWireless(boolean wireless) {
            dialog.wireless = wireless;
        }

        public void setSubTelecom(Telecom subTelecom) {
            dialog.subTelecom = subTelecom;
        }

        public void setBeforeCard(int beforeCard) {
            dialog.beforeCard = beforeCard;
        }

        public void setWritten(boolean written) {
            dialog.written = written;
        }

        public void setSelectedForms(ArrayList<FormData> forms) {
            // Copied, so later changes to the caller's list do not reach the dialog; a null list
            // throws here.
            dialog.selectedForms = new ArrayList<>(forms);
        }

        public PreApplicationDialog build() {
            return dialog;
        }
    }
}
