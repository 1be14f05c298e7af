/*
 * The Builder sets the fields straight on the dialog before it is shown. onCreateView fills the
 * header text and adds one numeric EditText per non-null line, prefilled from the linker's current
 * discounts. The apply button reads the inputs back into an array indexed like linkGroup and hands
 * it to linker.setDiscounts.
 */
package dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import plan.PlanItem;
import plan.PlanLinker;

import sjw.core.monkeysphone.R;

/**
 * Shares a linker's monthly discount out over the linked mobile lines: one amount per line, applied
 * to the linker, then the listener is told.
 */
public class LinkDialog extends DialogFragment {
    /** Told after the amounts were applied. */
    public interface LinkListener {
        void onLinked();
    }

    /**
     * Must be set before the view is made, since onCreateView reads its discounts without a check;
     * only the Builder sets it.
     */
    private PlanLinker linker;
    /**
     * Starts empty, so without setLinkGroup no inputs are made and apply sends an empty array.
     */
    private PlanItem[] linkGroup = new PlanItem[0];
    private String title;
    private String joinInfo;
    private String contractInfo;
    private String discountInfo;
    private String optionInfo;
    private LinkListener listener;

    public void setLinkListener(LinkListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header text below prints a header field that was never set as the text null, since
        // Java string concatenation renders null references that way.
        View view = inflater.inflate(R.layout.dialog_link, container, false);
        ((TextView) view.findViewById(R.id.link_title)).setText(title);
        ((TextView) view.findViewById(R.id.link_info)).setText("가입: " + joinInfo + "\n약정: " + contractInfo
                + "\n할인: " + discountInfo + "\n옵션: " + optionInfo);
        LinearLayout lines = view.findViewById(R.id.link_lines);
        ArrayList<EditText> inputs = new ArrayList<>();
        // Read once here; index i pairs line i with discounts[i].
        int[] discounts = linker.getDiscounts();
        for (int i = 0; i < linkGroup.length; i++) {
            // A null line gets no input, and its slot in the applied array stays 0.
            if (linkGroup[i] == null) continue;
            EditText input = new EditText(requireContext());
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The hint numbers lines from 1, so index 0 shows as "1회선".
            input.setHint((i + 1) + "회선 (" + linkGroup[i].getName() + ")");
            // A line past the end of the discount array starts at 0.
            input.setText(String.valueOf(i < discounts.length ? discounts[i] : 0));
            // The tag keeps the input's own line index, because skipped null lines can make the
            // input list shorter than linkGroup.
            input.setTag(i);
            lines.addView(input);
            inputs.add(input);
        }
        view.findViewById(R.id.link_apply).setOnClickListener(v -> {
            // Sized to linkGroup, so there is one slot per line, including the skipped ones.
            int[] amounts = new int[linkGroup.length];
            for (EditText input : inputs) {
                String text = input.getText().toString();
                // An empty field counts as 0; the number input type admits only digits.
                amounts[(Integer) input.getTag()] = text.isEmpty() ? 0 : Integer.parseInt(text);
            }
            // The linker's amounts are replaced before the listener runs, so onLinked sees the new
            // values.
            linker.setDiscounts(amounts);
            if (listener != null) listener.onLinked();
            dismiss();
        });
        // Close dismisses without touching the linker.
        view.findViewById(R.id.link_close).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Creates the dialog up front and fills its fields directly; build returns that same instance
     * on every call.
     */
    public static class Builder {
        private final LinkDialog dialog = new LinkDialog();

        public Builder(PlanLinker linker) {
            dialog.linker = linker;
        }

        /** The plan's lines, one amount each. */
        public void setLinkGroup(PlanItem[] lines) {
            // Kept by reference; the array's length sets the size of the applied amounts.
            dialog.linkGroup = lines;
        }

        public void setTitle(String title) {
            dialog.title = title;
        }

        public void setJoinInfo(String joinInfo) {
            dialog.joinInfo = joinInfo;
        }

        public void setContractInfo(String contractInfo) {
            dialog.contractInfo = contractInfo;
        }

        public void setDiscountInfo(String discountInfo) {
            dialog.discountInfo = discountInfo;
        }

        public void setOptionInfo(String optionInfo) {
            dialog.optionInfo = optionInfo;
        }

        public DialogFragment build() {
            return dialog;
        }
    }
}
