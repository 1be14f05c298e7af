/*
 * Subclass of the checklist dialog: onViewCreated merges and lists the forms, and both buttons
 * report through OnSelectListener. Confirm passes the listed forms plus the hidden selected ones,
 * reset passes null, and both pass the combined box's state. The listener must be set before the
 * user can press a button, since both call it directly.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import cb.Telecom;
import e7.FormData;
import e7.PrintData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import sjw.core.monkeysphone.R;

/**
 * Picks the consult forms to print: the sheet's forms and the server's, checked as selected before
 * (event forms that were not auto-checked start unchecked), and whether the history prints as one
 * combined sheet. The hidden forms are not listed and go back as they were.
 */
public class ConsultFormDialog extends ChecklistDialog {
    private ArrayList<FormData> selected;
    private ArrayList<FormData> all;
    private boolean combined;
    private ArrayList<String> hiddenFormIds;
    private ArrayList<String> excludedFormIds;
    private PrintData printData;
    private OnSelectListener listener;
    private CheckBox combinedBox;

    public static ConsultFormDialog newInstance(Telecom telecom, Telecom subTelecom, ArrayList<FormData> selected,
            ArrayList<FormData> all, int[] formFlags, boolean isWireless, boolean combined,
            ArrayList<String> hiddenFormIds, ArrayList<String> excludedFormIds) {
        ConsultFormDialog dialog = new ConsultFormDialog();
        dialog.selected = selected;
        dialog.all = all;
        dialog.combined = combined;
        dialog.hiddenFormIds = hiddenFormIds;
        dialog.excludedFormIds = excludedFormIds;
        return dialog;
    }

    public void setPrintData(PrintData printData) {
        this.printData = printData;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.consult_title);
        combinedBox = showOption(R.string.consult_combined, combined);
        // The sheet's forms first, then the server's; a form selected before comes with its copies.
        LinkedHashMap<String, FormData> forms = new LinkedHashMap<>();
        // Keys are form ids: a selected form that is also in all keeps its place from all, but the
        // selected object, with its copies, replaces it.
        for (FormData form : all) forms.put(form.getFormIdx(), form);
        for (FormData form : selected) forms.put(form.getFormIdx(), form);
        for (FormData form : forms.values()) {
            if (hiddenFormIds.contains(form.getFormIdx())) continue;
            // A row starts checked only when the form was selected, has copies and is not
            // excluded; for example, a selected form with 0 copies starts unchecked.
            addRow(form, selected.contains(form) && form.getCheckCount() > 0
                    && !excludedFormIds.contains(form.getFormIdx()));
        }
    }

    /** Nothing checked reports an empty list. */
    @Override
    protected void onConfirm() {
        ArrayList<FormData> forms = getForms();
        // With nothing checked the list is emptied, so the hidden forms are dropped too.
        if (!anyChecked(forms)) forms.clear();
        else for (FormData form : selected) if (hiddenFormIds.contains(form.getFormIdx())) forms.add(form);
        listener.onSelect(forms, combinedBox.isChecked());
    }

    @Override
    protected void onReset() {
        // Reset passes null, unlike confirm, which passes an empty list when nothing is checked.
        listener.onSelect(null, combinedBox.isChecked());
    }

    public interface OnSelectListener {
        void onSelect(ArrayList<FormData> list, boolean combined);
    }
}
