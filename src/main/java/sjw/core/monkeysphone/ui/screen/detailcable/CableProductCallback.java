/*
 * Handles the backend reply for one product slot of a cable consultation and writes the outcome
 * into the shared DetailLoader: the per-type CheckState objects, the selection view and the IoT
 * product arrays. onResponse builds the product from the first item of a "Y" reply, or clears the
 * slot when the reply is not "Y". It then applies the product through applyTypeChange, either at
 * once or after a promotion guide shown by PromotionRequest is dismissed. applyTypeChange
 * recomputes the slot's flags with applyState, shows the product or null, and signals the loader
 * through onItemLoaded. A loaded IoT package also compares its services with the selected ones and
 * saves them in a ServiceItemTask thread, which is counted in the loader's runningTasks until its
 * reply. Callbacks for different slots all write into the same loader objects.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import ab.DialogRequest;
import ab.FormResponse;
import ab.AsyncCallback;
import ab.Analytics;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import c7.ToastUtil;
import c7.IntentUtil;

import e7.ServiceItem;
import e7.CheckState;
import e7.ChannelProduct;
import e7.PackageProduct;
import e7.PrintItem;
import e7.Product;
import e7.ProductOption;
import e7.ProductType;
import e7.Selection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;

class CableProductCallback extends AsyncCallback {
    final CableDetailActivity.DetailLoader parent;
    /**
     * Set by onResponse, and read again by applyTypeChange, which may run later after a promotion
     * guide is dismissed. applyTypeChange casts it to PackageProduct for IoT fee slots and to
     * ChannelProduct for IoT terminal slots, and the package check casts it to Product.
     */
    PrintItem product;
    final ProductType productType;
    /**
     * Index of this slot in the type's option, detail and state arrays, and in the loader's IoT
     * product arrays; every per-slot read and write here uses it.
     */
    final int position;
    /**
     * Selection the request was made with. Its code and count decide whether the slot counts as
     * changed, and its code is sent as the package code when IoT services are saved.
     */
    final Selection criteria;
    /**
     * Never reassigned here; applyTypeChange hands it to applyState as the selection to compare
     * against.
     */
    Selection selection = new Selection();

    CableProductCallback(CableDetailActivity.DetailLoader parent, Context context, AsyncCallback.Mode mode,
                         ProductType requestType, ProductType productType, int position, Selection criteria) {
        super(context, mode, requestType);
        this.parent = parent;
        this.productType = productType;
        this.position = position;
        this.criteria = criteria;
    }

    // Marks the slot as loaded and records whether it is available and whether it differs from the given selection.
    private CheckState applyState
            (ProductOption option, CheckState state, int index, PrintItem item, Selection current) {
        state.setLoaded(index, true);
        // The slot is unavailable only when it has a named option but the loaded item has no name.
        // A slot with no option, or with an option that has no name, is always available.
        if (option != null && !IntentUtil.isEmpty(option.getName())) {
            if (item != null && !IntentUtil.isEmpty(item.getName())) {
                state.setAvailable(index, true);
            } else {
                state.setAvailable(index, false);
            }
        } else {
            state.setAvailable(index, true);
        }

        // If the current code is empty or "0", the slot is changed when any one of these holds: an
        // IoT fee type with a fee count above zero, an IoT terminal type with a terminal count
        // above zero, an option coded "0" with a nonzero count, or an option with a real code.
        // Otherwise the slot is unchanged only when the option has the same code and its count
        // equals the current count parsed as an int. For example, code "A" with counts 2 and "2"
        // gives false, while count 3 or a null option gives true. The current count must parse as
        // an int, or parseInt throws.
        state.setChanged(index, !(IntentUtil.isEmpty(current.getCode()) || current.getCode().equals("0")
                ? (
                (!ProductType.isIotFee(productType) || parent.data.getIotFeeCount() <= 0)
                        && (!ProductType.isIotTer(productType) || parent.data.getIotTerCount() <= 0)
                        && (option == null || !option.getCode().equals("0") || option.getCount() == 0)
                        && (option == null || IntentUtil.isEmpty(option.getCode()) || option.getCode().equals("0"))
        )
                : (
                option == null
                        ? false
                        : (
                        !option.getCode().equals(current.getCode())
                                ? false
                                : option.getCount() == Integer.parseInt(current.getCount())
                )
        ))
        );
        // This is the same object that was passed in, so the callers' reassignment leaves the
        // loader holding the same reference.
        return state;
    }

    /**
     * Decides whether IoT package slot 0 stays available. It starts as available and is switched
     * off when some service on one side, with hub items left out, has no code match on the other
     * side.
     */
    private void checkPackageConflicts() {
        this.parent.iotPackageState.setAvailable(0, true);
        // A title that holds "돌봄이" together with "Family", or together with "Pet", skips the
        // comparison, so slot 0 stays available.
        if ((!product.getTitle().contains("돌봄이") || !product.getTitle().contains("Family")) &&
                (!product.getTitle().contains("돌봄이") || !product.getTitle().contains("Pet"))) {
            HashSet<ServiceItem> productServices = ((Product) product).getServiceItems();
            ServiceItem[] selectedItems = parent.data.getSelectedServiceItems();
            ArrayList<ServiceItem> first = new ArrayList<>();
            ArrayList<ServiceItem> second = new ArrayList<>();
            for (ServiceItem item : productServices) {
                if (item.getType() == ProductType.IOT_HUB || item.getType() == ProductType.IOT_HUB_PACKAGE) {
                    continue;
                }
                // The sizes compared here include hub items. When the product has more services
                // than are selected, each of the product's items must be found among the selected
                // ones; otherwise each selected item must be found among the product's.
                if (productServices.size() > selectedItems.length) {
                    first.add(item);
                } else {
                    second.add(item);
                }
            }
            for (ServiceItem item : selectedItems) {
                if (item.getType() != ProductType.IOT_HUB && item.getType() != ProductType.IOT_HUB_PACKAGE) {
                    if (productServices.size() > selectedItems.length) {
                        second.add(item);
                    } else {
                        first.add(item);
                    }
                }
            }

            // Sized to the longer list, so entries past first.size() stay false. For example, if
            // first has 2 matched codes and second has 3, matched is {true, true, false} and slot 0
            // becomes unavailable. Two empty lists leave it available.
            int arraySize = Math.max(first.size(), second.size());
            boolean[] matched = new boolean[arraySize];
            int i = 0;
            // i follows the order of first, so matched[i] belongs to the i-th item of first.
            for (ServiceItem item : first) {
                for (int j = 0 ; j < second.size(); j++) {
                    if (item.getCode().equals(second.get(j).getCode())) {
                        matched[i] = true;
                        break;
                    }
                }
                i++;
            }

            for (int k = 0 ; k < arraySize ; k++) {
                if (!matched[k]) {
                    this.parent.iotPackageState.setAvailable(0, false);
                }
            }
        }
    }

    /**
     * A null or empty selection clears package slot 0 and reports to the loader at once. Otherwise
     * the loader is told later, from the ServiceItemTask reply.
     */
    private void saveSelectedItems(ServiceItem[] items) {
        if (items == null || items.length == 0) {
            this.parent.iotPackageState.clear(0);
            CableDetailActivity.DetailLoader.onItemLoaded(this.parent);
        } else {
            checkPackageConflicts();
            // ServiceItemTask's constructor adds to runningTasks here, on the calling thread,
            // before the new thread starts.
            new Thread(new ServiceItemTask(this, items)).start();
        }
    }

    /**
     * Puts the loaded product into the slot of the given type. It refreshes the slot's CheckState
     * through applyState, then shows the product in the selection view when the slot is valid, or
     * null when it is not. IoT fee and terminal products go into the loader's arrays instead of
     * the view. A type with no branch only reaches the final report.
     */
    private void applyTypeChange(ProductType type) {
        if (type == ProductType.NET) {
            this.parent.netState = this.applyState
                    (this.parent.data.getNetOptions()[this.position], this.parent.netState,
                        this.position, this.product, this.selection);
            if (this.parent.netState.isValid(this.position)) {
                this.parent.activity.selectionView.setNetItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setNetItem(this.position, null, false);
            }
        } else if (type == ProductType.WIFI) {
            this.parent.wifiState = this.applyState
                    (this.parent.data.getWifiOptions()[this.position], this.parent.wifiState, this.position, this.product, this.selection);
            if (this.parent.wifiState.isValid(this.position)) {
                this.parent.activity.selectionView.setWifiItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setWifiItem(this.position, null, false);
            }
        } else if (type == ProductType.TV) {
            this.parent.tvState = this.applyState
                    (this.parent.data.getTvOptions()[this.position], this.parent.tvState, this.position, this.product, this.selection);
            if (this.parent.tvState.isValid(this.position)) {
                this.parent.activity.selectionView.setTvItem(this.position, this.product);
            } else {
                this.parent.activity.selectionView.setTvItem(this.position, null);
            }
        } else if (type == ProductType.SETTOP) {
            this.parent.settopState = this.applyState
                    (this.parent.data.getSettopOptions()[this.position], this.parent.settopState, this.position, this.product, this.selection);
            if (this.parent.settopState.isValid(this.position)) {
                this.parent.activity.selectionView.setSettopItem(this.position, this.product);
            } else {
                this.parent.activity.selectionView.setSettopItem(this.position, null);
            }
        } else if (type == ProductType.TELL || type == ProductType.NET_TELL) {
            // Phone and net-phone share tellState and the tell row; the CPG branch below does the
            // same for CPG and workstation.
            this.parent.tellState = this.applyState
                    (this.parent.data.getTellOptions()[this.position], this.parent.tellState, this.position, this.product, this.selection);
            if (this.parent.tellState.isValid(this.position)) {
                this.parent.activity.selectionView.setTellItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setTellItem(this.position, null, false);
            }
        } else if (type == ProductType.CPG || type == ProductType.TELL_WORKSTATION) {
            this.parent.cpgState = this.applyState
                    (this.parent.data.getCpgOptions()[this.position], this.parent.cpgState, this.position, this.product, this.selection);
            if (this.parent.cpgState.isValid(this.position)) {
                this.parent.activity.selectionView.setCpgItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setCpgItem(this.position, null, false);
            }
        } else if (ProductType.isIotFee(type)) {
            this.parent.iotFeeState = this.applyState
                    (this.parent.data.getIotFeeOptions()[this.position], this.parent.iotFeeState, this.position, this.product, this.selection);
            if (this.parent.iotFeeState.isValid(this.position)) {
                // Stores a new PackageProduct built from the loaded one and tagged with this
                // slot's option id; the cast needs this.product to be a PackageProduct.
                this.parent.iotFeeProducts[this.position] = new PackageProduct((PackageProduct) this.product);
                this.parent.iotFeeProducts[this.position].setOptionId(this.parent.data.getIotFeeOptions()[this.position].getId());
                if (this.parent.iotFeeProducts[this.position].getType() == ProductType.IOT_PACKAGE) {
                    // Package products carry the services currently selected on the loader as a
                    // set, so entries that are equal collapse into one.
                    this.parent.iotFeeProducts[this.position].setServiceItems(new HashSet<>(Arrays.asList(this.parent.data.getSelectedServiceItems())));
                }
            } else {
                this.parent.iotFeeProducts[this.position] = null;
            }
        } else if (ProductType.isIotTer(type)) {
            this.parent.iotTerState = this.applyState
                    (this.parent.data.getIotTerOptions()[this.position], this.parent.iotTerState, this.position, this.product, this.selection);
            if (this.parent.iotTerState.isValid(this.position)) {
                // Same as the fee branch, but with ChannelProduct and no service items.
                this.parent.iotTerProducts[this.position] = new ChannelProduct((ChannelProduct) this.product);
                this.parent.iotTerProducts[this.position].setOptionId(this.parent.data.getIotTerOptions()[this.position].getId());
            } else {
                this.parent.iotTerProducts[this.position] = null;
            }
        } else if (type == ProductType.CCTV) {
            this.parent.cctvState = this.applyState
                    (this.parent.data.getCctvOptions()[this.position], this.parent.cctvState, this.position, this.product, this.selection);
            if (this.parent.cctvState.isValid(this.position)) {
                this.parent.activity.selectionView.setCctvItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setCctvItem(this.position, null, false);
            }
        } else if (type == ProductType.CCTV_TER) {
            this.parent.cctvTerState = this.applyState
                    (this.parent.data.getCctvTerOptions()[this.position], this.parent.cctvTerState, this.position, this.product, this.selection);
            if (this.parent.cctvTerState.isValid(this.position)) {
                this.parent.activity.selectionView.setCctvTerItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setCctvTerItem(this.position, null, false);
            }
        } else if (type == ProductType.CCTV_AFFILIATE) {
            this.parent.cctvAffiliateState = this.applyState
                    (this.parent.data.getCctvAffiliateOptions()[this.position], this.parent.cctvAffiliateState, this.position, this.product, this.selection);
            if (this.parent.cctvAffiliateState.isValid(this.position)) {
                this.parent.activity.selectionView.setCctvAffiliateItem(this.position, this.product, false);
            } else {
                this.parent.activity.selectionView.setCctvAffiliateItem(this.position, null, false);
            }
        }

        // Non-IoT slots report at once. An IoT fee or terminal reply reports nothing while its
        // state is not complete(true), so the loader hears of it once, from the reply that
        // completes the state.
        if ((!ProductType.isIotFee(type) && !ProductType.isIotTer(type)) ||
                (ProductType.isIotFee(type) && this.parent.iotFeeState.isComplete(true)) ||
                (ProductType.isIotTer(type) && this.parent.iotTerState.isComplete(true))) {
            CableDetailActivity.DetailLoader.onItemLoaded(this.parent);
        }
    }

    /**
     * Lets PromotionRequest apply this slot once its guide is done; it has the same effect as
     * applyTypeChange.
     */
    static void invokeTypeChange(CableProductCallback callback, ProductType type) {
        callback.applyTypeChange(type);
    }

    @Override
    public void onResponse(int responseCode, FormResponse response) {
        boolean changed = false;
        String result = response.getResult();
        ArrayList<PrintItem> items = response.getItems();

        if (ProductType.isIotFee(productType)) {
            // Starts from an empty object of the matching class, so this.product is never null
            // after this branch, even when the reply is not "Y".
            product = new PackageProduct();
            if (result.equals("Y")) {
                // A "Y" reply must carry at least one item, or get(0) throws. Only the first item
                // is used, and it must be a PackageProduct.
                this.product = (PackageProduct) items.get(0);
                ((Product) this.product).setDetail(this.parent.data.getIotFeeDetails()[this.position]);
            } else {
                // A failed IoT package lookup clears every package slot, not only slot 0.
                this.parent.iotFeeState.clear(this.position);
                if (this.productType == ProductType.IOT_PACKAGE) {
                    for (int iotPackagePosition = 0; iotPackagePosition < this.parent.iotPackageState.size(); ++iotPackagePosition) {
                        this.parent.iotPackageState.clear(iotPackagePosition);
                    }
                }
            }
        } else if (ProductType.isIotTer(productType)) {
            product = new ChannelProduct();
            if (result.equals("Y")) {
                product = (ChannelProduct) items.get(0);
                ((Product) this.product).setDetail(this.parent.data.getIotTerDetails()[this.position]);
            } else {
                this.parent.iotTerState.clear(this.position);
            }
        } else {
            product = new PrintItem();
            if (result.equals("Y")) {
                product = items.get(0);
                // A CCTV product takes the id of the first CCTV option whatever its slot; a CCTV
                // terminal takes the id of the option at this slot.
                if (this.product.getType() == ProductType.CCTV && this.parent.data.getCctvOptions()[0] != null) {
                    this.product.setOptionId(this.parent.data.getCctvOptions()[0].getId());
                } else if (this.product.getType() == ProductType.CCTV_TER && this.parent.data.getCctvTerOptions() != null) {
                    this.product.setOptionId(this.parent.data.getCctvTerOptions()[this.position].getId());
                }
            }
        }

        // Of the failure messages, only the server-connection failure is shown as a toast.
        if (!result.equals("Y")) {
            if (response.getMessage().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
                ToastUtil.show(CableDetailActivity.getInstance(), response.getMessage());
            }
        }

        // This runs before the promotion check, so a package's services are compared and saved
        // even when a guide is shown first.
        if (this.product.getType() == ProductType.IOT_PACKAGE && result.equals("Y")) {
            this.saveSelectedItems(this.parent.data.getSelectedServiceItems());
        }

        // For example, for a non-IoT type, criteria code "" with count "1" gives true. A non-empty
        // criteria code gives false here, though changed still becomes true below when that code
        // is not "0".
        boolean hasCount = ProductType.isIotFee(productType) ?
                (this.parent.data.getIotFeeCount() > 0)
                        : (ProductType.isIotTer(productType) ?
                        (this.parent.data.getIotTerCount() > 0)
                        : (IntentUtil.isEmpty(this.criteria.getCode()) ?
                        !this.criteria.getCount().equals("0")
                        : false
                ));
        //Y, 프로모션 값이 있는 경우, 프로모션 안내 페이지 다이얼로그를 띄운다.
        if (this.product != null && !IntentUtil.isEmpty(this.product.getName())) {
            String pcIdx = this.product.getPcIdx();
            // A promotion index other than empty or "0" hands the slot to PromotionRequest. On
            // that path the slot is not selected here, and its changed flag comes only from
            // applyState.
            if (!IntentUtil.isEmpty(pcIdx) && !pcIdx.equals("0")) {
                DialogRequest promotionRequest =
                        new PromotionRequest(this, CableDetailActivity.getInstance(),
                                Analytics.Event.CAB_PROMOTION_VIEW);
                promotionRequest.addParam("pc_idx", pcIdx);
                promotionRequest.execute(true, false);
            } else {
                if (hasCount) {
                    changed = true;
                } else if (!IntentUtil.isEmpty(this.criteria.getCode()) && !this.criteria.getCode().equals("0")) {
                    changed = true;
                }

                // Selects the slot in the state of this type. applyTypeChange then reruns
                // applyState on the same slot, which sets the changed flag again.
                if (this.productType == ProductType.NET) {
                    this.parent.netState.select(this.position);
                    this.parent.netState.setChanged(this.position, changed);
                } else if (this.productType == ProductType.WIFI) {
                    this.parent.wifiState.select(this.position);
                    this.parent.wifiState.setChanged(this.position, changed);
                } else if (this.productType == ProductType.TV) {
                    this.parent.tvState.select(this.position);
                    this.parent.tvState.setChanged(this.position, changed);
                } else if (this.productType == ProductType.SETTOP) {
                    this.parent.settopState.select(this.position);
                    this.parent.settopState.setChanged(this.position, changed);
                } else if (ProductType.isIotFee(productType)) {
                    this.parent.iotFeeState.select(this.position);
                    this.parent.iotFeeState.setChanged(this.position, changed);
                } else if (ProductType.isIotTer(productType)) {
                    this.parent.iotTerState.select(this.position);
                    this.parent.iotTerState.setChanged(this.position, changed);
                } else if (productType == ProductType.TELL ||
                        productType == ProductType.NET_TELL) {
                    this.parent.tellState.select(this.position);
                    this.parent.tellState.setChanged(this.position, changed);
                } else if (productType == ProductType.CPG ||
                        productType == ProductType.TELL_WORKSTATION) {
                    this.parent.cpgState.select(this.position);
                    this.parent.cpgState.setChanged(this.position, changed);
                } else if (productType == ProductType.CCTV) {
                    this.parent.cctvState.select(this.position);
                    this.parent.cctvState.setChanged(this.position, changed);
                } else if (productType == ProductType.CCTV_TER) {
                    this.parent.cctvTerState.select(this.position);
                    this.parent.cctvTerState.setChanged(this.position, changed);
                } else if (productType == ProductType.CCTV_AFFILIATE) {
                    this.parent.cctvAffiliateState.select(this.position);
                    this.parent.cctvAffiliateState.setChanged(this.position, changed);
                }

                this.applyTypeChange(this.productType);
            }
        } else {
            // A product without a name empties its slot. applyTypeChange still runs, so the view
            // row or IoT array entry is reset and the loader may be told.
            if (this.productType == ProductType.NET) {
                this.parent.netState.clear(this.position);
            } else if (this.productType == ProductType.WIFI) {
                this.parent.wifiState.clear(this.position);
            } else if (this.productType == ProductType.TV) {
                this.parent.tvState.clear(this.position);
            } else if (this.productType == ProductType.SETTOP) {
                this.parent.settopState.clear(this.position);
            } else if (this.productType == ProductType.IOT_FEE) {
                this.parent.iotFeeState.clear(this.position);
            } else if (this.productType == ProductType.IOT_TER) {
                this.parent.iotTerState.clear(this.position);
            } else if (productType == ProductType.TELL ||
                    productType == ProductType.NET_TELL) {
                this.parent.tellState.clear(this.position);
            } else if (productType == ProductType.CPG ||
                    productType == ProductType.TELL_WORKSTATION) {
                this.parent.cpgState.clear(this.position);
            } else if (productType == ProductType.CCTV) {
                this.parent.cctvState.clear(this.position);
            } else if (productType == ProductType.CCTV_TER) {
                this.parent.cctvTerState.clear(this.position);
            } else if (productType == ProductType.CCTV_AFFILIATE) {
                this.parent.cctvAffiliateState.clear(this.position);
            }
            this.applyTypeChange(this.productType);
        }

    }

    /**
     * Loads the promotion guide of a product's promotion index and shows it; the product's slot is
     * applied when the guide closes, or at once when there is no guide to show.
     */
    static class PromotionRequest extends DialogRequest {
        /**
         * Callback whose slot is applied once the guide finishes.
         */
        final CableProductCallback callback;

        PromotionRequest(CableProductCallback callback, Context context, Analytics.Event event) {
            // Posts to the promotion endpoint with the event name; the caller adds pc_idx before
            // execute.
            super(context, "_app/Cable/modePromotion");
            this.callback = callback;
            put("event", event.name());
        }

        @Override
        public void onResponse(int code, FormResponse response) {
            // A reply that failed or has no items applies the slot at once, so the loader is still
            // told.
            if (!response.getResult().equals("Y") || response.getItems().isEmpty()) {
                CableProductCallback.invokeTypeChange(callback, callback.productType);
                return;
            }
            // The first item must be a JSONObject; optString gives "" when the title or content is
            // missing.
            JSONObject guide = (JSONObject) response.getItems().get(0);
            // The confirm button has no listener and only closes the dialog. Every dismissal,
            // including back, applies the slot.
            new AlertDialog.Builder(context)
                    .setTitle(guide.optString("title"))
                    .setMessage(guide.optString("content"))
                    .setPositiveButton("확인", null)
                    .setOnDismissListener(dialog -> CableProductCallback.invokeTypeChange(callback, callback.productType))
                    .show();
        }
    }

    /**
     * Saves the IoT services picked with a loaded IoT package to the consultation on the backend, off
     * the UI thread; the loader counts it as running until the reply, then takes the report.
     */
    static class ServiceItemTask implements Runnable {
        final CableProductCallback callback;
        final ServiceItem[] items;

        ServiceItemTask(CableProductCallback callback, ServiceItem[] items) {
            this.callback = callback;
            this.items = items;
            // Counted here, on the constructing thread, so the loader sees the task as running
            // before run() starts; the reply handler takes it off again.
            callback.parent.runningTasks++;
        }

        @Override
        public void run() {
            CableDetailActivity.DetailLoader loader = callback.parent;
            DialogRequest request = new DialogRequest(loader.activity, "_app/Cable/modeSaveService") {
                @Override
                public void onResponse(int code, FormResponse response) {
                    // Taken off before reporting, so the count the loader reads at that moment no
                    // longer includes this task.
                    loader.runningTasks--;
                    CableDetailActivity.DetailLoader.onItemLoaded(loader);
                }
            };
            // For example, services with codes A and B give service_codes "A,B". items is never
            // empty here, because saveSelectedItems handles that case itself.
            ArrayList<String> codes = new ArrayList<>();
            for (ServiceItem item : items) {
                codes.add(item.getCode());
            }
            request.put("cs_idx", loader.data.getIdx());
            // The package code comes from the request's criteria, not from the loaded product.
            request.put("package_code", callback.criteria.getCode());
            request.put("service_codes", String.join(",", codes));
            // Sent on this thread; the reply still comes on the main thread.
            request.execute(false, false);
        }
    }
}
