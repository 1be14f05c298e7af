package Za;

import androidx.appcompat.app.AppCompatActivity;

import cb.Telecom;
import e7.Filter;
import e7.FormData;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import k9.Account;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the gathered forms to the print target for a mode, off the main thread. The printer is a
 * device the app reaches through the backend, so the job goes there as a form post
 * ({@code _app/Print/modePrint}): the mode, the title, the forms in print order (index, name and
 * copies, comma-joined) and, for a receipt request, the account it collects from.
 */
public class PrintJob extends Thread {
    public enum PrintMode { PC, PREVIEW, SHARE }

    private final PrintMode mode;
    private final String title;
    private final Account account;
    private final ArrayList<FormData> forms = new ArrayList<>();

    /**
     * The form groups print in this order: consult forms, pre-application forms, the selected
     * forms, guide forms; a null group is skipped. The other arguments are not used here.
     */
    public PrintJob(AppCompatActivity activity, PrintMode mode, Object printData, Filter filter, String title,
            Account account, ArrayList<FormData> consultForms, Object stampOption, ArrayList<FormData> preForms,
            ArrayList<FormData> items, String guideText, ArrayList<FormData> guideForms, Object extra1,
            Object extra2, Object printApi) {
        this.mode = mode;
        this.title = title;
        this.account = account;
        for (ArrayList<FormData> group : Arrays.asList(consultForms, preForms, items, guideForms)) {
            if (group != null) forms.addAll(group);
        }
    }

    @Override
    public void run() {
        StringBuilder idx = new StringBuilder(), names = new StringBuilder(), counts = new StringBuilder();
        for (FormData form : forms) {
            String sep = idx.length() > 0 ? "," : "";
            idx.append(sep).append(form.getFormIdx());
            names.append(sep).append(form.getFormName());
            counts.append(sep).append(form.getCheckCount());
        }
        FormBody.Builder body = new FormBody.Builder().add("mode", mode.name())
                .add("form_idx_arr", idx.toString()).add("form_name_arr", names.toString())
                .add("count_arr", counts.toString());
        if (title != null) body.add("title", title);
        if (account != null) {
            body.add("tk_idx", Telecom.combine(account.getTelecom(), account.getSecondaryTelecom()));
            body.add("holder", String.valueOf(account.getHolder()));
            body.add("bank", String.valueOf(account.getBank()));
            body.add("number", String.valueOf(account.getNumber()));
        }
        Request request = new Request.Builder().url(La.h_2.a() + "_app/Print/modePrint").post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply carries nothing the job needs; the target keeps the job.
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
