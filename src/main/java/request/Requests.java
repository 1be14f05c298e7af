/*
 * Loads one mobile line of a consultation and applies it to the consultation's plan. The anonymous
 * DialogRequest posts the consultation's idx and the line index, parses each returned JSON item
 * into a PlanItem, and on a "Y" result with items writes the first into the plan's member slot
 * before reporting to the Callback.
 */
package request;

import ab.DialogRequest;
import ab.FormResponse;

import android.content.Context;

import model.CableLoadResult;
import model.ConsultingData;

import org.json.JSONObject;

import plan.PlanItem;

/** Requests of the cable detail screen whose outcome goes to a plain callback. */
public final class Requests {
    private Requests() {
    }

    /** Gets the outcome: null on success, else the failure. */
    public interface Callback {
        void onResult(Object result);
    }

    /** Loads the consultation's mobile line at index into its plan's members, if it has a plan. */
    public static void loadLine(Context context, ConsultingData data, int index, Callback callback) {
        DialogRequest request = new DialogRequest(context, "_app/Cable/modeLine") {
            @Override
            protected Object readItem(JSONObject item) {
                // optString and optInt fall back to an empty name and 0, so an item lacking fee or
                // discount still builds, with 0 for them.
                return new PlanItem(item.optString("name"), item.optInt("fee"), item.optInt("discount"));
            }

            @Override
            public void onResponse(int code, FormResponse response) {
                // A "Y" result with no items is reported as a failure carrying the response's code
                // and message.
                if (response.getResult().equals("Y") && !response.getItems().isEmpty()) {
                    if (data.getPlan() != null) data.getPlan().setMember(index, (PlanItem) response.getItems().get(0));
                    callback.onResult(null);
                } else {
                    callback.onResult(new CableLoadResult(code, response.getMessage()));
                }
            }
        };
        request.put("cs_idx", data.getIdx());
        request.put("line", String.valueOf(index));
        request.execute(true, false);
    }
}
