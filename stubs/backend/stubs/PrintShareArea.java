package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's print &amp; share area (app.dialog.PrintShareFragment): keeps the
 * consult forms and the pre-application forms per telecom key ({@code tk_idx}), the join forms per
 * customer group ({@code group}; with {@code pre_application} "Y" the pre-application extras) and
 * the print setting per member ({@code m_idx}), and answers the lists from them ("N" when a key has
 * none). It keeps every usage log it receives (print log, card log, form-print log);
 * {@code _app/PrintShare/modeListLog?kind=<path>} reads them back. Seeds come from a run's own calls
 * to {@link #addForm} and {@link #saveSetting}.
 */
public final class PrintShareArea {
    public static final String CONSULT = "consult";
    public static final String PRE_APPLICATION = "pre";
    public static final String JOIN = "join";

    private final Map<String, List<Map<String, String>>> forms = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> settings = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> logs = new LinkedHashMap<>();

    public static PrintShareArea register(StubBackend backend) {
        PrintShareArea area = new PrintShareArea();
        backend.on("_app/PrintShare/modeListConsultForm", f -> area.list(CONSULT + "|" + f.get("tk_idx")))
                .on("_app/PrintShare/modeListPreApplicationForm", f -> area.list(PRE_APPLICATION + "|" + f.get("tk_idx")))
                .on("_app/PrintShare/modeListJoinForm", f -> area.list(JOIN + "|" + f.get("group")
                        + ("Y".equals(f.get("pre_application")) ? "|pre" : "")))
                .on("_app/PrintSetting/modeViewPrintSetting", area::viewSetting)
                .on("_app/PrintShare/modeListLog", f -> area.reply(area.logs(f.get("kind"))));
        for (String path : List.of("_app/PrintLog/modeAddPrintLog", "_app/CardLog/modeAddPopularCardLog",
                "_app/FormPrintLog/modeAddFormPrintLog")) {
            backend.on(path, f -> area.keepLog(path, f));
        }
        return area;
    }

    /**
     * Adds a form (idx, name and optionally url, default_check, auto_select) to a list: CONSULT or
     * PRE_APPLICATION by tk_idx, JOIN by group (key "ADULT", or "ADULT|pre" for the pre-application extras).
     */
    public synchronized void addForm(String list, String key, Map<String, String> form) {
        forms.computeIfAbsent(list + "|" + key, k -> new ArrayList<>()).add(new LinkedHashMap<>(form));
    }

    /** Saves a member's print setting: size, font, style and fill_type. */
    public synchronized void saveSetting(String memberIdx, Map<String, String> setting) {
        settings.put(memberIdx, new LinkedHashMap<>(setting));
    }

    /** The logs received at a path, in order. */
    public synchronized List<Map<String, String>> logs(String path) {
        return new ArrayList<>(logs.getOrDefault(path, List.of()));
    }

    private synchronized Object list(String key) {
        List<Map<String, String>> list = forms.get(key);
        return list == null || list.isEmpty() ? StubBackend.result("N", "등록된 서식이 없습니다.") : reply(list);
    }

    private synchronized Object viewSetting(Map<String, String> f) {
        Map<String, String> setting = settings.get(f.get("m_idx"));
        return setting == null ? StubBackend.result("N", "저장된 설정이 없습니다.") : reply(List.of(setting));
    }

    private synchronized Object keepLog(String path, Map<String, String> f) {
        logs.computeIfAbsent(path, k -> new ArrayList<>()).add(new LinkedHashMap<>(f));
        return StubBackend.result("Y", "");
    }

    private Map<String, Object> reply(List<Map<String, String>> list) {
        Map<String, Object> reply = StubBackend.result("Y", "");
        reply.put("list", new ArrayList<>(list));
        return reply;
    }
}
