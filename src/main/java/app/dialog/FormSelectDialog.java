/*
 * A picker base that reads the telecoms, the kind, the group, the auto-input flag and the earlier
 * choices from arguments that a Builder subclass writes. onViewCreated sets the title, shows the
 * join types when print data was given, wires confirm, and then calls loadForms, so the rows can
 * arrive later through showForms. Confirm turns the checked rows into one-copy forms, stores the
 * join type in the form option, and reports both to the listener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cb.Telecom;
import data.JoinType;
import e7.Category;
import e7.FormData;
import e7.FormGroupType;
import e7.PrintData;
import java.util.ArrayList;
import sjw.core.monkeysphone.R;

/**
 * The form picker: a checklist of the forms of one telecom, wireless or wired, starting from the
 * forms chosen before; confirm reports the checked forms (one copy each), with the join type chosen
 * when they are filled from a consult, and closes. How the forms are found is up to the subclass.
 */
public abstract class FormSelectDialog extends DialogFragment {
    /**
     * The string values match BaseFragment's keys; the package-private names let builders in this
     * package, such as AutoFormDialog's, write them.
     */
    static final String ARG_TELECOM = "_P_TELECOM";
    static final String ARG_SUB_TELECOM = "_P_SUB_TELECOM";
    static final String ARG_WIRELESS = "_P_WIRELESS";
    static final String ARG_SELECTED = "_P_SELECTED";
    static final String ARG_GROUP = "_P_GROUP";
    static final String ARG_AUTO_INPUT = "_P_AUTO_INPUT";

    private OnFormSelectListener listener;
    /**
     * Null until set, created on confirm, or taken from the print data in showJoinTypes.
     */
    private Category formOption;
    /**
     * Must be set before the view is created; only then does the picker show the join types.
     */
    PrintData printData;

    public void setOnFormSelectListener(OnFormSelectListener listener) {
        this.listener = listener;
    }

    public OnFormSelectListener getOnFormSelectListener() {
        return listener;
    }

    /** The customer group the forms are for: the one given, else adults. */
    public FormGroupType getGroupType() {
        // requireArguments throws when the dialog was built without arguments.
        FormGroupType groupType = (FormGroupType) requireArguments().getSerializable(ARG_GROUP);
        return groupType == null ? FormGroupType.ADULT : groupType;
    }

    /** The options chosen with the forms; with create, a new one when there is none yet. */
    public Category getFormOption(boolean create) {
        if (formOption == null && create) formOption = new Category();
        return formOption;
    }

    public void setFormOption(Category formOption) {
        this.formOption = formOption;
    }

    /** The consult the forms are filled from. */
    public void setPrintData(PrintData printData) {
        this.printData = printData;
    }

