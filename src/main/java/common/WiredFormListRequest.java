/*
 * Same join-form request as the mobile one, but with wireless set to N. It has no setter for a sub
 * telecom, so tk_idx combines the telecom with null.
 */
package common;

import android.content.Context;

import cb.Telecom;
import e7.Filter;
import e7.FormGroupType;
import e7.PrintData;

/** Loads the wired join forms of a customer group, for the telecom and the print setting. */
public class WiredFormListRequest extends FormListRequest {
    public WiredFormListRequest(Context context, Telecom telecom, FormGroupType groupType, PrintData printData,
            Filter setting) {
        super("_app/PrintShare/modeListJoinForm", telecom);
        putJoinParams(false, groupType, printData, setting);
    }
}
