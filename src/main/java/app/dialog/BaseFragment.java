/*
 * The base dialog of the print sheets. Arguments are read in onCreate, and the shared layout is
 * inflated and wired in onViewCreated, where the print, preview and share buttons each call
 * onPrint with their own mode. Subclasses supply the title, the summary HTML and the print step,
 * and call setSelectedState whenever a card's selection changes so that the summary follows.
 * Instances come from a FragmentArgs subclass, whose build pairs createFragment with the filled
 * bundle.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import print.PrintTask;
import cb.Telecom;
import e7.FormData;
import e7.PrintData;
import java.util.ArrayList;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.databinding.FragmentPrintBaseBinding;

/**
 * The print sheets' base: a dialog with a title, a summary of what is chosen, a row of menu cards
 * the subclass fills, the print options (print, preview) and a button bar. It reads the wireless
 * flag, the telecom pair and the print data from the arguments its {@link FragmentArgs} wrote.
 */
public abstract class BaseFragment extends BaseDialog {
    /**
     * These keys are shared with FragmentArgs below, which writes the bundle this class reads, so
     * both sides always use the same strings.
     */
    private static final String ARG_WIRELESS = "_P_WIRELESS";
    private static final String ARG_TELECOM = "_P_TELECOM";
    private static final String ARG_SUB_TELECOM = "_P_SUB_TELECOM";
    private static final String ARG_PRINT_DATA = "_P_PRINT_DATA";
    private static final String ARG_NEW_PRINT = "_P_NEW_PRINT";

    protected FragmentPrintBaseBinding binding;
    /**
     * Set in onAttach to the same context that BaseDialog keeps.
     */
    protected Context mContext;
    protected boolean isWireless;
    protected Telecom telecom;
    protected Telecom subTelecom;
    protected PrintData printData;
    /** The sheet was opened from the new print popup. */
    protected boolean isNewPrint;
    /** The menu titles' heights were made equal once. */
    protected boolean isMinHeightSet;

    /** The summary of the current choice, as HTML; shown under the title. */
    protected abstract String getSummaryHtml();

    protected abstract String getTitle();

    /** Prints the current choice in the mode the print options gave. */
    protected abstract void onPrint(PrintTask.PrintMode mode);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: false flags, and null telecoms and
        // print data.
        Bundle args = getArguments();
        if (args != null) {
            isWireless = args.getBoolean(ARG_WIRELESS);
            telecom = (Telecom) args.getSerializable(ARG_TELECOM);
            subTelecom = (Telecom) args.getSerializable(ARG_SUB_TELECOM);
            printData = (PrintData) args.getSerializable(ARG_PRINT_DATA);
            isNewPrint = args.getBoolean(ARG_NEW_PRINT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrintBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(getTitle());
        // All three print buttons go through onPrint and only the mode differs, so a subclass
        // handles every case in one method.
        binding.printButton.setOnClickListener(v -> onPrint(PrintTask.PrintMode.PC));
        binding.previewButton.setOnClickListener(v -> onPrint(PrintTask.PrintMode.PREVIEW));
        binding.shareButton.setOnClickListener(v -> onPrint(PrintTask.PrintMode.SHARE));
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree is not held after it is destroyed; methods that use binding,
        // such as setSelectedState, must only run while the view exists.
        binding = null;
    }

    /** A dialog has no parent to inflate into, so its window takes the sheet's size. */
    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        // Needs the fragment attached, as getResources does; BaseDialog.onStart calls it.
        return getResources().getDimensionPixelSize(R.dimen.print_sheet_height);
    }

    /** Marks a menu card selected or not, and refreshes the summary. */
    public void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
        // The summary is rebuilt every time, after the card's state changes, and HTML tags in it
        // are rendered in the legacy mode.
        binding.summary.setText(Html.fromHtml(getSummaryHtml(), Html.FROM_HTML_MODE_LEGACY));
    }

    /** Sets a menu card's icon and label. */
    protected void initMenuButton(View view, int iconRes, String label) {
        ((ImageView) view.findViewById(R.id.img_icon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.btn_share)).setText(label);
    }

    /** The form names joined with ", "; with checkedOnly, forms with no copies are left out. */
    protected String getFileNameFromList(ArrayList<FormData> forms, boolean checkedOnly) {
        StringBuilder names = new StringBuilder();
        if (forms != null) {
            for (FormData form : forms) {
                // For example, A with 2 copies, B with 0 and C with 1 give "A, C" with checkedOnly
                // and "A, B, C" without it; a null list gives "".
                if (checkedOnly && form.getCheckCount() == 0) continue;
                if (names.length() > 0) names.append(", ");
                names.append(form.getFormName());
            }
        }
        return names.toString();
    }

    /** The guide book's line: the names of the guide forms to print; none without guide forms. */
    protected String getGuideBookText(ArrayList<FormData> forms) {
        // A null or empty list gives null, while a non-empty list whose forms all have no copies
        // gives "".
        return forms == null || forms.isEmpty() ? null : getFileNameFromList(forms, true);
    }

    /** Builds a sheet with its arguments: the wireless flag, the telecom pair and the print data. */
    public abstract static class FragmentArgs {
        /**
         * One bundle collects every setter's value and becomes the fragment's arguments in build.
         */
        private final Bundle extra = new Bundle();

        public FragmentArgs(boolean isWireless) {
            extra.putBoolean(ARG_WIRELESS, isWireless);
        }

        protected abstract BaseFragment createFragment();

        public Bundle getExtra() {
            return extra;
        }

        public void setTelecom(Telecom telecom) {
            extra.putSerializable(ARG_TELECOM, telecom);
        }

        public void setSubTelecom(Telecom subTelecom) {
            extra.putSerializable(ARG_SUB_TELECOM, subTelecom);
        }

        public void setPrintData(PrintData printData) {
            extra.putSerializable(ARG_PRINT_DATA, printData);
        }

        public void setNewPrint(boolean newPrint) {
            extra.putBoolean(ARG_NEW_PRINT, newPrint);
        }

        public BaseFragment build() {
            // The subclass picks the sheet type; the fragment receives whatever setters were
            // called so far.
            BaseFragment fragment = createFragment();
            fragment.setArguments(getExtra());
            return fragment;
        }
    }
}
