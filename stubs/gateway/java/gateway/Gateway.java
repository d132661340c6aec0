/*
 * Stands in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's Retrofit
 * calls from records kept in memory, seeded from gateway/seed.json.
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台替身。用法：
 * <pre>
 *     Gateway gw = Gateway.start();
 *     System.setProperty("wuguanbang.baseurl", gw.baseUrl());   // 在 GlobalConfiguration 载入之前
 *     ...
 *     gw.stop();
 * </pre>
 * GlobalConfiguration.BASE_URL 每个 JVM（每个 Robolectric 沙箱）只读一次，所以同一 JVM 里的测试应共用一个
 * 实例，用 {@link #reset()} 回到种子数据。
 * <p>
 * 每个回答都是 BaseResponse 的形状：{"success":true,"code":"200","msg":"操作成功","data":...}；
 * 拒绝时 {"success":false,"code":"400","msg":原因}；除种子里 "open" 列出的接口外，没有有效 Blade-Auth
 * 令牌的请求得到 HTTP 401 和 {"success":false,"code":"401","msg":"请重新登录"}。
 */
public final class Gateway {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Sessions sessions = new Sessions();
    private final Routes routes;
    private final Map<String, JsonObject> lastRequests = new HashMap<>();

    private Gateway(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.routes = new Routes(this);
        reset();
    }

