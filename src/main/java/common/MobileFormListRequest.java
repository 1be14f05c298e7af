/*
 * Sends the join-form list request with wireless set to Y, plus the group, telecom code and print
 * setting.
 */
package common;

import android.content.Context;

import cb.Telecom;
import e7.Filter;
import e7.FormGroupType;
import e7.PrintData;

/** Loads the wireless join forms of a customer group, for the telecom pair and the print setting. */
public class MobileFormListRequest extends FormListRequest {
    public MobileFormListRequest(Context context, Telecom telecom, FormGroupType groupType, PrintData printData,
            Filter setting) {
        super("_app/PrintShare/modeListJoinForm", telecom);
        putJoinParams(true, groupType, printData, setting);
    }

    public void setSubTelecom(Telecom subTelecom) {
        // Call before build, which is where the value is combined into tk_idx.
        this.subTelecom = subTelecom;
    }
}
