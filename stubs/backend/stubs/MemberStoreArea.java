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

    private static String key(Map<String, String> f) {
        return f.get("MS_m_idx") + "|" + f.get("MS_use") + "|" + f.get("MS_tk_idx");
    }

    private synchronized Object list(Map<String, String> f) {
        return new ArrayList<>(entries.getOrDefault(key(f), List.of()));
    }

    private synchronized Object add(Map<String, String> f) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("MS_idx", String.valueOf(nextIdx++));
        entry.put("MS_store_name", f.get("MS_store_name"));
        entries.computeIfAbsent(key(f), k -> new ArrayList<>()).add(entry);
        return StubBackend.result("Y", "saved");
    }

    private synchronized Object delete(Map<String, String> f) {
        for (List<Map<String, Object>> list : entries.values()) {
            if (list.removeIf(e -> e.get("MS_idx").equals(f.get("MS_idx")))) return StubBackend.result("Y", "deleted");
        }
        return StubBackend.result("N", "unknown MS_idx " + f.get("MS_idx"));
    }
}
