/*
 * A subclass picks a path in its constructor, adds fields with put, and implements onResponse;
 * execute then posts the form. The reply body is parsed into a FormResponse by read, which calls
 * the overridable readItem for each entry of list, so subclasses shape items without touching the
 * transport. Both network failures and JSON failures end in a FormResponse with result N and
 * status -1, not in a thrown exception. All instances share one OkHttpClient, one worker pool and
 * one main-thread Handler.
 */
package ab;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A form POST to the backend at the configured base URL
 * ({@link La.BaseUrlModule#provideBaseUrl()}). The reply is read on a worker thread and handed to
 * {@link #onResponse} on the main thread, with the HTTP status (-1 when the server could not be
 * reached), while an optional progress dialog shows.
 */
public abstract class DialogRequest {
    /**
     * One client serves every subclass, so connections are pooled across all requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * The cached pool starts a thread per request when none is idle. Daemon threads do not keep
     * the process alive.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "DialogRequest");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String NETWORK_FAILURE = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";

    protected final Context context;
    private final String path;
    /**
     * Fields accumulate here, and each execute builds a body from everything put so far. A second
     * execute therefore resends the earlier fields plus any added since.
     */
    private final FormBody.Builder form = new FormBody.Builder();

    protected DialogRequest(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public Context getContext() {
        return context;
    }

    public void put(String key, String value) {
        // A null value is sent as an empty string, so the field still appears in the form.
        form.add(key, value == null ? "" : value);
    }

    public void addParam(String key, String value) {
        put(key, value);
    }

    /** Sends on a worker thread when async, else on the calling thread; the reply comes on the main thread. */
    public void execute(boolean async, boolean showProgress) {
        // The dialog is shown from the calling thread, so with showProgress the call to execute
        // belongs on the main thread.
        ProgressDialog progress = showProgress ? ProgressDialog.show(context, null, "잠시만 기다려주세요.") : null;
        // Base URL and path are joined as plain strings. For example, a base ending in / plus
        // _app/Form/modeListForm gives the base followed directly by that path. The base is read
        // again on each execute.
        Request request = new Request.Builder().url(La.BaseUrlModule.provideBaseUrl() + path).post(form.build()).build();
        Runnable send = () -> {
            int code;
            FormResponse response;
            // try-with-resources closes the reply even when reading the body or parsing it fails.
            try (Response reply = CLIENT.newCall(request).execute()) {
                code = reply.code();
                response = read(new JSONObject(reply.body().string()));
            } catch (IOException | JSONException e) {
                // A JSON failure also reports -1 and carries the parser's message instead of
                // NETWORK_FAILURE.
                code = -1;
                // The screens tell the user only of this message, the one a server out of reach gives.
                response = new FormResponse("N", e instanceof IOException ? NETWORK_FAILURE : e.getMessage());
            }
            // These are copied into effectively final locals so the main-thread lambda can capture
            // them.
            int status = code;
            FormResponse result = response;
            MAIN.post(() -> {
                if (progress != null) progress.dismiss();
                onResponse(status, result);
            });
        };
        // With async false, the HTTP call blocks the calling thread, and Android rejects network
        // calls on the main thread. The reply is still posted through MAIN, so onResponse runs
        // after execute returns.
        if (async) {
            WORKER.execute(send);
        } else {
            send.run();
        }
    }

    private FormResponse read(JSONObject json) throws JSONException {
        FormResponse response = new FormResponse(json.optString("result"), json.optString("message"));
        JSONArray list = json.optJSONArray("list");
        // A missing list, or a list key that holds something other than an array, leaves items
        // empty. Each entry must be an object, or getJSONObject throws and the whole reply becomes
        // a failure.
        for (int i = 0; list != null && i < list.length(); i++) {
            response.getItems().add(readItem(list.getJSONObject(i)));
        }
        return response;
    }

    /** One entry of the reply's list as the caller reads it. */
    protected Object readItem(JSONObject item) throws JSONException {
        // By default the raw JSONObject is kept; subclasses return their own item type.
        return item;
    }

    /**
     * Runs on the main thread after any progress dialog has been dismissed.
     */
    public abstract void onResponse(int code, FormResponse response);
}
