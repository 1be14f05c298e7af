package stubs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's cable-consultation area: products per type and code, promotion guides
 * per pc_idx (counting views), each consultation's mobile lines, the IoT services saved with a
 * package, and the cable forms per form source. Seeded from cable-seed.tsv next to this file.
 */
final class CableArea {
    private final Map<String, Map<String, Object>> products = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> promotions = new ConcurrentHashMap<>();
    private final Map<String, Integer> promotionViews = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> lines = new ConcurrentHashMap<>();
    private final Map<String, List<Object>> forms = new ConcurrentHashMap<>();
    private final Map<String, String> savedServices = new ConcurrentHashMap<>();

    static void register(StubBackend backend) {
        CableArea area = new CableArea();
        area.seed(Path.of("stubs/backend/stubs/cable-seed.tsv"));
        backend.on("_app/Cable/modeProduct", f -> area.list(area.products.get(f.get("type") + "/" + f.get("code")), "등록된 상품이 없습니다."));
        backend.on("_app/Cable/modePromotion", f -> {
            area.promotionViews.merge(f.get("pc_idx"), 1, Integer::sum);
            return area.list(area.promotions.get(f.get("pc_idx")), "프로모션이 없습니다.");
        });
        backend.on("_app/Cable/modeLine", f -> area.list(area.lines.get(f.get("cs_idx") + "/" + f.get("line")), "회선 정보가 없습니다."));
        backend.on("_app/Cable/modeSaveService", f -> {
            area.savedServices.put(f.get("cs_idx") + "/" + f.get("package_code"), f.get("service_codes"));
            return StubBackend.result("Y", "");
        });
        backend.on("_app/Form/modeCableForm", f -> {
            Map<String, Object> reply = StubBackend.result(area.forms.containsKey(f.get("form_code")) ? "Y" : "N", "");
            reply.put("list", area.forms.getOrDefault(f.get("form_code"), List.of()));
            return reply;
        });
    }

    private Map<String, Object> list(Map<String, Object> item, String missing) {
        Map<String, Object> reply = StubBackend.result(item == null ? "N" : "Y", item == null ? missing : "");
        reply.put("list", item == null ? List.of() : List.of(item));
        return reply;
    }

    private void seed(Path file) {
        try {
            for (String row : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (row.isBlank() || row.startsWith("#")) continue;
                String[] c = (row + "\t\t\t\t\t\t").split("\t", -1);
                Map<String, Object> item = new LinkedHashMap<>();
                if (c[0].equals("product")) {
                    item.put("type", c[1]);
                    item.put("name", c[3]);
                    item.put("title", c[4]);
                    item.put("pc_idx", c[5]);
                    List<Object> services = new ArrayList<>();
                    for (String service : c[6].isEmpty() ? new String[0] : c[6].split(",")) {
                        services.add(Map.of("type", service.split(":")[0], "code", service.split(":")[1]));
                    }
                    item.put("services", services);
                    products.put(c[1] + "/" + c[2], item);
                } else if (c[0].equals("promotion")) {
                    item.put("title", c[2]);
                    item.put("content", c[3]);
                    promotions.put(c[1], item);
                } else if (c[0].equals("line")) {
                    item.put("name", c[3]);
                    item.put("fee", Integer.parseInt(c[4]));
                    item.put("discount", Integer.parseInt(c[5]));
                    lines.put(c[1] + "/" + c[2], item);
                } else if (c[0].equals("form")) {
                    item.put("name", c[2]);
                    forms.computeIfAbsent(c[1], k -> new ArrayList<>()).add(item);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
