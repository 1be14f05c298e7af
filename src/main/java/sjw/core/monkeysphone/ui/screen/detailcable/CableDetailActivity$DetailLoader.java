package sjw.core.monkeysphone.ui.screen.detailcable;

import ab.AsyncCallback;

import e7.ChannelProduct;
import e7.CheckState;
import e7.PackageProduct;
import e7.ProductOption;
import e7.Selection;

import model.ConsultingData;

/**
 * Loads the consultation's products: one CableProductCallback per picked slot, each slot marked
 * selected before any is sent. When every requested slot has been loaded and no service task runs,
 * the bundle's base item and the saved result stay valid only if every product did, and
 * CableViewRefresher clears what is invalid.
 */
class CableDetailActivity$DetailLoader {
    final CableDetailActivity activity;
    final ConsultingData data;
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
    boolean finished;

    CableDetailActivity$DetailLoader(CableDetailActivity activity) {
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
        onItemLoaded(this);
    }

    private void request(CheckState state, ProductOption[] options) {
        for (int i = 0; options != null && i < options.length; i++) {
            ProductOption option = options[i];
            if (option == null) continue;
            state.select(i);
            CableProductCallback callback = new CableProductCallback(this, activity, AsyncCallback.Mode.PRODUCT,
                    option.getType(), option.getType(), i, new Selection(option.getCode(), String.valueOf(option.getCount())));
            callback.addParam("code", option.getCode());
            callback.execute(true, false);
        }
    }

    /** A slot (or a service task) reported; the last report finishes the load. */
    static void onItemLoaded(CableDetailActivity$DetailLoader loader) {
        if (loader.finished || loader.runningTasks > 0) return;
        boolean intact = true;
        for (CheckState state : loader.productStates()) {
            if (!state.isComplete(true)) return;
            intact &= state.isAllValid();
        }
        loader.finished = true;
        loader.baseState.setAvailable(0, intact);
        loader.resultState.setAvailable(0, intact);
        new CableViewRefresher(loader).run();
        loader.activity.refreshViews();
    }
}
