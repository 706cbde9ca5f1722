// Stand-in for the app's own back end (the "big-health" HTTP API that Apis.kt calls), which can't be had:
// a small working server on this machine. It answers every Apis.kt method the app calls at its path and
// HTTP method, in the HttpResult shape the app parses, from state held in memory and seeded from one data
// file (stubs/server/data.json, or the file named by system property greathealth.server.data). Lists page
// and filter by their query; creating, joining, liking, following, collecting, commenting and deleting
// change what later requests read; the SMS code it sends is the one login accepts, and the token login
// issues is the one it checks in header "token" (the header InterceptorUtil sends). main() serves at the
// port of system property greathealth.server.port (default 8089).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Header that carries the login token on every request. */
    public static final String TOKEN_HEADER = "token";

    /** The last SMS code sent to each phone, by any running server (read by tests). */
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    /** Running servers by base URL. */
    private static final Map<String, StubServer> RUNNING = new ConcurrentHashMap<>();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, run -> {
        Thread t = new Thread(run, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Db db;
    /** token -> user id */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone -> code waiting to be used */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        db = Db.load(baseUrl());
        new UserArea(this);
        new CommonArea(this);
        new VenueArea(this);
        new MatchArea(this);
        new FunArea(this);
        new CircleArea(this);
        new MineArea(this);
        new SportArea(this);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
        RUNNING.put(baseUrl(), this);
    }

    /** Starts a server on the loopback address (127.0.0.1) at the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e.getMessage(), e);
        }
    }

    /** "http://127.0.0.1:port/": the loopback address it is bound to. */
    public String baseUrl() {
        String host = http.getAddress().getAddress().getHostAddress();
        if (host.contains(":")) host = "[" + host + "]";
        return "http://" + host + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        RUNNING.remove(baseUrl());
        http.stop(0);
        pool.shutdownNow();
    }

    /** The running server at this base URL, or null. */
    static StubServer running(String baseUrl) {
        return RUNNING.get(baseUrl);
    }

    /** The last SMS code sent to the phone, or null. */
    public static String lastSmsCode(String phone) {
        return LAST_CODES.get(phone);
    }

    /** The device id (push registration id) the user with this phone sent at the last login, or null. For tests. */
    public String deviceId(String phone) {
        synchronized (db) {
            JsonObject user = db.first("users", u -> J.s(u, "phone").equals(phone));
            return user == null ? null : J.s(user, "deviceId");
        }
    }

    /** Marks the order with this code paid, as the payment provider's notice would. For tests. */
    public void markPaid(String orderCode) {
        synchronized (db) {
            MineArea.markPaid(db, orderCode);
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("greathealth.server.port", "8089"));
        StubServer s = start(port);
        System.out.println("stand-in server: " + s.baseUrl());
    }

    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    void onPrefix(String method, String prefix, Handler h) {
        prefixRoutes.put(method + " " + prefix, h);
    }

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        LAST_CODES.put(phone, code);
        System.out.println("[stand-in server] 短信验证码 " + phone + " : " + code);
        return code;
    }

    String newToken(String userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        sessions.put(sb.toString(), userId);
        return sb.toString();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (db) {
                    file = db.file(path.substring("/files/".length()));
                }
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, Pics.contentType(path), file);
                }
                return;
            }
            Req r = parse(ex, path);
            Handler h = routes.get(r.method + " " + path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (!e.getKey().startsWith(r.method + " ")) continue;
                    String prefix = e.getKey().substring(r.method.length() + 1);
                    if (path.startsWith(prefix)) {
                        r.rest = path.substring(prefix.length());
                        h = e.getValue();
                        break;
                    }
                }
            }
            JsonObject out;
            if (h == null) {
                send(ex, 404, "application/json;charset=utf-8", bytes(fail(404, "接口不存在")));
                return;
            }
            try {
                Object result;
                synchronized (db) {
                    result = h.handle(r);
                }
                out = ok(result);
            } catch (Fail f) {
                out = fail(f.code, f.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", bytes(out));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=utf-8", bytes(fail(500, "服务器开小差了")));
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                r.query.put(k, v);
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            r.parts = Multipart.parse(body, type);
        } else if (body.length > 0) {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handler sees an empty body
            }
        }
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        r.token = token == null ? "" : token;
        r.uid = sessions.get(r.token);
        return r;
    }

    private JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 200);
        o.addProperty("message", "操作成功");
        JsonElement res = gson.toJsonTree(result);
        o.add("result", res);
        boolean page = res.isJsonObject() && res.getAsJsonObject().has("records");
        o.addProperty("current", page ? res.getAsJsonObject().get("current").getAsInt() : 1);
        o.addProperty("pageSize", page ? res.getAsJsonObject().get("size").getAsInt() : 0);
        o.addProperty("total", page ? res.getAsJsonObject().get("total").getAsInt() : 0);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("current", 0);
        o.addProperty("pageSize", 0);
        o.addProperty("total", 0);
        return o;
    }

    private byte[] bytes(JsonObject o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** An uploaded file part. */
    static final class Part {
        String name = "";
        String fileName = "";
        String type = "";
        byte[] data = new byte[0];
    }

    /** A refusal: answered as HttpResult {success:false, code, message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(500, message);
        }
    }

    /** One request: query, JSON body or multipart parts, and the logged-in user if any. */
    static final class Req {
        String method = "";
        String path = "";
        String rest = "";
        String token = "";
        String uid;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();

        /** Query value, "" when absent (Kotlin's "null" text counts as absent). */
        String q(String k) {
            String v = query.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        /** Body value as text, "" when absent. */
        String b(String k) {
            String v = J.s(body, k);
            return v.equals("null") ? "" : v.trim();
        }

        /** The logged-in user's id; refuses with 50401 when there is none. */
        String uid() {
            if (uid == null) throw new Fail(50401, "请先登录");
            return uid;
        }

        int pageNo() {
            return Math.max(1, J.toInt(q("pageNo"), 1));
        }

        int pageSize() {
            int n = J.toInt(q("pageSize"), 10);
            return n <= 0 ? 10 : n;
        }
    }
}
