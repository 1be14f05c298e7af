/*
 * Base of the checklist dialogs. onViewCreated wires the confirm and reset buttons; the subclass
 * then fills the rows with addRow and may show the option box. Each row carries its FormData as a
 * tag, and getForms writes each row's checked state back into those same objects as copy counts.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import e7.FormData;
import java.util.ArrayList;
import sjw.core.monkeysphone.R;

/**
 * The print sheet's form pickers: a title, a checklist of forms, an optional option box, and
 * reset and confirm buttons that report to the subclass and close.
 */
public abstract class ChecklistDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_print_checklist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass's handler runs before dismiss, while its views are still there to read.
        view.findViewById(R.id.checklist_confirm).setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        view.findViewById(R.id.checklist_reset).setOnClickListener(v -> {
            onReset();
            dismiss();
        });
    }

    protected abstract void onConfirm();

    protected abstract void onReset();

    /**
     * Like the other helpers, this uses requireView, so call it only once the view is created.
     */
    protected void setTitle(int title) {
        ((TextView) requireView().findViewById(R.id.checklist_title)).setText(title);
    }

    /** Shows the option box with its text and state. */
    protected CheckBox showOption(int text, boolean checked) {
        CheckBox option = requireView().findViewById(R.id.checklist_option);
        option.setText(text);
        option.setChecked(checked);
        option.setVisibility(View.VISIBLE);
        return option;
    }

    protected void addRow(FormData form, boolean checked) {
        // Rows keep the order of the addRow calls, and getForms returns them in that order.
        LinearLayout items = requireView().findViewById(R.id.checklist_items);
        CheckBox row = new CheckBox(items.getContext());
        row.setText(form.getFormName());
        row.setTag(form);
        row.setChecked(checked);
        // Toggling only notifies the subclass; the copy counts change later, when getForms runs.
        row.setOnCheckedChangeListener((box, isChecked) -> onRowToggled());
        items.addView(row);
    }

    /** Called after the user checks or unchecks a row. */
    protected void onRowToggled() {
    }

    /** The listed forms: a checked one keeps its copies (at least one), an unchecked one has none. */
    protected ArrayList<FormData> getForms() {
        ArrayList<FormData> forms = new ArrayList<>();
        LinearLayout items = requireView().findViewById(R.id.checklist_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every child of the items layout is cast to CheckBox, so only addRow should add views
            // to it.
            CheckBox row = (CheckBox) items.getChildAt(i);
            FormData form = (FormData) row.getTag();
            // The forms are changed in place: a checked row at 3 copies keeps 3, one at 0 gets 1,
            // and an unchecked row drops to 0.
            form.setCheckCount(row.isChecked() ? Math.max(1, form.getCheckCount()) : 0);
            forms.add(form);
        }
        return forms;
    }

    /** The listed forms that are checked, with their copies. */
    protected ArrayList<FormData> getCheckedForms() {
        ArrayList<FormData> checked = new ArrayList<>();
        // This goes through getForms, so it also writes every row's count back.
        for (FormData form : getForms()) if (form.getCheckCount() > 0) checked.add(form);
        return checked;
    }

    protected static boolean anyChecked(ArrayList<FormData> forms) {
        for (FormData form : forms) {
            // An empty list gives false.
            if (form.getCheckCount() > 0) return true;
        }
        return false;
    }
}
