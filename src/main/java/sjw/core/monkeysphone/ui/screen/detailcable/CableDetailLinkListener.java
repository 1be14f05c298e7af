/*
 * Runs once the link dialog finishes. It takes the plan item of the detail model's plan, reapplies
 * the premium discount through the result callback with the flag set, and then redraws the
 * activity's views.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import dialog.LinkDialog;

import plan.PlanItem;

/** After the share amounts are applied, re-evaluates the bundle's sales state and redraws. */
class CableDetailLinkListener implements LinkDialog.LinkListener {
    final CableDetailResultCallback callback;

    CableDetailLinkListener(CableDetailResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLinked() {
        PlanItem cable = callback.activity.detailModel.getPlan().getItem();
        CableDetailResultCallback.applyPremiumDiscount(callback, cable, true);
        callback.activity.refreshViews();
    }
}
