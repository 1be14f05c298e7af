/*
 * Posts to the path of the chosen RequestType, always with preset_only set to Y or N. Each listed
 * item is read into a PresetItem from its idx, sort, title and telecom fields.
 */
package ab;

import android.content.Context;

import cb.Telecom;

import e7.PresetItem;

import org.json.JSONObject;

/** Requests about consultation presets: the list, and saving a new order. */
public abstract class ConsultingPresetRequest extends DialogRequest {
    public enum RequestType {
        PRESET_LIST("_app/ConsultingPreset/modeListPreset"),
        PRESET_SORT("_app/ConsultingPreset/modeSortPreset");

        final String path;

        RequestType(String path) {
            this.path = path;
        }
    }

    /** presetOnly picks the preset list (BMC) or the consultation list (BMCC). */
    public ConsultingPresetRequest(Context context, boolean presetOnly, RequestType type) {
        super(context, type.path);
        put("preset_only", presetOnly ? "Y" : "N");
    }

    @Override
    protected Object readItem(JSONObject item) {
        // isNull is true for an explicit null and for an absent key, so either one leaves the sub
        // telecom null. telecom itself must name a Telecom constant.
        return new PresetItem(item.optString("idx"), item.optString("sort"), item.optString("title"),
                Telecom.valueOf(item.optString("telecom")),
                item.isNull("sub_telecom") ? null : Telecom.valueOf(item.optString("sub_telecom")));
    }
}
