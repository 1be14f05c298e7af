/*
 * Posts the caller's fields to one fixed path; the empty onResponse ignores both the status and
 * the reply.
 */
package api;

import android.content.Context;

import ab.DialogRequest;
import ab.FormResponse;

/** Logs the forms printed or shared (form_name); the reply is not read. */
public class FormPrintLogRequest extends DialogRequest {
    public FormPrintLogRequest(Context context) {
        super(context, "_app/FormPrintLog/modeAddFormPrintLog");
    }

    @Override
    public void onResponse(int code, FormResponse response) {
    }
}
