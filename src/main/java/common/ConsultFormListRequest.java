/*
 * Builds the consult-form list request. The base class targets the consult path, and this subclass
 * adds the sub telecom and a comma-joined form_flags field. setPrintData fills telecom_code.
 */
package common;

import android.content.Context;

import cb.Telecom;
import e7.PrintData;

/** Loads the server's consult forms for the telecom pair and the handset's form flags. */
public class ConsultFormListRequest extends FormListRequest {
    public ConsultFormListRequest(Context context, Telecom telecom, Telecom subTelecom, int[] formFlags) {
        super("_app/PrintShare/modeListConsultForm", telecom);
        this.subTelecom = subTelecom;
        StringBuilder flags = new StringBuilder();
        // Joins the flags with commas and no spaces, so {3, 7, 12} gives "3,7,12"; a null or empty
        // array gives an empty string.
        for (int i = 0; formFlags != null && i < formFlags.length; i++) {
            flags.append(i > 0 ? "," : "").append(formFlags[i]);
        }
        params.put("form_flags", flags.toString());
    }

    public void setPrintData(PrintData printData) {
        // A null printData sends an empty telecom_code, and a second call overwrites the first
        // value in params.
        params.put("telecom_code", printData == null ? "" : printData.getTelecomCode());
    }
}
