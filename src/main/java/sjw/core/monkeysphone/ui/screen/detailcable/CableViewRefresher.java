/*
 * Clears every view row and loader IoT entry whose CheckState slot is not valid, and leaves valid
 * slots untouched. Some slots depend on others: a wifi slot is cleared when its net slot is
 * invalid, a settop slot when its TV slot is invalid, and all IoT fee products when any package
 * slot is invalid. TV and settop entries are edited in arrays and pushed to the view in one call,
 * and the result is reset when resultState is not all valid.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import e7.PrintItem;

import t8.UpdateResult;

class CableViewRefresher
        implements Runnable {
    final CableDetailActivity.DetailLoader parent;

    CableViewRefresher(CableDetailActivity.DetailLoader parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The base item is single, so any invalid base slot clears it, once for each invalid slot.
        if (!this.parent.baseState.isAllValid()) {
            for (int i = 0; i < this.parent.baseState.size(); ++i) {
                if (!this.parent.baseState.isValid(i)) {
                    this.parent.activity.selectionView.setBaseItem(null);
                }
            }
        }

        if (!this.parent.netState.isAllValid()) {
            for (int i = 0; i < this.parent.netState.size(); ++i) {
                if (!this.parent.netState.isValid(i)) {
                    this.parent.activity.selectionView.setNetItem(i, null, true);
                }
            }
        }

        // Wifi slot i is also cleared when net slot i is invalid, so netState must have at least
        // as many slots as wifiState.
        if (!this.parent.wifiState.isAllValid() || !this.parent.netState.isAllValid()) {
            for (int i = 0; i < this.parent.wifiState.size(); ++i) {
                if (!this.parent.wifiState.isValid(i) || !this.parent.netState.isValid(i)) {
                    this.parent.activity.selectionView.setWifiItem(i, null, true);
                }
            }
        }

        // These arrays are taken from the view, edited, and handed back through
        // setTvAndSettopItems below.
        PrintItem[] tvItems = this.parent.activity.selectionView.getTvItems();
        PrintItem[] settopItems = this.parent.activity.selectionView.getSettopItems();
        int i;
        if (!this.parent.tvState.isAllValid()) {
            for (i = 0; i < this.parent.tvState.size(); ++i) {
                if (!this.parent.tvState.isValid(i)) {
                    tvItems[i] = null;
                }
            }
        }

        // Settop slot i is tied to TV slot i, in the same way as wifi is tied to net.
        if (!this.parent.settopState.isAllValid() || !this.parent.tvState.isAllValid()) {
            for (i = 0; i < this.parent.settopState.size(); ++i) {
                if (!this.parent.settopState.isValid(i) || !this.parent.tvState.isValid(i)) {
                    settopItems[i] = null;
                }
            }
        }

        // A single call pushes both arrays whenever either state has an invalid slot.
        if (!this.parent.tvState.isAllValid() || !this.parent.settopState.isAllValid()) {
            this.parent.activity.selectionView.setTvAndSettopItems(tvItems, settopItems, true);
        }

        // Any invalid package slot clears every IoT fee product, even for fee slots that are valid
        // themselves.
        if (!this.parent.iotFeeState.isAllValid() || !this.parent.iotPackageState.isAllValid()) {
            for (i = 0; i < this.parent.iotFeeState.size(); ++i) {
                if (!this.parent.iotFeeState.isValid(i) || !this.parent.iotPackageState.isAllValid()) {
                    this.parent.iotFeeProducts[i] = null;
                }
            }
        }

        // IoT products live only in the loader's arrays, so no view call is made.
        if (!this.parent.iotTerState.isAllValid()) {
            for (i = 0; i < this.parent.iotTerState.size(); ++i) {
                if (!this.parent.iotTerState.isValid(i)) {
                    this.parent.iotTerProducts[i] = null;
                }
            }
        }

        if (!this.parent.tellState.isAllValid()) {
            for (i = 0; i < this.parent.tellState.size(); ++i) {
                if (!this.parent.tellState.isValid(i)) {
                    this.parent.activity.selectionView.setTellItem(i, null, true);
                }
            }
        }

        if (!this.parent.cpgState.isAllValid()) {
            for (i = 0; i < this.parent.cpgState.size(); ++i) {
                if (!this.parent.cpgState.isValid(i)) {
                    this.parent.activity.selectionView.setCpgItem(i, null, true);
                }
            }
        }

        if (!this.parent.cctvState.isAllValid()) {
            for (i = 0; i < this.parent.cctvState.size(); ++i) {
                if (!this.parent.cctvState.isValid(i)) {
                    this.parent.activity.selectionView.setCctvItem(i, null, true);
                }
            }
        }

        if (!this.parent.cctvTerState.isAllValid()) {
            for (i = 0; i < this.parent.cctvTerState.size(); ++i) {
                if (!this.parent.cctvTerState.isValid(i)) {
                    this.parent.activity.selectionView.setCctvTerItem(i, null, true);
                }
            }
        }

        if (!this.parent.cctvAffiliateState.isAllValid()) {
            for (i = 0; i < this.parent.cctvAffiliateState.size(); ++i) {
                if (!this.parent.cctvAffiliateState.isValid(i)) {
                    this.parent.activity.selectionView.setCctvAffiliateItem(i, null, true);
                }
            }
        }

        // An invalid result is replaced in the view by a new UpdateResult.
        if (!this.parent.resultState.isAllValid()) {
            this.parent.activity.selectionView.setResult(new UpdateResult());
        }

    }
}
