// Stand-in for the app's content server: serves the sample catalogue of stubs/server/content on
// loopback with the JDK's HTTP server. "{{BASE}}" in a JSON file becomes this server's address; a
// numbered file (name + two digits + ".json") the folder lacks is answered with the un-numbered
// sample; /config.json is the remote config, with overrides a test may set.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentServer {
    private final HttpServer server;
    private final Path root;
    private final Map<String, Object> overrides = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private ContentServer(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port over the given content folder. */
    public static ContentServer start(Path root) throws IOException {
        return new ContentServer(root);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String configUrl() {
        return baseUrl() + "/config.json";
    }

    /** Serves this value for a remote-config key instead of the one in config.json. */
    public void override(String key, Object value) {
        overrides.put(key, value);
    }

    /** Paths asked for so far. */
    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        Path file = root.resolve(path.substring(1)).normalize();
        if (!Files.isRegularFile(file) && path.matches(".*\\d\\d\\.json")) {
            file = root.resolve(path.substring(1).replaceAll("\\d\\d\\.json$", ".json")).normalize();
        }
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (path.endsWith(".json")) {
            String text = new String(body, StandardCharsets.UTF_8).replace("{{BASE}}", baseUrl());
            if (path.equals("/config.json")) {
                Gson gson = new Gson();
                JsonObject config = gson.fromJson(text, JsonObject.class);
                overrides.forEach((key, value) -> config.add(key, gson.toJsonTree(value)));
                text = gson.toJson(config);
            }
            body = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        send(exchange, 200, body);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
