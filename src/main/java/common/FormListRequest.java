/*
 * Subclasses fill params in their constructors and setters, and build turns them into a
 * DialogRequest whose readItem decorates every form in the reply. Params are copied into the
 * request when build runs, so setters that write params must be called before it. The
 * preApplication flag, the autoInput flag and the selected forms are read from the fields each
 * time an item is parsed.
 */
package common;

import android.content.Context;

import ab.DialogRequest;
import ab.FormResponse;
import cb.Telecom;
import e7.Filter;
import e7.FormData;
import e7.FormGroupType;
import e7.PrintData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Loads a form list of the print sheet for a telecom key ({@code tk_idx}). The forms come back
 * marked as pre-application or auto-input forms when asked, with the copies of the forms chosen
 * before restored by form idx.
 */
public abstract class FormListRequest {
    /** Hears the reply on the main thread. */
    public interface OnResultListener {
        void onResult(int code, FormResponse result);
    }

    private final String path;
    private final Telecom telecom;
    /**
     * The second telecom that build combines with telecom into tk_idx; it stays null unless a
     * subclass sets it.
     */
    protected Telecom subTelecom;
    /**
     * LinkedHashMap keeps the insertion order, so fields reach the request in the order they were
     * put; putting a key again replaces its value in place.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Kept as a field as well as a param because readItem stamps it on every parsed form.
     */
    private boolean preApplication;
    /**
     * Only stamped on the parsed forms; unlike preApplication it is never put into params.
     */
    private boolean autoInput;
    /**
     * Forms picked earlier, whose check counts are copied onto reply forms with the same form idx;
     * null skips the copy.
     */
    private ArrayList<FormData> selectedForms;

    protected FormListRequest(String path, Telecom telecom) {
        this.path = path;
        this.telecom = telecom;
    }

    /** The join-form list's fields: wireless or wired, the group, the consult's telecom and the print setting. */
    protected void putJoinParams(boolean wireless, FormGroupType groupType, PrintData printData, Filter setting) {
        params.put("wireless", wireless ? "Y" : "N");
        // A null group or print data sends an empty string rather than leaving the field out.
        params.put("group", groupType == null ? "" : groupType.name());
        params.put("telecom_code", printData == null ? "" : printData.getTelecomCode());
        // Without a setting the four layout fields are left out entirely; with one, each of its
        // four values must be set, since name() is called on each.
        if (setting != null) {
            params.put("size", setting.getSize().name());
            params.put("font", setting.getFont().name());
            params.put("style", setting.getStyle().name());
            params.put("fill_type", setting.getFillType().name());
        }
    }

    public void setPreApplication(boolean preApplication) {
        this.preApplication = preApplication;
        // Writes the param at once, so it reaches the server only if called before build.
        params.put("pre_application", preApplication ? "Y" : "N");
    }

    public void setSelectedForms(ArrayList<FormData> selectedForms) {
        // Kept by reference and read again for each reply item, so the list's contents at parse
        // time are what count.
        this.selectedForms = selectedForms;
    }

    public void setAutoInput(boolean autoInput) {
        this.autoInput = autoInput;
    }

    public DialogRequest build(Context context, OnResultListener listener) {
        // An anonymous subclass, so parsing and delivery can see this request's fields and the
        // listener.
        DialogRequest request = new DialogRequest(context, path) {
            @Override
            protected Object readItem(JSONObject item) {
                // Every form built from the reply gets both flags stamped on it, whatever the item
                // held.
                FormData form = FormData.of(item);
                form.setPreApplication(preApplication);
                form.setAutoInput(autoInput);
                if (selectedForms != null) {
                    // Matches by equals on form idx; if several chosen forms share an idx, the
                    // count of the last one wins.
                    for (FormData chosen : selectedForms) {
                        if (chosen.getFormIdx().equals(form.getFormIdx())) form.setCheckCount(chosen.getCheckCount());
                    }
                }
                return form;
            }

            @Override
            public void onResponse(int code, FormResponse response) {
                listener.onResult(code, response);
            }
        };
        // tk_idx is put ahead of every param, and a null subTelecom is passed straight to
        // Telecom.combine.
        request.put("tk_idx", Telecom.combine(telecom, subTelecom));
        // Copies params in insertion order; each call to build makes a new request from the params
        // as they stand then.
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.put(param.getKey(), param.getValue());
        }
        return request;
    }
}
