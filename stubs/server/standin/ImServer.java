/*
 * Stand-in for the Wildfire IM server (its wire protocol is not rebuilt): the paths im/* of the
 * StandInServer, HTTP/JSON for the IM client stand-in (stubs/android/cn/wildfirechat/remote/
 * ChatManager.java). A user is who the headers imUserId and imToken say, the token being the
 * imToken the login gave. Messages wait in a queue per connected user until im/poll (which waits
 * up to 20 s) takes them. A one-to-one message reaches its target (seen by the target as a
 * conversation with the sender); a chat-room message reaches the room's other members; a group
 * message the users it names, or else the group's other members; a message to the robot (Robot.ID)
 * is answered by the Robot. Answers are {code, msg, data}; code 200 is
 * success, 401 an unknown user or token, 409 a poll from a user who is not connected.
 *
 * Tests: StandInServer.im() gives this server: issueImToken(userId), sent().
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.Store.User;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Store.o;

public final class ImServer {
    private static final long POLL_MILLIS = 20_000;
    private static final int SINGLE = 0, GROUP = 1, CHATROOM = 2;

    private final Store store;
    private final Robot robot;
    /** Guarded by this. Never take the Store's lock while holding it. */
    private final Map<String, Deque<JsonObject>> queues = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> sent = new ArrayList<>();
    private long serial;

    ImServer(HttpServer http, Store store, Map<String, Routes.Route> routes) {
        this.store = store;
        this.robot = new Robot(store);
        http.createContext("/im/", this::handle);
        Routes.Route recognition = routes.get("gpt/voice/recognition");
        // The AI's answer to a recorded question comes back over IM (runs under the Store's lock).
        routes.put("gpt/voice/recognition", c -> {
            Object answer = recognition.run(c);
            String[] file = Routes.filePart(c);
            deliverFromRobot(String.valueOf(c.user.id), List.of(robot.gpt(file[0], file[1])));
            return answer;
        });
    }

    /** Gives a user a new IM token, as a login does. */
    public String issueImToken(int userId) {
        synchronized (store) {
            String token = "im-" + userId + "-" + store.next();
            store.imTokens.put(userId, token);
            return token;
        }
    }

    /** Every message the IM server was given to send, oldest first, in its wire form. */
    public synchronized List<JsonObject> sent() {
        return new ArrayList<>(sent);
    }

    // ---------- HTTP ----------

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+im/", "");
            if (path.startsWith("file/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring(5));
                }
                send(ex, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
                return;
            }
            JsonObject body;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(ex, 400, "请求不是JSON", null);
                return;
            }
            String uid = ex.getRequestHeaders().getFirst("imUserId");
            User user = user(uid, ex.getRequestHeaders().getFirst("imToken"));
            if (user == null) {
                reply(ex, 401, "IM令牌无效", null);
                return;
            }
            try {
                reply(ex, 200, "ok", route(path, user, body));
            } catch (IllegalArgumentException e) {
                reply(ex, 400, e.getMessage(), null);
            } catch (IllegalStateException e) {
                reply(ex, 409, e.getMessage(), null);
            }
        }
    }

    private JsonObject route(String path, User user, JsonObject body) throws IOException {
        String uid = String.valueOf(user.id);
        switch (path) {
            case "connect": {
                synchronized (this) {
                    // a new session: a poll still waiting from an earlier one ends empty
                    queues.put(uid, new ArrayDeque<>());
                    notifyAll();
                }
                List<Robot.Reply> welcome;
                synchronized (store) {
                    welcome = robot.connected(user);
                }
                deliverFromRobot(uid, welcome);
                return new JsonObject();
            }
            case "disconnect":
                synchronized (this) {
                    queues.remove(uid);
                    rooms.values().forEach(m -> m.remove(uid));
                    notifyAll();
                }
                return new JsonObject();
            case "poll":
                return o("messages", poll(uid));
            case "send":
                return send(user, body);
            case "chatroom/join":
            case "chatroom/quit": {
                String room = need(body, "chatRoomId");
                synchronized (this) {
                    Set<String> members = rooms.computeIfAbsent(room, k -> new LinkedHashSet<>());
                    if (path.endsWith("join")) members.add(uid);
                    else members.remove(uid);
                }
                return new JsonObject();
            }
            case "user":
                return userInfo(need(body, "uid"));
            case "friends": {
                JsonArray list = new JsonArray();
                Set<Integer> ids;
                synchronized (store) {
                    ids = new HashSet<>(user.friends.keySet());
                }
                for (int id : ids) list.add(userInfo(String.valueOf(id)));
                return o("friends", list);
            }
            case "friend/delete": {
                int fid = Integer.parseInt(need(body, "uid"));
                synchronized (store) {
                    if (user.friends.remove(fid) == null) throw new IllegalStateException("对方不是你的好友");
                    User other = store.users.get(fid);
                    if (other != null) other.friends.remove(user.id);
                }
                return new JsonObject();
            }
            case "upload": {
                String name = serialNumber() + "-" + need(body, "name").replaceAll("[^A-Za-z0-9._-]", "_");
                byte[] data = Base64.getDecoder().decode(need(body, "data"));
                synchronized (this) {
                    files.put(name, data);
                }
                return o("url", store.base + "im/file/" + name);
            }
            default:
                throw new IllegalArgumentException("没有这个IM接口：" + path);
        }
    }

    /** The user the headers name, when the token is the IM token issued to them; else null. */
    private User user(String uid, String token) {
        try {
            int id = Integer.parseInt(uid == null ? "" : uid.trim());
            synchronized (store) {
                String issued = store.imTokens.get(id);
                return issued != null && issued.equals(token) ? store.users.get(id) : null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject userInfo(String uid) {
        if (uid.equals(Robot.ID)) return o("uid", uid, "displayName", Robot.NAME, "portrait", "");
        synchronized (store) {
            User u;
            try {
                u = store.users.get(Integer.parseInt(uid));
            } catch (NumberFormatException e) {
                u = null;
            }
            if (u == null) throw new IllegalArgumentException("用户不存在：" + uid);
            return o("uid", uid, "displayName", store.nick(u), "portrait", u.info.get("portrait").getAsString());
        }
    }

    // ---------- messages ----------

    private JsonObject send(User user, JsonObject body) {
        String uid = String.valueOf(user.id);
        JsonObject conversation = body.getAsJsonObject("conversation");
        JsonObject content = body.getAsJsonObject("content");
        if (conversation == null || content == null) throw new IllegalArgumentException("缺少会话或内容");
        int type = conversation.get("type").getAsInt();
        String target = conversation.get("target").getAsString();
        JsonObject message = wire(uid, userInfo(uid).get("displayName").getAsString(), conversation, content);
        JsonArray to = body.has("toUsers") ? body.getAsJsonArray("toUsers") : new JsonArray();
        if (type == GROUP && to.isEmpty()) {
            synchronized (store) {
                Store.Group g = store.groups.get(target);
                if (g != null) g.members.forEach(m -> { if (m != user.id) to.add(String.valueOf(m)); });
            }
        }
        synchronized (this) {
            sent.add(message);
            if (type == CHATROOM) {
                for (String member : rooms.getOrDefault(target, Set.of())) {
                    if (!member.equals(uid)) enqueue(member, message);
                }
            } else if (type == SINGLE && !target.equals(Robot.ID)) {
                JsonObject seen = message.deepCopy();
                seen.getAsJsonObject("conversation").addProperty("target", uid);
                enqueue(target, seen);
            } else if (type != SINGLE) {
                // groups and secret chats: the named users only (a group: all its other members when none are named)
                for (JsonElement u : to) {
                    enqueue(u.getAsString(), message);
                }
            }
        }
        if (type == SINGLE && target.equals(Robot.ID)) {
            List<Robot.Reply> replies;
            synchronized (store) {
                JsonObject payload = decodeContent(content);
                replies = robot.answer(user, content.get("type").getAsInt(), payload);
            }
            deliverFromRobot(uid, replies);
        }
        return o("messageUid", message.get("messageUid").getAsLong(), "serverTime", message.get("serverTime").getAsLong());
    }

    private void deliverFromRobot(String uid, List<Robot.Reply> replies) {
        JsonObject conversation = o("type", SINGLE, "target", Robot.ID, "line", 0);
        synchronized (this) {
            for (Robot.Reply r : replies) {
                JsonObject content = o("type", r.type(), "text", null, "key", null,
                        "data", Base64.getEncoder().encodeToString(r.json().toString().getBytes(StandardCharsets.UTF_8)));
                enqueue(uid, wire(Robot.ID, Robot.NAME, conversation, content));
            }
        }
    }

    private synchronized JsonObject wire(String sender, String senderName, JsonObject conversation, JsonObject content) {
        return o("messageUid", ++serial, "serverTime", System.currentTimeMillis(), "sender", sender,
                "senderName", senderName, "conversation", conversation.deepCopy(), "content", content.deepCopy());
    }

    /** Queues a message for a connected user (others do not receive it) and wakes their poll. */
    private void enqueue(String uid, JsonObject message) {
        Deque<JsonObject> q = queues.get(uid);
        if (q == null) return;
        q.add(message);
        notifyAll();
    }

    /** Waits for messages to a connected user; a user not connected (any more) gets IllegalStateException (409). */
    private synchronized JsonArray poll(String uid) {
        long until = System.currentTimeMillis() + POLL_MILLIS;
        Deque<JsonObject> q = queues.get(uid);
        if (q == null) throw new IllegalStateException("未连接");
        while (q.isEmpty() && queues.get(uid) == q && System.currentTimeMillis() < until) {
            try {
                wait(Math.max(1, until - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        JsonArray out = new JsonArray();
        if (queues.get(uid) == q) {
            while (!q.isEmpty()) out.add(q.poll());
        }
        return out;
    }

    private synchronized long serialNumber() {
        return ++serial;
    }

    private static JsonObject decodeContent(JsonObject content) {
        JsonElement data = content.get("data");
        if (data == null || data.isJsonNull()) return new JsonObject();
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(data.getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String need(JsonObject body, String key) {
        JsonElement v = body.get(key);
        if (v == null || v.isJsonNull() || v.getAsString().isEmpty()) throw new IllegalArgumentException("缺少" + key);
        return v.getAsString();
    }

    private static void reply(HttpExchange ex, int code, String msg, JsonObject data) throws IOException {
        JsonObject o = o("code", code, "msg", msg);
        if (data != null) o.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
