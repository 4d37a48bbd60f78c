/*
 * Stand-in for the app's REST server (the game's server is not rebuilt). A small JDK HttpServer
 * that answers every path of com.zm.cj.model.ApiService with the Result envelope
 * {code, msg, flag, data}, keeping its state in memory (Store) from stubs/server/seed.json. It also
 * serves the H5 pages (*.html from the seed), placeholder media generated at run time (silent WAV
 * for audio, a solid PNG for images) and the WeCom-robot webhook (cgi-bin/webhook/send). The IM
 * stand-in and its game robot answer the paths im/* (ImServer, Robot).
 *
 * Run: java -cp <classes>:gson.jar standin.StandInServer [port]   (default 8088)
 * Tests: StandInServer.start(0) ... stop().
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StandInServer {
    /** Paths answered without a session: version check, sign-in, appeal and the IME dictionary. */
    static final Set<String> OPEN = Set.of("app/check/version", "user/sendSms", "user/captchaLogin",
            "user/postPhoneByUmToken", "user/appeal", "dict/query");
    private static final Set<String> AUDIO = Set.of("wav", "mp3", "m4a", "amr", "aac", "ogg");
    private static final Set<String> IMAGE = Set.of("png", "jpg", "jpeg", "gif", "webp");

    private final HttpServer http;
    private final Store store;
    private final Map<String, Routes.Route> routes;
    private final ImServer im;

    private StandInServer(HttpServer http) throws IOException {
        this.http = http;
        this.store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        this.routes = Routes.table(store);
        this.im = new ImServer(http, store, routes);
        http.createContext("/", this::handle);
        // A thread per exchange: the IM stand-in's im/poll waits for messages.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The IM stand-in (paths im/*) and its game robot. */
    public ImServer im() {
        return im;
    }

    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone (user/sendSms or user/querySendSmsNewPhone), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** The version the version check reports as current. */
    public void setCurrentVersion(String version) {
        synchronized (store) {
            store.currentVersion = version;
        }
    }

    /** Signs a user in without the login screens and returns the token issued. */
    public String issueToken(int userId) {
        synchronized (store) {
            return store.issue(store.user(userId));
        }
    }

    /** A user's stored setting (a UserSettingsInfo field) as text, or null. */
    public String setting(int userId, String key) {
        synchronized (store) {
            JsonElement v = store.user(userId).settings.get(key);
            return v == null ? null : v.getAsString();
        }
    }

    /** A user's stored profile field (a UserInfo field) as text, or null. */
    public String userInfo(int userId, String key) {
        synchronized (store) {
            JsonElement v = store.user(userId).info.get(key);
            return v == null || v.isJsonNull() ? null : v.getAsString();
        }
    }

    /** A user's balance in a wallet (1 贝壳, 2 珍珠, 3 海米, 4 虾米). */
    public long balance(int userId, int walletId) {
        synchronized (store) {
            return store.balance(store.user(userId), walletId);
        }
    }

    /** The texts posted to the WeCom-robot webhook, oldest first. */
    public List<String> webhookMessages() {
        synchronized (store) {
            return new ArrayList<>(store.webhook);
        }
    }

    /** A group's ids of one kind (owner, admins, white, black, muted, requests, muteAll as [1]; else members), or null when it is gone. */
    public List<Integer> groupIds(String groupId, String kind) {
        synchronized (store) {
            Store.Group g = store.groups.get(groupId);
            if (g == null) return null;
            switch (kind) {
                case "owner": return List.of(g.owner);
                case "requests": return g.requests.stream().map(q -> q.get("userId").getAsInt()).collect(java.util.stream.Collectors.toList());
                case "muteAll": return g.muteAll ? List.of(1) : List.of();
                default: return new ArrayList<>(g.lists().getOrDefault(kind, g.members));
            }
        }
    }

    /** The name of the friend group a user keeps a friend in, or null when they are not friends. */
    public String friendGroup(int userId, int friendId) {
        synchronized (store) {
            Integer gid = store.user(userId).friends.get(friendId);
            return gid == null ? null : store.user(userId).friendGroups.stream().filter(g -> g.get("id").getAsInt() == gid)
                    .map(g -> g.get("name").getAsString()).findFirst().orElse(null);
        }
    }

    /** The message of a pending friend request from one user to another, or null. */
    public String friendRequest(int from, int to) {
        synchronized (store) {
            return store.friendRequests.stream().filter(q -> q.get("from").getAsInt() == from && q.get("to").getAsInt() == to)
                    .map(q -> q.get("ps").getAsString()).findFirst().orElse(null);
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(s.baseUrl());
    }

    // ---------- HTTP ----------

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ext = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1).toLowerCase() : "";
            if (ext.equals("html")) {
                page(ex, path.substring(path.lastIndexOf('/') + 1));
            } else if (AUDIO.contains(ext)) {
                send(ex, 200, "audio/wav", silentWav());
            } else if (IMAGE.contains(ext)) {
                send(ex, 200, "image/png", image(path));
            } else if (path.equals("cgi-bin/webhook/send")) {
                webhook(ex, raw);
            } else {
                api(ex, path, raw);
            }
        }
    }

    private void api(HttpExchange ex, String path, byte[] raw) throws IOException {
        List<String> args = new ArrayList<>();
        String key = path;
        while (!routes.containsKey(key) && key.contains("/")) {   // trailing @Path segments
            args.add(0, key.substring(key.lastIndexOf('/') + 1));
            key = key.substring(0, key.lastIndexOf('/'));
        }
        Routes.Route route = routes.get(key);
        if (route == null) {
            reply(ex, 404, envelope(404, "接口不存在：" + path, null));
            return;
        }
        Routes.Call c = new Routes.Call(query(ex.getRequestURI().getRawQuery()), args, raw,
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("mould"));
        JsonObject out;
        synchronized (store) {
            try {
                if (!OPEN.contains(key)) c.user = session(ex);
                Object data = route.run(c);
                out = data instanceof Routes.Ok ok ? envelope(200, ok.msg(), ok.data()) : envelope(200, "成功", data);
            } catch (Store.Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                out = envelope(500, "服务器错误：" + e, null);
            }
        }
        reply(ex, 200, out);
    }

    /** The signed-in user: a non-empty token header and a userId this run issued a token to. */
    private Store.User session(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        String uid = ex.getRequestHeaders().getFirst("userId");
        try {
            int id = Integer.parseInt(uid == null ? "" : uid.trim());
            if (token != null && !token.isEmpty() && store.issued.containsKey(id) && store.users.containsKey(id)) {
                return store.users.get(id);
            }
        } catch (NumberFormatException ignored) {
            // falls through to 104
        }
        throw new Store.Fail(104, "登录已失效，请重新登录");
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = Store.o("code", code, "msg", msg, "flag", code == 200);
        if (data != null) o.add("data", Store.GSON.toJsonTree(data));
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private void page(HttpExchange ex, String name) throws IOException {
        JsonElement p = store.seed.getAsJsonObject("pages").get(name);
        if (p == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = p.getAsJsonArray().get(0).getAsString(), text = p.getAsJsonArray().get(1).getAsString();
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Takes a WeCom robot message {msgtype:"text", text:{content}} and answers as the robot API does. */
    private void webhook(HttpExchange ex, byte[] raw) throws IOException {
        String body = new String(raw, StandardCharsets.UTF_8);
        String content = body;
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            if (o.has("text")) content = o.getAsJsonObject("text").get("content").getAsString();
            else if (o.has("markdown")) content = o.getAsJsonObject("markdown").get("content").getAsString();
        } catch (RuntimeException ignored) {
            // not JSON: kept as sent
        }
        synchronized (store) {
            store.webhook.add(content);
        }
        reply(ex, 200, Store.o("errcode", 0, "errmsg", "ok"));
    }

    /** 0.2 s of silence: 8 kHz, mono, 16-bit PCM. */
    private static byte[] silentWav() {
        int data = 3200;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }

    /** A 64x64 square in one colour picked from the path, so different pictures look different. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
