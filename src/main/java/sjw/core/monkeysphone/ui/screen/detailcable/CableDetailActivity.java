/*
 * Runs the wired-product consultation screen. onCreate reads the ConsultingData from the intent,
 * prepares the line slots and starts a DetailLoader, which requests every picked product and, once
 * all have reported, marks the base item and saved result valid or not and refreshes. refreshViews
 * rebuilds the plan text, the IoT list and one row per line whose buttons start Requests.loadLine
 * or open a FormPicker running CableDetailLoader. Results come back through static helpers taking
 * the activity as an argument, and a static instance reaches the live screen.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import D9.BadgeBinding;

import ab.AsyncCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import c7.ToastUtil;

import e7.ChannelProduct;
import e7.CheckState;
import e7.PackageProduct;
import e7.PrintItem;
import e7.ProductOption;
import e7.Selection;

import form.FormLoader;

import java.util.HashMap;

import model.CableLoadResult;
import model.ConsultingData;
import model.FormSource;

import plan.PlanItem;
import plan.PremiumLabels;
import plan.SalesState;

import request.Requests;

import sjw.core.monkeysphone.R;

/**
 * The cable-product (wired) consultation screen: loads the consultation's products into the
 * selection view, shows the bundle plan's mobile lines, loads a line or picks its print form.
 */
public class CableDetailActivity extends CableDetailActivityBase {
    /**
     * Key under which newIntent stores the Serializable ConsultingData and onCreate reads it back.
     */
    static final String EXTRA_CONSULTING = "consulting";
    /** The forms a line can be given. */
    static final FormSource[] FORM_SOURCES = {new FormSource("JOIN", "가입신청서"), new FormSource("CHANGE", "변경신청서")};

    /**
     * Set in onCreate and cleared only by the screen it points at; getAppContext throws
     * NullPointerException when it is null.
     */
    private static CableDetailActivity instance;

    BadgeBinding badgeBinding;
    ConsultingData detailModel;
    /**
     * One slot per line row; refreshViews fills null slots from the plan, and getLinkGroup hands
     * out this same array.
     */
    PlanItem[] lineItems;
    CableSelectionView selectionView;
    DetailLoader loader;
    private TextView descriptionView;
    private TextView planView;
    private TextView iotView;
    private LinearLayout lineContainer;
    /**
     * Keyed by line index; a non-null entry adds the failure mark to that row, and setLoadResult
     * with null removes it since get then returns null.
     */
    private final SparseArray<CableLoadResult> loadResults = new SparseArray<>();
    /**
     * Per line position: index 0 is the form shown in the row, index 1 the second form passed to
     * CableDetailLoader.
     */
    private final HashMap<Integer, PrintItem[]> linePrintItems = new HashMap<>();

