package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the app's backend server, which can't be had here: a plain JDK HTTP server on
 * 127.0.0.1 that answers the app's form posts from the state it keeps. Each area registers its
 * endpoints ({@code _app/<Area>/mode<Action>}) from its own class; every request is also kept in
 * {@link #received} so a run can read back what the app sent.
 */
public final class StubBackend {
    /** A handler gets the request's fields (form, multipart text parts and query) and returns the JSON reply (a map or a list). */
    public interface Endpoint extends Function<Map<String, String>, Object> { }

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * The stand-in with every area's endpoints, each area adding its register line here; the
     * presets, forms and print settings come from seed.tsv next to this file.
     */
    public static StubBackend all() {
        StubBackend backend = new StubBackend();
        MemberStoreArea.register(backend);
        PresetArea presets = PresetArea.register(backend);
        CableArea.register(backend);
        FormArea forms = FormArea.register(backend);
        PrintShareArea printShare = PrintShareArea.register(backend);
        try {
            for (String row : Files.readAllLines(Path.of("stubs/backend/stubs/seed.tsv"), StandardCharsets.UTF_8)) {
                if (row.isBlank() || row.startsWith("#")) continue;
                String[] c = row.split("\t", -1);
                switch (c[0]) {
                    case "preset" -> presets.add("Y".equals(c[1]), c[2], Integer.parseInt(c[3]), c[4], c[5], c[6].isEmpty() ? null : c[6]);
                    case "form" -> forms.addForm(c[1], "Y".equals(c[2]), c[3], c[4]);
                    case "receipt" -> forms.addReceipt(c[1], c[2], c[3]);
                    case "setting" -> printShare.saveSetting(c[1], Map.of("size", c[2], "font", c[3], "style", c[4], "fill_type", c[5]));
                    default -> printShare.addForm(c[0], c[1], Map.of("idx", c[2], "name", c[3]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return backend;
    }

    /** Runs the stand-in on its own: {@code java stubs.StubBackend [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + all().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Registers the endpoint at this path (without leading slash). */
    public StubBackend on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        return this;
    }

    /** Starts on 127.0.0.1 at the port (0: any free one); returns the base URL, ending in a slash. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        Map<String, String> record = new LinkedHashMap<>(fields);
        record.put("_path", path);
        received.add(record);
        Endpoint endpoint = endpoints.get(path);
        int status = endpoint == null ? 404 : 200;
        Object reply = endpoint == null ? result("N", "unknown path " + path) : endpoint.apply(fields);
        byte[] out = toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The reply shape every endpoint shares: {@code result} ("Y" or not) and {@code message}. */
    public static Map<String, Object> result(String result, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", result);
        reply.put("message", message);
        return reply;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4).replaceFirst("\r\n$", "");
            into.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** Writes maps, lists, strings, numbers, booleans and null as JSON. */
    public static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(value, sb);
        return sb.toString();
    }

    private static void write(Object value, StringBuilder sb) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(String.valueOf(e.getKey()), sb);
                sb.append(':');
                write(e.getValue(), sb);
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            boolean first = true;
            for (Object item : (Iterable<?>) value) {
                if (!first) sb.append(',');
                first = false;
                write(item, sb);
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