    /** Finds the forms of the telecom and hands them to {@link #showForms}. */
    protected abstract void loadForms(Telecom formTelecom, boolean wireless);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_form_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        Telecom telecom = (Telecom) args.getSerializable(ARG_TELECOM);
        Telecom subTelecom = (Telecom) args.getSerializable(ARG_SUB_TELECOM);
        boolean wireless = args.getBoolean(ARG_WIRELESS);
        // Wireless forms are the first telecom's; wired forms are the second's when there is one.
        Telecom formTelecom = wireless || subTelecom == null ? telecom : subTelecom;
        ((TextView) view.findViewById(R.id.form_title)).setText(getString(
                wireless ? R.string.form_title_wireless : R.string.form_title_wired, formTelecom.name()));
        RadioGroup joinTypes = view.findViewById(R.id.form_join_type);
        // Without print data the radio group stays as the layout has it, and confirm skips the
        // join-type step.
        if (printData != null) showJoinTypes(joinTypes);
        view.findViewById(R.id.form_confirm).setOnClickListener(v -> {
            ArrayList<FormData> checked = new ArrayList<>();
            LinearLayout list = view.findViewById(R.id.form_list);
            for (int i = 0; i < list.getChildCount(); i++) {
                CheckBox box = (CheckBox) list.getChildAt(i);
                if (box.isChecked()) {
                    FormData form = (FormData) box.getTag();
                    // Each checked form is reset to one copy, replacing any count it had; auto
                    // input is false unless the builder set it.
                    form.setCheckCount(1);
                    form.setAutoInput(args.getBoolean(ARG_AUTO_INPUT));
                    checked.add(form);
                }
            }
            if (printData != null) {
                // showJoinTypes always checks the button of the current type, and the user cannot
                // clear a radio group, so a button is found here.
                View chosen = joinTypes.findViewById(joinTypes.getCheckedRadioButtonId());
                getFormOption(true).setJoinType((JoinType) chosen.getTag());
            }
            // The option is null when there was no print data and none was set.
            listener.onSelect(getGroupType(), checked, getFormOption(false), telecom, subTelecom, formTelecom);
            dismiss();
        });
        // Called last, after the confirm handler is wired; the rows may come back later, as
        // AutoFormDialog's do after its request.
        loadForms(formTelecom, wireless);
    }

    /** Join forms are filled from the consult: the customer's join type is chosen with them, starting from its option. */
    private void showJoinTypes(RadioGroup joinTypes) {
        // An option set on the dialog wins over the one in the print data.
        if (formOption == null) formOption = printData.getFormOption();
        JoinType current = formOption == null || formOption.getJoinType() == null ? JoinType.NONE : formOption.getJoinType();
        for (JoinType type : JoinType.values()) {
            RadioButton button = new RadioButton(joinTypes.getContext());
            // Generated ids give each button a distinct id, which RadioGroup.check needs to select
            // it.
            button.setId(View.generateViewId());
            button.setText(type.getLabel());
            button.setTag(type);
            joinTypes.addView(button);
            // Checking after addView lets the group clear the other buttons; with no option or no
            // join type, NONE is checked.
            if (type == current) joinTypes.check(button.getId());
        }
        joinTypes.setVisibility(View.VISIBLE);
    }

    protected void showForms(ArrayList<FormData> forms) {
        // A form is checked when any earlier choice has the same form id; each call appends rows
        // without clearing those already listed.
        ArrayList<?> selected = (ArrayList<?>) requireArguments().getSerializable(ARG_SELECTED);
        LinearLayout list = requireView().findViewById(R.id.form_list);
        for (FormData form : forms) {
            CheckBox box = new CheckBox(list.getContext());
            box.setText(form.getFormName());
            box.setTag(form);
            if (selected != null) {
                for (Object chosen : selected) {
                    if (((FormData) chosen).getFormIdx().equals(form.getFormIdx())) box.setChecked(true);
                }
            }
            list.addView(box);
        }
    }

    /** Reports the group type, the checked forms, the category and the telecoms: first, second, the forms' own. */
    public interface OnFormSelectListener {
        void onSelect(FormGroupType groupType, ArrayList<FormData> forms, Category category, Telecom firstTelecom,
                Telecom secondTelecom, Telecom subTelecom);
    }

    public abstract static class Builder {
        /**
         * The bundle becomes the dialog's arguments in a subclass's build; printData is kept apart
         * and handed over there with setPrintData.
         */
        protected final Bundle args = new Bundle();
        protected PrintData printData;

        public void setPrintData(PrintData printData) {
            this.printData = printData;
        }

        public void setGroupType(FormGroupType groupType) {
            args.putSerializable(ARG_GROUP, groupType);
        }

        /** Whether the chosen forms are filled in from the consult. */
        public void setAutoInput(boolean autoInput) {
            args.putBoolean(ARG_AUTO_INPUT, autoInput);
        }

        /** The forms chosen before, checked when the picker opens; may be null. */
        public void setSelectedForms(ArrayList<FormData> forms) {
            args.putSerializable(ARG_SELECTED, forms);
        }

        public abstract FormSelectDialog build();
    }
}
