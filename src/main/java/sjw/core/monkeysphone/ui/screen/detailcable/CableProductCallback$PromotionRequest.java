package sjw.core.monkeysphone.ui.screen.detailcable;

import ab.Analytics;
import ab.DialogRequest;
import ab.FormResponse;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

/**
 * Loads the promotion guide of a product's promotion index and shows it; the product's slot is
 * applied when the guide closes, or at once when there is no guide to show.
 */
class CableProductCallback$PromotionRequest extends DialogRequest {
    final CableProductCallback callback;

    CableProductCallback$PromotionRequest(CableProductCallback callback, Context context, Analytics.Event event) {
        super(context, "_app/Cable/modePromotion");
        this.callback = callback;
        put("event", event.name());
    }

    @Override
    public void onResponse(int code, FormResponse response) {
        if (!response.getResult().equals("Y") || response.getItems().isEmpty()) {
            CableProductCallback.invokeTypeChange(callback, callback.productType);
            return;
        }
        JSONObject guide = (JSONObject) response.getItems().get(0);
        new AlertDialog.Builder(context)
                .setTitle(guide.optString("title"))
                .setMessage(guide.optString("content"))
                .setPositiveButton("확인", null)
                .setOnDismissListener(dialog -> CableProductCallback.invokeTypeChange(callback, callback.productType))
                .show();
    }
}
