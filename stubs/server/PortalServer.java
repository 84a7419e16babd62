// Stands in for the portal's backend (https://www.portal.example/app/), which cannot be had: a
// small JDK HttpServer that answers the app's api.ApiService calls under /app/ from the data files
// in stubs/server/data and keeps what the app sends in memory. Plain JVM: JDK and Gson only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes each path under /app/ (as ApiService spells it, without the leading slash) to one
 * {@link Handler}. Every reply is the envelope {"code":0,"msg":"ok","data":…,"total":n}; an error
 * is code≠0 with msg. Handlers live in one class per area (SystemApi, UserApi, HomeApi, CourseApi,
 * TrainApi), each registering its paths with {@link #on}; a new area adds a class and one line in
 * the constructor. GET and POST are both accepted on every path.
 */
public final class PortalServer {

    /** One endpoint: reads the request and returns the reply envelope, or throws {@link Fail}. */
    public interface Handler {
        JsonObject handle(Req r);
    }

    /** An error reply: code≠0 and a message for the app to show. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The data and everything posted since start; each server has its own. */
    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private PortalServer(int port) throws IOException {
        SystemApi.register(this);
        UserApi.register(this);
        HomeApi.register(this);
        CourseApi.register(this);
        TrainApi.register(this);
        ExamApi.register(this);
        BookApi.register(this);
        MineApi.register(this);
        QuizApi.register(this);
        SxbApi.register(this);
        UpgradeApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/app/", this::serve);
        http.createContext(BookApi.FILES, BookApi::files);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the loopback address; port 0 picks a free port. */
    public static PortalServer start(int port) {
        try {
            return new PortalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit would use, ending in /app/. */
    public String baseUrl() {
        InetAddress a = http.getAddress().getAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        return "http://" + host + ":" + port() + "/app/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers the handler for one path, e.g. "courseInfo/courselist". */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            Req r = new Req(this, ex);
            Handler h = routes.get(r.path);
            if (h == null) {
                status = 404;
                reply = fail(404, "接口不存在：" + r.path);
            } else {
                reply = h.handle(r);
            }
        } catch (Fail f) {
            reply = fail(f.code, f.getMessage());
        } catch (RuntimeException e) {
            reply = fail(500, "服务器内部错误：" + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- the envelope ----

    public static JsonObject ok(Object data) {
        return ok(data, "ok");
    }

    /** code 0 with data (a JsonElement or any object Gson can write); a list also gets its size as total. */
    public static JsonObject ok(Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        o.add("data", d);
        if (d.isJsonArray()) {
            o.addProperty("total", d.getAsJsonArray().size());
        }
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /**
     * One page of rows, with total = all rows. Pages count from 1 (pageNum); without a pageSize
     * (or with one ≤ 0) every row comes back. The same shape serves the bare CourseBean replies,
     * which carry code, msg, total and data too.
     */
    public static JsonObject page(List<JsonObject> rows, Req r) {
        int size = r.num("pageSize", 0);
        int num = Math.max(1, r.num("pageNum", 1));
        List<JsonObject> part = rows;
        if (size > 0) {
            int from = (int) Math.min(rows.size(), (long) (num - 1) * size);
            part = rows.subList(from, Math.min(rows.size(), from + size));
        }
        JsonObject o = ok(Store.array(part));
        o.addProperty("total", rows.size());
        return o;
    }

    /** Starts on args[0] (default 8089) and prints the base URL. */
    public static void main(String[] args) {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Object data = Store.dataDir() != null ? Store.dataDir() : Store.class.getResource("data/users.json");
        System.out.println("Portal stand-in serving " + s.baseUrl() + " (data: " + data + ")");
        if (data == null) {
            System.err.println("No data files found: run from the repository or pass -Dportal.data=DIR");
        }
    }
}