    /** 在 127.0.0.1 的空闲端口上启动，装入种子数据 */
    public static Gateway start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "gateway");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            Gateway gateway = new Gateway(server, executor);
            server.createContext("/", gateway::handle);
            // started from a daemon thread, so the server's dispatcher is a daemon too and a gateway
            // nobody stopped does not keep the JVM alive
            Thread starter = new Thread(server::start, "gateway-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return gateway;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("gateway: interrupted while starting", e);
        } catch (IOException e) {
            throw new UncheckedIOException("gateway: cannot bind 127.0.0.1", e);
        }
    }

    /** "http://127.0.0.1:端口"，不带末尾的 / */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** 记录存储，测试可直接查看、修改 */
    public Store store() {
        return store;
    }

    /** 回到种子数据：记录重新装入（记录里的 "$base" 换成本替身的地址；种子里的群也建进 IM 替身），已发的令牌全部作废 */
    public void reset() {
        JsonObject seed = readSeed();
        routes.configure(seed);
        store.load(JsonParser.parseString(GSON.toJson(seed.get("collections")).replace("$base", baseUrl())).getAsJsonObject());
        store.list("imGroups").forEach(Routes::imGroup);
        sessions.clear();
        routes.clearFiles();
        synchronized (lastRequests) {
            lastRequests.clear();
        }
    }

    /** 让已发的访问令牌全部过期，下一个需登录的请求得到 401 */
    public void expireTokens() {
        sessions.expireAll();
    }

    /** 某接口（如 "common/noteAdd"）最近一次收到的参数（JSON 体、表单和查询参数合在一起），没收到过时为 null */
    public JsonObject lastRequest(String route) {
        synchronized (lastRequests) {
            JsonObject params = lastRequests.get(route);
            return params == null ? null : params.deepCopy();
        }
    }

    Sessions sessions() {
        return sessions;
    }

    /** seed.json, with the area files it names under "parts" merged in (open routes, routes; records of a collection that several name are joined) */
    private static JsonObject readSeed() {
        JsonObject seed = readJson("seed.json");
        if (seed == null) {
            throw new IllegalStateException("gateway: gateway/seed.json is not on the classpath");
        }
        if (seed.has("parts")) {
            for (JsonElement name : seed.getAsJsonArray("parts")) {
                JsonObject part = readJson(name.getAsString());
                if (part == null) {
                    continue;
                }
                for (String key : new String[]{"routes", "collections"}) {
                    if (!seed.has(key)) {
                        seed.add(key, new JsonObject());
                    }
                    if (part.has(key)) {
                        for (Map.Entry<String, JsonElement> entry : part.getAsJsonObject(key).entrySet()) {
                            JsonElement have = seed.getAsJsonObject(key).get(entry.getKey());
                            if (have != null && have.isJsonArray() && entry.getValue().isJsonArray()) {
                                have.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                            } else {
                                seed.getAsJsonObject(key).add(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                }
                if (part.has("open")) {
                    if (!seed.has("open")) {
                        seed.add("open", new JsonArray());
                    }
                    seed.getAsJsonArray("open").addAll(part.getAsJsonArray("open"));
                }
            }
        }
        return seed;
    }

    private static JsonObject readJson(String name) {
        try (InputStream in = Gateway.class.getResourceAsStream(name)) {
            return in == null ? null
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request;
            try {
                request = Request.read(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, Routes.refuse("请求格式错误"));
                return;
            }
            synchronized (lastRequests) {
                lastRequests.put(request.route, request.params.deepCopy());
            }
            Routes.Answer answer = routes.handle(request);
            if (answer.bytes != null) {
                exchange.getResponseHeaders().set("Content-Type", answer.contentType);
                exchange.sendResponseHeaders(answer.status, answer.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer.bytes);
                }
            } else {
                send(exchange, answer.status, answer.json);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, Routes.refuse("服务器错误"));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 一个到来的请求：路径（不带开头的 /）、请求头、合在一起的参数和 multipart 里的文件 */
    static final class Request {
        final String method;
        final String route;
        final Map<String, String> headers = new HashMap<>();
        final JsonObject params = new JsonObject();
        final List<Part> files = new ArrayList<>();

        Request(String method, String route) {
            this.method = method;
            this.route = route;
        }

        /** 请求头，没有时为 "" */
        String header(String name) {
            String value = headers.get(name.toLowerCase());
            return value == null ? "" : value;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Request request = new Request(exchange.getRequestMethod(), path);
            for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    request.headers.put(entry.getKey().toLowerCase(), entry.getValue().get(0));
                }
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = request.header("Content-Type").toLowerCase();
            if (type.startsWith("multipart/")) {
                Part.readMultipart(body, request.header("Content-Type"), request);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                addPairs(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        request.params.add(entry.getKey(), entry.getValue());
                    }
                } else if (json.isJsonArray()) {
                    request.params.add("list", json);
                }
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                addPairs(query, request.params);
            }
            return request;
        }

        /** a=1&b=2 形式的参数；已有的键不覆盖 */
        private static void addPairs(String text, JsonObject params) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!params.has(key)) {
                    params.addProperty(key, value);
                }
            }
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return text;
            }
        }
    }

    /** multipart 里的一个文件 */
    static final class Part {
        String name = "";
        String fileName = "";
        String contentType = "application/octet-stream";
        byte[] bytes;

        /** 拆开 multipart/form-data：文件放进 files，文本字段放进 params */
        static void readMultipart(byte[] body, String contentType, Request request) {
            String boundary = "";
            for (String piece : contentType.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) {
                    boundary = piece.substring("boundary=".length()).replace("\"", "");
                }
            }
            // ISO-8859-1 keeps one char per byte, so indexes in the text are byte offsets
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int start = text.indexOf(delimiter);
            while (start >= 0) {
                int headStart = start + delimiter.length();
                if (text.startsWith("--", headStart)) {
                    break;
                }
                headStart += 2;
                int headEnd = text.indexOf("\r\n\r\n", headStart);
                int next = text.indexOf("\r\n" + delimiter, headStart);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                Part part = new Part();
                for (String line : text.substring(headStart, headEnd).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = new String(attribute(line, "filename").getBytes(StandardCharsets.ISO_8859_1),
                                StandardCharsets.UTF_8);
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring("content-type:".length()).trim();
                    }
                }
                part.bytes = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                if (text.substring(headStart, headEnd).contains("filename=")) {
                    request.files.add(part);
                } else if (!part.name.isEmpty()) {
                    request.params.addProperty(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                }
                start = next + 2;
            }
        }

        private static String attribute(String header, String name) {
            for (String piece : header.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(name + "=")) {
                    return piece.substring(name.length() + 1).replace("\"", "");
                }
            }
            return "";
        }
    }
}