    public static Intent newIntent(Context context, ConsultingData data) {
        return new Intent(context, CableDetailActivity.class).putExtra(EXTRA_CONSULTING, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the loader starts, so getInstance and getAppContext work for code the load
        // triggers.
        instance = this;
        setContentView(R.layout.activity_cable_detail);
        selectionView = findViewById(R.id.cable_selection);
        descriptionView = findViewById(R.id.cable_description);
        planView = findViewById(R.id.cable_plan);
        iotView = findViewById(R.id.cable_iot);
        lineContainer = findViewById(R.id.cable_lines);
        detailModel = (ConsultingData) getIntent().getSerializableExtra(EXTRA_CONSULTING);
        // Opened without a consultation, the screen shows an empty one.
        if (detailModel == null) detailModel = new ConsultingData("");
        // Without a plan all five slots start null; with one, createLineItems(5) supplies them and
        // refreshViews later fills any still null.
        lineItems = detailModel.getPlan() == null ? new PlanItem[5] : detailModel.getPlan().createLineItems(5);
        if (detailModel.hasSummary()) {
            selectionView.setBaseItem(new PrintItem(detailModel.getSummary().getTitle(), null, null, null));
        }
        selectionView.setResult(detailModel.getResult());
        setDescription(this, detailModel.hasSummary() ? detailModel.getSummary().getDescription() : "");
        // The loader's constructor sizes its states from detailModel, so it follows it;
        // refreshViews reads the loader's IoT arrays, so it follows the loader.
        loader = new DetailLoader(this);
        loader.load();
        refreshViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a newer screen has already set instance, this leaves it in place.
        if (instance == this) instance = null;
    }

    static CableDetailActivity getInstance() {
        return instance;
    }

    static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** Gives the line at position its forms: the form just loaded, else its first, and its second. */
    static void applyPrintItems(CableDetailActivity activity, int position, PrintItem first, PrintItem second) {
        // Slot 0 is read whatever the position, so while it holds a print item every line this is
        // called for shows it as its form.
        PrintItem loaded = activity.detailModel.getPrintItem(0);
        activity.linePrintItems.put(position, new PrintItem[] {loaded != null ? loaded : first, second});
        activity.refreshViews();
    }

    static boolean isAllInOneExcluded(CableDetailActivity activity) {
        return activity.detailModel.isAllInOneExcluded();
    }

    static void showSalesStateChange(CableDetailActivity activity, SalesState current, SalesState next) {
        // No toast when the state is unchanged; ALL_IN_ONE gets its fixed label and every other
        // next state PremiumLabels.totalDiscountLabel(), both before the same suffix.
        if (current != next) {
            ToastUtil.show(activity, (next == SalesState.ALL_IN_ONE ? "올인원결합할인" : PremiumLabels.totalDiscountLabel())
                    + "으로 변경되었습니다.");
        }
    }

    static void setLoadResult(CableDetailActivity activity, int index, CableLoadResult result) {
        activity.loadResults.put(index, result);
    }

    static PlanItem[] getLinkGroup(CableDetailActivity activity) {
        return activity.lineItems;
    }

    static void setDescription(CableDetailActivity activity, String description) {
        activity.descriptionView.setText(description);
    }

    static void showLoadError(CableDetailActivity activity, int code, String message, CableDetailDialogCallback callback) {
        // Both buttons share one listener, so it must tell retry from close by the button id it
        // receives.
        new AlertDialog.Builder(activity)
                .setTitle("회선을 불러오지 못했습니다. (" + code + ")")
                .setMessage(message)
                .setPositiveButton("다시 시도", callback)
                .setNegativeButton("닫기", callback)
                .show();
    }

    /** Loads the mobile line at index; the result goes to a CableDetailResultCallback. */
    void loadLine(int index) {
        // Requests.loadLine writes the loaded item into the plan's member at index, then reports
        // null or a CableLoadResult to the callback built with this screen and index.
        Requests.loadLine(this, detailModel, index, new CableDetailResultCallback(this, index));
    }

    /**
     * Shows the plan, the IoT products loaded and one row per line with its load and form buttons;
     * a cleared line takes the plan's line again.
     */
    void refreshViews() {
        selectionView.render();
        if (detailModel.getPlan() != null) {
            // Only empty slots take the plan's item: with [A, null, …] slot 0 keeps A and slot 1
            // gets lines[1].
            PlanItem[] lines = detailModel.getPlan().createLineItems(lineItems.length);
            for (int i = 0; i < lineItems.length; i++) {
                if (lineItems[i] == null) lineItems[i] = lines[i];
            }
            planView.setText(detailModel.getPlan().getLabel() + " · " + detailModel.getPlan().getSalesState()
                    + " · 월 " + detailModel.getPlan().getTotal() + "원");
        }
        // Slots never filled are null and skipped; fee product X and ter product Y give "IoT: X,
        // Y", and none gives empty text.
        StringBuilder iot = new StringBuilder();
        for (PrintItem[] products : new PrintItem[][] {loader.iotFeeProducts, loader.iotTerProducts}) {
            for (PrintItem product : products) {
                if (product != null) iot.append(iot.length() > 0 ? ", " : "IoT: ").append(product.getName());
            }
        }
        iotView.setText(iot);
        lineContainer.removeAllViews();
        for (int i = 0; i < lineItems.length; i++) {
            int index = i;
            LinearLayout row = new LinearLayout(this);
            TextView text = new TextView(this);
            PrintItem[] forms = linePrintItems.get(i);
            // Row 0 with item A, form F and a failed load reads "1회선 (A) 서식: F 불러오기 실패"; each
            // missing part is left out.
            text.setText((i + 1) + "회선" + (lineItems[i] == null ? "" : " (" + lineItems[i].getName() + ")")
                    + (forms == null || forms[0] == null ? "" : " 서식: " + forms[0].getName())
                    + (loadResults.get(i) == null ? "" : " 불러오기 실패"));
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            Button load = new Button(this);
            load.setText("불러오기");
            load.setOnClickListener(v -> loadLine(index));
            row.addView(load);
            Button form = new Button(this);
            form.setText("서식");
            form.setOnClickListener(v -> FormPicker.newInstance(index).show(getSupportFragmentManager(), "form"));
            row.addView(form);
            lineContainer.addView(row);
        }
    }

    /** Picks a form source for a line; the dialog stays open until its forms are loaded. */
    public static class FormPicker extends DialogFragment {
        /**
         * The position travels in the fragment arguments, which survive recreation of the dialog.
         */
        static FormPicker newInstance(int position) {
            FormPicker picker = new FormPicker();
            Bundle args = new Bundle();
            args.putInt("position", position);
            picker.setArguments(args);
            return picker;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Names follow FORM_SOURCES order, so the chosen index which selects
            // FORM_SOURCES[which] directly.
            CharSequence[] names = new CharSequence[FORM_SOURCES.length];
            for (int i = 0; i < names.length; i++) names[i] = FORM_SOURCES[i].getName();
            return new AlertDialog.Builder(requireContext()).setTitle("서식 선택")
                    .setSingleChoiceItems(names, -1, (dialog, which) -> {
                        // The cast requires the picker's host to be a CableDetailActivity, as
                        // refreshViews arranges.
                        CableDetailActivity activity = (CableDetailActivity) requireActivity();
                        int position = requireArguments().getInt("position");
                        // The line's current forms, or nulls when it has none, go with the chosen
                        // source; the picker passes itself along and is not dismissed here.
                        PrintItem[] forms = activity.linePrintItems.get(position);
                        new CableDetailLoader(activity, activity, FormLoader.Config.CABLE, FORM_SOURCES[which], position,
                                forms == null ? null : forms[0], forms == null ? null : forms[1], this).execute(true, false);
                    }).create();
        }
    }

    /**
     * Loads the consultation's products: one CableProductCallback per picked slot, each slot marked
     * selected before any is sent. When every requested slot has been loaded and no service task runs,
     * the bundle's base item and the saved result stay valid only if every product did, and
     * CableViewRefresher clears what is invalid.
     */
    static class DetailLoader {
        final CableDetailActivity activity;
        final ConsultingData data;
        /**
         * baseState and resultState have one slot each, set from the load's outcome rather than
         * requested.
         */
        CheckState baseState = new CheckState(1);
        CheckState netState;
        CheckState wifiState;
        CheckState tvState;
        CheckState settopState;
        CheckState tellState;
        CheckState cpgState;
        CheckState iotFeeState;
        CheckState iotTerState;
        CheckState iotPackageState = new CheckState(1);
        CheckState cctvState;
        CheckState cctvTerState;
        CheckState cctvAffiliateState;
        CheckState resultState = new CheckState(1);
        PackageProduct[] iotFeeProducts;
        ChannelProduct[] iotTerProducts;
        /** Service tasks started and not yet answered. */
        int runningTasks;
        /**
         * Set once the finish has run, so later reports return at once.
         */
        boolean finished;

        DetailLoader(CableDetailActivity activity) {
            this.activity = activity;
            this.data = activity.detailModel;
            // A wifi slot is checked against the net slot of its index, a set-top slot against the tv one.
            netState = new CheckState(Math.max(size(data.getNetOptions()), size(data.getWifiOptions())));
            wifiState = new CheckState(size(data.getWifiOptions()));
            tvState = new CheckState(Math.max(size(data.getTvOptions()), size(data.getSettopOptions())));
            settopState = new CheckState(size(data.getSettopOptions()));
            tellState = new CheckState(size(data.getTellOptions()));
            cpgState = new CheckState(size(data.getCpgOptions()));
            iotFeeState = new CheckState(size(data.getIotFeeOptions()));
            iotTerState = new CheckState(size(data.getIotTerOptions()));
            cctvState = new CheckState(size(data.getCctvOptions()));
            cctvTerState = new CheckState(size(data.getCctvTerOptions()));
            cctvAffiliateState = new CheckState(size(data.getCctvAffiliateOptions()));
            iotFeeProducts = new PackageProduct[iotFeeState.size()];
            iotTerProducts = new ChannelProduct[iotTerState.size()];
        }

        private static int size(ProductOption[] options) {
            return options == null ? 0 : options.length;
        }

        /**
         * The states onItemLoaded requires complete; baseState and resultState are left out
         * because they are set from this check's outcome.
         */
        private CheckState[] productStates() {
            return new CheckState[] {netState, wifiState, tvState, settopState, tellState, cpgState, iotFeeState,
                    iotTerState, iotPackageState, cctvState, cctvTerState, cctvAffiliateState};
        }

        /** Requests every picked product; a consultation with none finishes at once. */
        void load() {
            request(netState, data.getNetOptions());
            request(wifiState, data.getWifiOptions());
            request(tvState, data.getTvOptions());
            request(settopState, data.getSettopOptions());
            request(tellState, data.getTellOptions());
            request(cpgState, data.getCpgOptions());
            request(iotFeeState, data.getIotFeeOptions());
            request(iotTerState, data.getIotTerOptions());
            request(cctvState, data.getCctvOptions());
            request(cctvTerState, data.getCctvTerOptions());
            request(cctvAffiliateState, data.getCctvAffiliateOptions());
            // Runs after every request is sent; callbacks may report too, and finished keeps the
            // finish from running twice.
            onItemLoaded(this);
        }

        private void request(CheckState state, ProductOption[] options) {
            for (int i = 0; options != null && i < options.length; i++) {
                ProductOption option = options[i];
                if (option == null) continue;
                // The slot is selected before its request executes, so it is already counted when
                // its callback reports.
                state.select(i);
                // The Selection's count is the decimal text of getCount(), so 2 becomes "2"; the
                // code also goes as a request parameter.
                CableProductCallback callback = new CableProductCallback(this, activity, AsyncCallback.Mode.PRODUCT,
                        option.getType(), option.getType(), i, new Selection(option.getCode(), String.valueOf(option.getCount())));
                callback.addParam("code", option.getCode());
                callback.execute(true, false);
            }
        }

        /** A slot (or a service task) reported; the last report finishes the load. */
        static void onItemLoaded(DetailLoader loader) {
            // While a service task is pending the report is dropped, leaving the finish to
            // whichever report comes when none is pending.
            if (loader.finished || loader.runningTasks > 0) return;
            boolean intact = true;
            for (CheckState state : loader.productStates()) {
                // An incomplete state aborts before anything changes, so a later report can try
                // again.
                if (!state.isComplete(true)) return;
                // intact ANDs every state's validity: one invalid net product makes both base and
                // result unavailable.
                intact &= state.isAllValid();
            }
            // finished is set before the refresher runs, so a report raised during refreshing
            // returns immediately.
            loader.finished = true;
            loader.baseState.setAvailable(0, intact);
            loader.resultState.setAvailable(0, intact);
            new CableViewRefresher(loader).run();
            loader.activity.refreshViews();
        }
    }
}
