package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's forms (ab.FormListTask, ab.ConfirmTask) and the print target
 * (print.PrintTask): keeps the forms to print per telecom key ({@code tk_idx}) and kind
 * ({@code wireless} "Y" or "N") and the receipt request forms per telecom key, and answers the
 * lists from them ("N" when a key has none), and keeps every
 * receipt confirm and print job it receives, so a run can read back what was printed.
 */
public final class FormArea {
    private final Map<String, List<Map<String, Object>>> forms = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> receipts = new LinkedHashMap<>();
    /** The confirmed receipt requests' telecom keys, in the order received. */
    public final List<String> confirms = Collections.synchronizedList(new ArrayList<>());
    /** The print jobs received: mode, title, form_idx_arr, form_name_arr, count_arr and the account fields. */
    public final List<Map<String, String>> printJobs = Collections.synchronizedList(new ArrayList<>());

    /** Registers the endpoints; the returned area takes seed forms through {@link #addForm} and {@link #addReceipt}. */
    public static FormArea register(StubBackend backend) {
        FormArea area = new FormArea();
        backend.on("_app/Form/modeListForm", fields -> area.list(area.forms, fields.get("tk_idx") + "|" + fields.get("wireless")));
        backend.on("_app/Form/modeListReceipt", fields -> area.list(area.receipts, fields.get("tk_idx")));
        backend.on("_app/Form/modeConfirmReceipt", fields -> {
            area.confirms.add(fields.get("tk_idx"));
            return StubBackend.result("Y", "");
        });
        backend.on("_app/Print/modePrint", fields -> {
            area.printJobs.add(new LinkedHashMap<>(fields));
            return StubBackend.result("Y", "");
        });
        return area;
    }

    public synchronized void addForm(String tkIdx, boolean wireless, String idx, String name) {
        forms.computeIfAbsent(tkIdx + "|" + (wireless ? "Y" : "N"), k -> new ArrayList<>()).add(Map.of("idx", idx, "name", name));
    }

    public synchronized void addReceipt(String tkIdx, String idx, String name) {
        receipts.computeIfAbsent(tkIdx, k -> new ArrayList<>()).add(Map.of("idx", idx, "name", name));
    }

    private synchronized Map<String, Object> list(Map<String, List<Map<String, Object>>> kept, String key) {
        List<Map<String, Object>> list = kept.get(key);
        if (list == null || list.isEmpty()) {
            return StubBackend.result("N", "등록된 서식이 없습니다.");
        }
        Map<String, Object> reply = StubBackend.result("Y", "");
        reply.put("list", new ArrayList<>(list));
        return reply;
    }
}
