/*
 * Describes one printable form and how many copies of it print. Backend lists go through
 * of(JSONObject), which reads the fields and splits the auto-select codes. The print sheet builds
 * its own forms with the attachment constructor, and the copy constructor duplicates a form with
 * its count and flags. formIdx is fixed, while the name, url and count stay mutable.
 * isAutoSelectFor matches a telecom's code against the stored codes.
 */
package e7;

import cb.Telecom;
import data.FormAttachment;
import java.io.Serializable;
import java.util.Arrays;
import org.json.JSONObject;

/**
 * A printable form: as the backend lists it (index, name, page, checked by default, the telecoms
 * it is picked for automatically) or made by the print sheet from a local sheet or popup
 * (attachment), with how many copies are printed and how it prints.
 */
public class FormData implements Serializable {
    private final String formIdx;
    private String formName;
    private int checkCount;
    private String formUrl;
    private boolean defaultChecked;
    /**
     * Starts as an empty array so that isAutoSelectFor can search it even when no codes were ever
     * read.
     */
    private String[] autoSelectCodes = new String[0];
    private FormAttachment attachment;
    private boolean preApplication;
    private boolean eventForm;
    private boolean autoInput;
    private boolean specOnly;
    private boolean combined;

    /**
     * Leaves checkCount at 0, defaultChecked false, and url and attachment null; the other
     * constructors build on this one.
     */
    public FormData(String formIdx, String formName) {
        this.formIdx = formIdx;
        this.formName = formName;
    }

    /** A form the print sheet makes itself: printed by default, one copy. */
    public FormData(String formIdx, String formName, FormAttachment attachment) {
        this(formIdx, formName);
        this.attachment = attachment;
        defaultChecked = true;
        checkCount = 1;
    }

    public FormData(String formIdx, String formName, String formUrl, boolean defaultChecked) {
        this(formIdx, formName);
        this.formUrl = formUrl;
        this.defaultChecked = defaultChecked;
    }

    /** A copy: the same form with the same copies and options. */
    public FormData(FormData other) {
        this(other.formIdx, other.formName, other.formUrl, other.defaultChecked);
        checkCount = other.checkCount;
        // The codes array and the attachment are the source's own objects, assigned rather than
        // duplicated, so both forms refer to the same ones.
        autoSelectCodes = other.autoSelectCodes;
        attachment = other.attachment;
        preApplication = other.preApplication;
        eventForm = other.eventForm;
        autoInput = other.autoInput;
        specOnly = other.specOnly;
        combined = other.combined;
    }

    /** A form as a backend list gives it: idx, name, url, default_check ("Y") and auto_select (telecom codes, comma-joined). */
    public static FormData of(JSONObject item) {
        // A missing url stays null through the explicit default, while a missing idx or name
        // becomes an empty string. default_check counts only when it is exactly "Y", so "y" or a
        // missing key gives false.
        FormData form = new FormData(item.optString("idx"), item.optString("name"), item.optString("url", null),
                "Y".equals(item.optString("default_check")));
        String codes = item.optString("auto_select");
        // Splitting an empty string would give one empty code, hence the guard. "A,B" becomes
        // {"A", "B"}; split does not trim, so "A, B" keeps " B" with its space.
        form.autoSelectCodes = codes.isEmpty() ? new String[0] : codes.split(",");
        return form;
    }

    public String getFormIdx() {
        return formIdx;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public boolean isDefaultChecked() {
        return defaultChecked;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    public FormAttachment getAttachment() {
        return attachment;
    }

    public void setPreApplication(boolean preApplication) {
        this.preApplication = preApplication;
    }

    public void setEventForm(boolean eventForm) {
        this.eventForm = eventForm;
    }

    public void setAutoInput(boolean autoInput) {
        this.autoInput = autoInput;
    }

    /** specOnly prints the spec part alone; combined prints the history as one sheet. */
    public void setPrintOptions(boolean specOnly, boolean combined) {
        this.specOnly = specOnly;
        this.combined = combined;
    }

    /** Whether the form is picked automatically for this telecom. */
    public boolean isAutoSelectFor(Telecom telecom) {
        // A null telecom gives false. Otherwise each stored code is compared with equals, so codes
        // {"A", "B"} and telecom code "B" give true.
        return telecom != null && Arrays.asList(autoSelectCodes).contains(telecom.getCode());
    }
}
