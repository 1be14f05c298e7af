package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's MemberStore area: the store names a member keeps per
 * (MS_m_idx, MS_use, MS_tk_idx). Lists what it holds, adds with a new MS_idx, deletes by MS_idx
 * (result "N" when the index is unknown).
 */
final class MemberStoreArea {
    private final Map<String, List<Map<String, Object>>> entries = new LinkedHashMap<>();
    private int nextIdx = 1;

    static void register(StubBackend backend) {
        MemberStoreArea area = new MemberStoreArea();
        backend.on("_app/MemberStore/modeGetStoreName", area::list)
                .on("_app/MemberStore/modeAddStoreName", area::add)
                .on("_app/MemberStore/modeDeleteStoreName", area::delete);
    }

    private static String key(Map<String, String> fields) {
        return fields.get("MS_m_idx") + "|" + fields.get("MS_use") + "|" + fields.get("MS_tk_idx");
    }

    private synchronized Object list(Map<String, String> fields) {
        return new ArrayList<>(entries.getOrDefault(key(fields), List.of()));
    }

    private synchronized Object add(Map<String, String> fields) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("MS_idx", String.valueOf(nextIdx++));
        entry.put("MS_store_name", fields.get("MS_store_name"));
        entries.computeIfAbsent(key(fields), k -> new ArrayList<>()).add(entry);
        return StubBackend.result("Y", "saved");
    }

    private synchronized Object delete(Map<String, String> fields) {
        for (List<Map<String, Object>> list : entries.values()) {
            if (list.removeIf(e -> e.get("MS_idx").equals(fields.get("MS_idx")))) return StubBackend.result("Y", "deleted");
        }
        return StubBackend.result("N", "unknown MS_idx " + fields.get("MS_idx"));
    }
}
