// Stand-in for the PinSaver backend, which can't be had here: a small HTTP server on 127.0.0.1
// that answers the app's three endpoints from data.json and serves the media files it names.
package com.base.backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves POST PinterestContentByUrl, POST PinterestContentByUserName and GET IsDebugMode2 under
 * /api/pinterest/, and GET /media/&lt;file&gt; from the data folder. Requests are signed like the
 * app signs them, with HmacSHA256 over the Url or Username.
 */
public class BackendStub {
    static final String HMAC_KEY = "HMAC_SECRET_PLACEHOLDER";
    static final String API_PATH = "/api/pinterest/";
    private static final Pattern PIN_ID = Pattern.compile("/pin/([^/?#]+)");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final JsonObject data;
    private final Map<String, JsonObject> pins = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendStub(HttpServer server, ExecutorService executor, Path dataDir, JsonObject data) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
        this.data = data;
        for (JsonElement pin : data.getAsJsonArray("pins")) {
            pins.put(str(pin.getAsJsonObject(), "id"), pin.getAsJsonObject());
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(str(user.getAsJsonObject(), "username").toLowerCase(), user.getAsJsonObject());
        }
    }

    /**
     * Starts on 127.0.0.1 at port (0 picks a free one), answering from dataDir/data.json.
     */
    public static BackendStub start(int port, Path dataDir) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataDir.resolve("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        BackendStub stub = new BackendStub(server, executor, dataDir.toAbsolutePath().normalize(), data);
        server.createContext(API_PATH, stub::handleApi);
        server.createContext("/media/", stub::handleMedia);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    /** The port actually bound. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's own address, e.g. http://127.0.0.1:8080/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base URL to give RemoteDataSourceModule, ending in /api/pinterest/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** Every request answered so far, as "METHOD /path?query", oldest first. */
    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Usage: BackendStub [port, default 8080] [data dir, default stubs/backend]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/backend");
        BackendStub stub = start(port, dir);
        System.out.println(stub.baseUrl());
    }

    /** HmacSHA256 of message under HMAC_KEY, as 64 lowercase hex digits, as the app computes it. */
    public static String hmacSha256(String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            String endpoint = exchange.getRequestURI().getPath().substring(API_PATH.length());
            String method = exchange.getRequestMethod();
            if (endpoint.equals("PinterestContentByUrl") && method.equals("POST")) {
                pinByUrl(exchange, readBody(exchange));
            } else if (endpoint.equals("PinterestContentByUserName") && method.equals("POST")) {
                pinsByUserName(exchange, readBody(exchange));
            } else if (endpoint.equals("IsDebugMode2") && method.equals("GET")) {
                status(exchange);
            } else if (endpoint.matches("PinterestContentByUrl|PinterestContentByUserName|IsDebugMode2")) {
                fail(exchange, 405);
            } else {
                fail(exchange, 404);
            }
        } catch (RuntimeException e) {
            // Unreadable JSON or a body of the wrong shape.
            fail(exchange, 400);
        }
    }

    /** One pin, found by the /pin/&lt;id&gt; segment of the Url. */
    private void pinByUrl(HttpExchange exchange, JsonObject request) throws IOException {
        String url = str(request, "Url");
        if (url == null || !hmacSha256(url).equals(str(request, "Hash"))) {
            fail(exchange, 401);
            return;
        }
        Matcher matcher = PIN_ID.matcher(url);
        JsonObject pin = matcher.find() ? pins.get(matcher.group(1)) : null;
        if (pin == null) {
            fail(exchange, 404);
            return;
        }
        JsonObject response = new JsonObject();
        boolean available = !pin.has("unavailable") || !pin.get("unavailable").getAsBoolean();
        if (available) {
            JsonObject body = new JsonObject();
            body.add("duration", pin.get("duration"));
            body.add("height", pin.get("height"));
            body.addProperty("thumbnail", rootUrl() + str(pin, "thumbnail"));
            body.addProperty("title", str(pin, "title"));
            body.addProperty("url", rootUrl() + str(pin, "media"));
            body.add("width", pin.get("width"));
            response.add("data", body);
        } else {
            response.add("data", JsonNull.INSTANCE);
        }
        response.addProperty("pinType", str(pin, "type"));
        response.addProperty("success", available);
        response.addProperty("type", str(pin, "type"));
        response.addProperty("version", str(data, "version"));
        send(exchange, 200, response);
    }

    /** A page of a user's pins; Bookmark "" is the first page, else the offset a page returned. */
    private void pinsByUserName(HttpExchange exchange, JsonObject request) throws IOException {
        String username = str(request, "Username");
        if (username == null || !hmacSha256(username).equals(str(request, "Hash"))) {
            fail(exchange, 401);
            return;
        }
        JsonObject user = users.get(username.toLowerCase());
        if (user == null) {
            fail(exchange, 404);
            return;
        }
        String bookmark = str(request, "Bookmark");
        JsonArray ids = user.getAsJsonArray("pins");
        int from;
        try {
            from = bookmark == null || bookmark.isEmpty() ? 0 : Integer.parseInt(bookmark);
        } catch (NumberFormatException e) {
            from = -1;
        }
        if (from < 0 || from > ids.size()) {
            fail(exchange, 400);
            return;
        }
        int to = Math.min(ids.size(), from + data.get("pageSize").getAsInt());

        JsonObject pinner = new JsonObject();
        pinner.addProperty("full_name", str(user, "fullName"));
        pinner.addProperty("id", str(user, "id"));
        pinner.addProperty("image", rootUrl() + str(user, "image"));
        pinner.addProperty("type", str(user, "type"));
        pinner.addProperty("username", str(user, "username"));
        JsonObject userBoard = user.getAsJsonObject("board");
        JsonObject board = new JsonObject();
        board.addProperty("id", str(userBoard, "id"));
        board.addProperty("image", rootUrl() + str(userBoard, "image"));
        board.addProperty("name", str(userBoard, "name"));

        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject pin = pins.get(ids.get(i).getAsString());
            JsonObject item = new JsonObject();
            item.add("board", board);
            item.add("carousel", new JsonArray());
            item.addProperty("description", str(pin, "description"));
            item.addProperty("id", str(pin, "id"));
            item.add("pinner", pinner);
            item.addProperty("thumbnail", rootUrl() + str(pin, "thumbnail"));
            item.addProperty("title", str(pin, "title"));
            item.addProperty("type", str(pin, "type"));
            item.addProperty("url", rootUrl() + str(pin, "media"));
            items.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("bookmark", to < ids.size() ? String.valueOf(to) : null);
        response.add("data", items);
        response.addProperty("message", "");
        response.addProperty("success", true);
        response.addProperty("version", str(data, "version"));
        send(exchange, 200, response);
    }

    /** The settings for the app version in the query: R-mode, its message and the action URL. */
    private void status(HttpExchange exchange) throws IOException {
        String version = "";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("version=")) {
                    version = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
                }
            }
        }
        JsonObject settings = data.getAsJsonObject("status");
        JsonObject messages = settings.getAsJsonObject("messages");
        JsonArray otherApps = new JsonArray();
        for (JsonElement app : settings.getAsJsonArray("otherApps")) {
            JsonObject other = new JsonObject();
            other.addProperty("appName", str(app.getAsJsonObject(), "appName"));
            other.addProperty("appUrl", str(app.getAsJsonObject(), "appUrl"));
            other.addProperty("imageUrl", rootUrl() + str(app.getAsJsonObject(), "imageUrl"));
            otherApps.add(other);
        }
        JsonObject response = new JsonObject();
        response.addProperty("actionUrl", str(settings, "actionUrl"));
        response.addProperty("isDebugMode", settings.getAsJsonArray("rModeVersions").contains(GSON.toJsonTree(version)));
        response.addProperty("message", messages.has(version) ? messages.get(version).getAsString() : "");
        response.add("otherAppss", otherApps);
        send(exchange, 200, response);
    }

    /** GET /media/&lt;file&gt; from the data folder's media directory. */
    private void handleMedia(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        Path media = dataDir.resolve("media");
        Path file = dataDir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!exchange.getRequestMethod().equals("GET") || !file.startsWith(media) || !Files.isRegularFile(file)) {
            fail(exchange, 404);
            return;
        }
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void fail(HttpExchange exchange, int code) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("success", false);
        send(exchange, code, response);
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The string member name of obj, or null when absent or JSON null. */
    private static String str(JsonObject obj, String name) {
        JsonElement value = obj.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
