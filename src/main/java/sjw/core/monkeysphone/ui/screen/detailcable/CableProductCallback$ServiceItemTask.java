package sjw.core.monkeysphone.ui.screen.detailcable;

import ab.DialogRequest;
import ab.FormResponse;

import e7.ServiceItem;

import java.util.ArrayList;

/**
 * Saves the IoT services picked with a loaded IoT package to the consultation on the backend, off
 * the UI thread; the loader counts it as running until the reply, then takes the report.
 */
class CableProductCallback$ServiceItemTask implements Runnable {
    final CableProductCallback callback;
    final ServiceItem[] items;

    CableProductCallback$ServiceItemTask(CableProductCallback callback, ServiceItem[] items) {
        this.callback = callback;
        this.items = items;
        callback.parent.runningTasks++;
    }

    @Override
    public void run() {
        CableDetailActivity.DetailLoader loader = callback.parent;
        DialogRequest request = new DialogRequest(loader.activity, "_app/Cable/modeSaveService") {
            @Override
            public void onResponse(int code, FormResponse response) {
                loader.runningTasks--;
                CableDetailActivity.DetailLoader.onItemLoaded(loader);
            }
        };
        ArrayList<String> codes = new ArrayList<>();
        for (ServiceItem item : items) {
            codes.add(item.getCode());
        }
        request.put("cs_idx", loader.data.getIdx());
        request.put("package_code", callback.criteria.getCode());
        request.put("service_codes", String.join(",", codes));
        // Sent on this thread; the reply still comes on the main thread.
        request.execute(false, false);
    }
}
