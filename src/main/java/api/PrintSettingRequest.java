/*
 * Posts to the view path and turns each listed item into a Filter. Size, font, style and fill type
 * are set by enum name from the item's size, font, style and fill_type fields. onResponse is left
 * to subclasses.
 */
package api;

import android.content.Context;

import ab.DialogRequest;
import e7.Filter;
import org.json.JSONObject;

/** The member's print setting (m_idx): the size, font, pen style and fill of the auto-filled join forms. */
public abstract class PrintSettingRequest extends DialogRequest {
    public enum Action {
        VIEW("_app/PrintSetting/modeViewPrintSetting");

        final String path;

        Action(String path) {
            this.path = path;
        }
    }

    public PrintSettingRequest(Context context, Action action) {
        super(context, action.path);
    }

    @Override
    protected Object readItem(JSONObject item) {
        Filter setting = new Filter();
        // Each field must spell its enum constant exactly, because valueOf is case-sensitive;
        // size, for example, must equal a Filter.Size name.
        setting.setSize(Filter.Size.valueOf(item.optString("size")));
        setting.setFont(Filter.Font.valueOf(item.optString("font")));
        setting.setStyle(Filter.Style.valueOf(item.optString("style")));
        setting.setFillType(Filter.FillType.valueOf(item.optString("fill_type")));
        return setting;
    }
}
