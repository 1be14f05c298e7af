/*
 * A Thread that flattens its form groups into one list in the constructor. run builds the posted
 * fields in insertion order and sends them once. It catches and only prints any exception raised
 * while sending. Afterwards it posts onFinish whether the send succeeded or threw. The listener is
 * read only at the end of run, so it should be set before start.
 */
package print;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import ab.DialogRequest;
import ab.FormResponse;

import cb.Telecom;
import e7.Category;
import e7.Filter;
import e7.FormData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import k9.Account;
import printapi.PrintApiService;

/**
 * Sends the gathered forms to the print target for a mode, off the main thread. The printer is a
 * device the app reaches through the backend, so the job goes there as a form post
 * ({@code _app/Print/modePrint}), through the print API when one is given: the mode, the title,
 * the forms in print order (index, name and copies, comma-joined), the print setting and whether
 * the discount card is written on the pre-application forms, and for a receipt request the account
 * it collects from. The finish listener hears the end on the main thread.
 */
public class PrintTask extends Thread {
    public enum PrintMode { PC, PREVIEW, SHARE }

    private final PrintMode mode;
    private final String title;
    private final Account account;
    private final Filter filter;
    private final Object stampOption;
    private final PrintApiService printApi;
    /**
     * The task's own list, filled once in the constructor, so adding to the caller's group lists
     * later does not change the job.
     */
    private final ArrayList<FormData> forms = new ArrayList<>();
    private OnFinishListener finishListener;

    /**
     * The form groups print in this order: consult forms, pre-application forms, the selected
     * forms, guide forms; a null group is skipped. The other arguments are not used here.
     */
    public PrintTask(AppCompatActivity activity, PrintMode mode, Object printData, Filter filter, String title,
            Account account, ArrayList<FormData> consultForms, Object stampOption, ArrayList<FormData> preForms,
            ArrayList<FormData> items, String guideText, ArrayList<FormData> guideForms, Object extra1,
            Object extra2, PrintApiService printApi) {
        this.mode = mode;
        this.title = title;
        this.account = account;
        this.filter = filter;
        this.stampOption = stampOption;
        this.printApi = printApi;
        // Example: consult forms [A], pre-application forms null, selected [B, C] and guide [D]
        // give A, B, C, D.
        for (ArrayList<FormData> group : Arrays.asList(consultForms, preForms, items, guideForms)) {
            if (group != null) forms.addAll(group);
        }
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void run() {
        // LinkedHashMap keeps insertion order, so the fields are posted in the order they are put
        // below.
        Map<String, String> fields = new LinkedHashMap<>();
        StringBuilder idx = new StringBuilder(), names = new StringBuilder(), counts = new StringBuilder();
        for (FormData form : forms) {
            // The separator is decided from idx and applied to all three builders, so the lists
            // stay aligned. Example: forms 3 and 7 named X and Y with counts 1 and 2 give "3,7",
            // "X,Y" and "1,2".
            String sep = idx.length() > 0 ? "," : "";
            idx.append(sep).append(form.getFormIdx());
            names.append(sep).append(form.getFormName());
            counts.append(sep).append(form.getCheckCount());
        }
        fields.put("mode", mode.name());
        fields.put("form_idx_arr", idx.toString());
        fields.put("form_name_arr", names.toString());
        fields.put("count_arr", counts.toString());
        if (title != null) fields.put("title", title);
        // Without a filter, size, font, style and fill_type are all left out together.
        if (filter != null) {
            fields.put("size", filter.getSize().name());
            fields.put("font", filter.getFont().name());
            fields.put("style", filter.getStyle().name());
            fields.put("fill_type", filter.getFillType().name());
        }
        // stampOption must be a Category, because it is cast here, before the try below. The field
        // is Y or N from its checked state.
        if (stampOption != null) fields.put("written", ((Category) stampOption).isChecked() ? "Y" : "N");
        if (account != null) {
            // Telecom.combine joins the primary and secondary telecom into tk_idx. The other
            // account values go as String.valueOf of what the account returns.
            fields.put("tk_idx", Telecom.combine(account.getTelecom(), account.getSecondaryTelecom()));
            fields.put("holder", String.valueOf(account.getHolder()));
            fields.put("bank", String.valueOf(account.getBank()));
            fields.put("number", String.valueOf(account.getNumber()));
        }
        try {
            // Both branches post the same fields to the same path, either through the print API or
            // through a DialogRequest.
            if (printApi != null) {
                printApi.print(fields);
            } else {
                DialogRequest request = new DialogRequest(null, "_app/Print/modePrint") {
                    @Override
                    public void onResponse(int code, FormResponse response) {
                        // The reply carries nothing the job needs; the target keeps the job.
                    }
                };
                fields.forEach(request::put);
                request.execute(false, false);
            }
        } catch (Exception e) {
            // A failure is only printed and not retried, and the listener below still runs.
            e.printStackTrace();
        }
        // run is on this worker thread, so onFinish is posted to the main looper. A null listener
        // means no callback.
        if (finishListener != null) new Handler(Looper.getMainLooper()).post(finishListener::onFinish);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
