// Stands in for the app's backend server: loopback HTTP API answering HttpApi/ApiService from memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;

    private final Store store = new Store();
    private final Router router = new Router();
    private static volatile BackendServer current;
    private HttpServer http;
    private ExecutorService pool;
    private ScheduledExecutorService timer;

    public BackendServer() {
        Catalog.seed(store);
        AuthApi.register(router, store);
        UserApi.register(router, store);
        GroupApi.register(router, store);
        UnionApi.register(router, store);
        RobotApi.register(router, store);
        MomentApi.register(router, store);
        WalletApi.register(router, store);
        MiscApi.register(router, store);
        ImBridge.listen(store);
    }

    public synchronized void start(int port) throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleAtFixedRate(() -> {
            try {
                runDue(System.currentTimeMillis());
            } catch (RuntimeException e) {
                // a bad row waits for the next round
            }
        }, 30, 30, TimeUnit.SECONDS);
        current = this;
    }

    /** The server last started in this JVM (for the IM replacement's group reports), or null. */
    public static BackendServer current() {
        return current;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        timer.shutdownNow();
        http = null;
        if (current == this) current = null;
    }

    /** The port it listens on, or -1 when stopped. */
    public synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** The last SMS code made for {@code phone} (what the SMS would have carried), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Marks a payment order paid and delivers what it bought; false if no such unpaid order. */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return WalletApi.markPaid(store, orderId);
        }
    }

    /**
     * Adds a row the operators would enter through the admin console, e.g. table "appVersion"
     * (device, versionNo, versionName, versionDesc, downloadUrl, forceFlag, storeStatus), "notice",
     * "systemConfig" (configKey, configValue), "goods", "task", "premiumNumber", "media". Returns its id.
     */
    public String insert(String table, Map<String, Object> row) {
        synchronized (store) {
            return Call.str(store.t(table).add(new LinkedHashMap<>(row)).get("id"));
        }
    }

    /** Sends the scheduled bulk sends, reminders and course schedules due by {@code millis}, applies the mute-all schedules and closes the accounts due (a timer does this every 30 s). */
    public void runDue(long millis) {
        synchronized (store) {
            Sends.due(store, millis);
            AuthApi.closeDue(store, millis);
        }
    }

    /** What the IM server tells the backend about a group: its name, face, owner and members. */
    public void syncGroup(String imGroupId, String name, String faceUrl, String ownerId, java.util.List<String> memberIds) {
        synchronized (store) {
            GroupApi.sync(store, imGroupId, name, faceUrl, ownerId, memberIds);
            Sends.profiles(store);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String json;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/" + MiscApi.OSS + "/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring(MiscApi.OSS.length() + 2));
                return;
            }
            Call c = new Call(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), raw,
                    ex.getRequestHeaders().getFirst("Content-Type"));
            String host = ex.getRequestHeaders().getFirst("Host");
            c.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            json = Call.GSON.toJson(dispatch(c, ex.getRequestHeaders().getFirst("token")));
        } catch (RuntimeException e) {
            json = Call.GSON.toJson(Store.rec("code", "500", "message", String.valueOf(e), "data", null));
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> dispatch(Call c, String token) {
        Object[] found = router.find(c);
        if (found == null) return Store.rec("code", "404", "message", "接口不存在: " + c.method + " " + c.path, "data", null);
        synchronized (store) {
            try {
                String uid = token == null ? null : store.tokens.get(token);
                if (uid != null && store.user(uid) != null) {
                    c.userId = uid;
                    c.user = store.user(uid);
                } else if (!(Boolean) found[1]) {
                    return Store.rec("code", "1001", "message", "登录状态过期，请重新登录", "msg", "登录状态过期，请重新登录", "data", null);
                }
                Object data = ((Router.Handler) found[0]).run(c);
                Sends.profiles(store);
                Map<String, Object> env = Store.rec("code", "200", "message", "success", "msg", "success");
                if (data instanceof Router.TopLevel top) env.putAll(top.fields());
                else env.put("data", data);
                return env;
            } catch (Call.Fail f) {
                return Store.rec("code", f.code, "message", f.getMessage(), "msg", f.getMessage(), "data", null);
            }
        }
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] data;
        String type;
        synchronized (store) {
            data = store.files.get(URLDecoder.decode(key, StandardCharsets.UTF_8));
            type = store.fileTypes.get(URLDecoder.decode(key, StandardCharsets.UTF_8));
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Runs the server until killed: {@code java backend.BackendServer [port]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new BackendServer().start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
