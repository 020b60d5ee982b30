// Stand-in for the app's server: an HTTP server on 127.0.0.1 answering the app's API, pages and downloads from in-memory state.
package cn.telmedex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The app's backend, for tests and the start command. {@link #start()} listens on a free port of
 * 127.0.0.1 and points the app at itself through the system properties {@code telmedex.api},
 * {@code telmedex.downloads} and {@code telmedex.pages}. API answers are
 * {@code {"code":200,"msg":…,"data":…}}; a missing or unknown token on an endpoint that needs a
 * user gives code 401, a wrong pay password code 40001, other refusals code 400 with a message.
 */
public class StandInServer {

    /** An endpoint: computes the payload from the request and the state. */
    interface Route {
        Object call(Req r);
    }

    /** A refusal, sent as an envelope with that code and message. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Failure fail(String msg) {
        return new Failure(400, msg);
    }

    static Failure fail(int code, String msg) {
        return new Failure(code, msg);
    }

    /** A 1×1 PNG, served for every seeded image path under img/. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final String base;
    private final State state;
    private final Map<String, Route> routes = new HashMap<>();
    /** Routes that answer without a user too. */
    private final Map<String, Boolean> open = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** While set, every API call answers HTTP 503, as a backend that is down. */
    private volatile boolean down;
    /** While set, the next call with a valid token is answered with a new one (see renewToken()). */
    private volatile boolean renewToken;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new State(base);
        new AccountApi(this, state);
        new SocialApi(this, state);
        new ShopApi(this, state);
        new OrderApi(this, state);
        new TaskApi(this, state);
        http.createContext("/", this::handle);
        // one thread a request, so a client that stalls holds up no other; the state is locked per call
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /**
     * Starts a server seeded from seed.json and sets telmedex.api, telmedex.downloads and
     * telmedex.pages to its {@link #baseUrl()}.
     */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        System.setProperty("telmedex.api", server.base);
        System.setProperty("telmedex.downloads", server.base);
        System.setProperty("telmedex.pages", server.base);
        return server;
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return base;
    }

    /** Registers an endpoint; userOptional marks those the app also calls logged out. */
    void route(String method, String path, boolean userOptional, Route route) {
        routes.put(method + " " + path, route);
        open.put(method + " " + path, userOptional);
    }

    // ---- test hooks ----

    /** Puts everything back as seeded (tokens and codes included). */
    public void reset() throws IOException {
        synchronized (state) {
            state.load();
        }
        down = false;
        renewToken = false;
    }

    /** The last SMS code issued for that phone (null if none is pending). */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** Balance in 米币 (100 米币 = 1 元). */
    public long balance(String phone) {
        synchronized (state) {
            return State.num(state.userByPhone(phone), "money");
        }
    }

    public void setBalance(String phone, long mibi) {
        synchronized (state) {
            state.userByPhone(phone).addProperty("money", mibi);
        }
    }

    /** Takes the API down (HTTP 503 to every call) or brings it back. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The position the app last reported for that user: {longitude, latitude}, zeros when none. */
    public double[] position(String phone) {
        synchronized (state) {
            JsonObject user = state.userByPhone(phone);
            return new double[]{State.dbl(State.str(user, "longitude")), State.dbl(State.str(user, "latitude"))};
        }
    }

    /**
     * Makes the next call that carries a valid token answer with a new token in its Authorization
     * header; the old token stops working.
     */
    public void renewToken() {
        renewToken = true;
    }

    /** Drops every issued token, so the next call that needs a user gets code 401. */
    public void expireTokens() {
        synchronized (state) {
            state.tokens.clear();
        }
    }

    /** The reviewer's verdict on a submitted task (status 2): pass pays its fee, fail gives the reason. */
    public void auditTask(String phone, long taskId, boolean pass, String remark) {
        synchronized (state) {
            TaskApi.audit(state, state.userByPhone(phone), taskId, pass, remark);
        }
    }

    /** The merchant ships a paid order (status 2 -> 3). */
    public void shipOrder(String orderSn) {
        synchronized (state) {
            OrderApi.ship(state, orderSn);
        }
    }

    /** The merchant's decision on a pending refund. */
    public void decideRefund(String refundSn, boolean approve, String cause) {
        synchronized (state) {
            OrderApi.decideRefund(state, refundSn, approve, cause);
        }
    }

    /** Makes the version check offer this version (its APK is the seeded download). */
    public void setLatestVersion(String ver, boolean forced) {
        synchronized (state) {
            state.version.addProperty("ver", ver);
            state.version.addProperty("forced_update", forced ? "1" : "0");
        }
    }

    /** The push registration id the app last sent for that user ("" if none). */
    public String registerId(String phone) {
        synchronized (state) {
            return State.str(state.userByPhone(phone), "register_id");
        }
    }

    /** Serves a Tinker patch where the app fetches one (none is seeded: by default nothing is applied). */
    public void setPatch(byte[] patch) {
        synchronized (state) {
            state.downloads.put("dex/app_2.0.1_dex.zip", patch);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("api/")) {
                if (down) {
                    send(ex, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Route route = routes.get(method + " " + path);
                if (route == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Req req = new Req(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                JsonObject envelope;
                String token = ex.getRequestHeaders().getFirst("Authorization");
                synchronized (state) {
                    envelope = call(route, req, open.get(method + " " + path), token);
                    if (renewToken && token != null && state.tokens.containsKey(token)) {
                        renewToken = false;
                        String fresh = UUID.randomUUID().toString().replace("-", "");
                        state.tokens.put(fresh, state.tokens.remove(token));
                        ex.getResponseHeaders().set("Authorization", fresh);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file;
            String type;
            synchronized (state) {
                if (path.startsWith("uploads/")) {
                    file = state.uploads.get(path);
                    type = "image/jpeg";
                } else if (path.startsWith("img/")) {
                    file = PLACEHOLDER;
                    type = "image/png";
                } else if (state.downloads.containsKey(path)) {
                    file = state.downloads.get(path);
                    type = "application/octet-stream";
                } else {
                    String page = state.pages.containsKey(path) ? state.pages.get(path) : ShopApi.sharePage(state, path);
                    file = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                }
            }
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, type, file);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject call(Route route, Req req, boolean userOptional, String token) {
        Long userId = token == null ? null : state.tokens.get(token);
        req.user = userId == null ? null : state.user(userId);
        if (req.user == null && !userOptional) {
            return State.obj("code", 401, "msg", "登录已失效，请重新登录", "data", null);
        }
        try {
            Object data = route.call(req);
            return State.obj("code", 200, "msg", "ok", "data", data instanceof JsonElement ? data : State.json(data));
        } catch (Failure f) {
            return State.obj("code", f.code, "msg", f.getMessage(), "data", null);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
