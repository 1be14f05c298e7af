package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's consultation presets (ab.ConsultingPresetRequest): keeps one list per
 * preset-only flag, answers PRESET_LIST from it in sort order, and applies PRESET_SORT by giving
 * each listed index ({@code BMC_idx_arr}, or {@code BMCC_idx_arr} for the non-preset list) the sort
 * key at the same place in {@code sort_arr}, so the next list shows the new order.
 */
public final class PresetArea {
    private final Map<Boolean, List<Map<String, Object>>> presets = new LinkedHashMap<>();

    /** Registers the two endpoints; the returned area takes seed presets through {@link #add}. */
    public static PresetArea register(StubBackend backend) {
        PresetArea area = new PresetArea();
        backend.on("_app/ConsultingPreset/modeListPreset", area::list);
        backend.on("_app/ConsultingPreset/modeSortPreset", area::sort);
        return area;
    }

    /** Adds a preset; subTelecom may be null. */
    public synchronized void add(boolean presetOnly, String idx, int sort, String title, String telecom, String subTelecom) {
        Map<String, Object> preset = new LinkedHashMap<>();
        preset.put("idx", idx);
        preset.put("sort", String.valueOf(sort));
        preset.put("title", title);
        preset.put("telecom", telecom);
        preset.put("sub_telecom", subTelecom);
        presets.computeIfAbsent(presetOnly, k -> new ArrayList<>()).add(preset);
    }

    private synchronized List<Map<String, Object>> listOf(Map<String, String> fields) {
        List<Map<String, Object>> list = presets.computeIfAbsent("Y".equals(fields.get("preset_only")), k -> new ArrayList<>());
        list.sort(Comparator.comparingInt(p -> Integer.parseInt((String) p.get("sort"))));
        return list;
    }

    private synchronized Map<String, Object> list(Map<String, String> fields) {
        Map<String, Object> reply = StubBackend.result("Y", "");
        reply.put("list", new ArrayList<>(listOf(fields)));
        return reply;
    }

    private synchronized Map<String, Object> sort(Map<String, String> fields) {
        List<Map<String, Object>> list = listOf(fields);
        String idxArr = fields.get("Y".equals(fields.get("preset_only")) ? "BMC_idx_arr" : "BMCC_idx_arr");
        List<String> idx = idxArr == null ? List.of() : Arrays.asList(idxArr.split(","));
        List<String> sort = Arrays.asList(String.valueOf(fields.get("sort_arr")).split(","));
        if (idx.size() != sort.size()) {
            return StubBackend.result("N", "index and sort lists differ in length");
        }
        for (Map<String, Object> preset : list) {
            int at = idx.indexOf(preset.get("idx"));
            if (at >= 0) preset.put("sort", sort.get(at));
        }
        return StubBackend.result("Y", "");
    }
}
