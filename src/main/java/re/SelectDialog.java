/*
 * Builds its radio buttons at runtime, one per Telecom in enum order for each group, each button
 * tagged with its telecom. The second group also gets a none button. Confirm requires a first
 * pick, then hands both tags to the callback. Create the dialog through Companion.Builder so the
 * flag argument exists, and set the callback before confirm is pressed.
 */
package re;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import c7.ToastUtil;
import cb.Telecom;
import sjw.core.monkeysphone.R;

/**
 * Picks a telecom pair: the first telecom (required) and a second one (optional). The picker hands
 * itself to the callback, so the caller decides when to close it.
 */
public class SelectDialog extends DialogFragment {
    /**
     * The argument key shared by Builder.build and onViewCreated, so both sides must use this
     * constant.
     */
    private static final String ARG_WIRELESS = "_P_FLAG";

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_telecom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag says which kind of telecom is asked for: wireless (true) or wired.
        ((TextView) view.findViewById(R.id.select_title)).setText(requireArguments().getBoolean(ARG_WIRELESS)
                ? R.string.select_title_wireless : R.string.select_title_wired);
        RadioGroup first = view.findViewById(R.id.first_group);
        RadioGroup second = view.findViewById(R.id.second_group);
        // The none button is added before the telecoms, so it is listed first. Its null tag is how
        // the choice of no second telecom reaches the callback.
        addOption(second, null);
        for (Telecom telecom : Telecom.values()) {
            addOption(first, telecom);
            addOption(second, telecom);
        }
        view.findViewById(R.id.select_confirm).setOnClickListener(v -> {
            // Only the first group is required; an empty first pick shows a toast and leaves the
            // dialog open.
            if (first.getCheckedRadioButtonId() == View.NO_ID) {
                ToastUtil.show(getContext(), "통신사를 선택해주세요.");
                return;
            }
            // With nothing checked, the id is NO_ID and findViewById returns null, which goes on
            // as no second telecom. Choosing the none button also gives null, through its tag.
            View checked = second.findViewById(second.getCheckedRadioButtonId());
            callback.onSelected(this, (Telecom) first.findViewById(first.getCheckedRadioButtonId()).getTag(),
                    checked == null ? null : (Telecom) checked.getTag());
        });
    }

    private void addOption(RadioGroup group, Telecom telecom) {
        RadioButton button = new RadioButton(group.getContext());
        // generateViewId gives each button a unique id, so the RadioGroup can track the checked
        // one and confirm can find it again.
        button.setId(View.generateViewId());
        button.setTag(telecom);
        button.setText(telecom == null ? getString(R.string.select_none) : telecom.name());
        group.addView(button);
    }

    public interface Callback {
        void onSelected(DialogFragment picker, Telecom first, Telecom second);
    }

    public static final class Companion {
        private Companion() {
        }

        public static class Builder {
            private boolean wireless;

            public void setWireless(boolean wireless) {
                this.wireless = wireless;
            }

            /**
             * The flag goes into the arguments Bundle, where requireArguments reads it in
             * onViewCreated. A dialog created without build has no arguments, and requireArguments
             * throws.
             */
            public SelectDialog build() {
                SelectDialog dialog = new SelectDialog();
                Bundle args = new Bundle();
                args.putBoolean(ARG_WIRELESS, wireless);
                dialog.setArguments(args);
                return dialog;
            }
        }
    }
}
