/*
 * Requests the print forms of one form source. The config's path becomes the request path, the
 * source code goes in as form_code, and each reply item is read as a PrintItem.
 */
package form;

import ab.DialogRequest;

import android.content.Context;

import e7.PrintItem;

import model.FormSource;

import org.json.JSONObject;

/** Loads the print forms of a form source; the reply's items are PrintItems. */
public abstract class FormLoader extends DialogRequest {
    public enum Config {
        /** The forms of a cable (wired) consultation. */
        CABLE("_app/Form/modeCableForm");

        final String path;

        Config(String path) {
            this.path = path;
        }
    }

    public FormLoader(Context context, Config config, FormSource source) {
        super(context, config.path);
        put("form_code", source.getCode());
    }

    @Override
    protected Object readItem(JSONObject item) {
        // Goes through PrintItem's JSON constructor, so an unknown type name in an item throws.
        return new PrintItem(item);
    }
}
