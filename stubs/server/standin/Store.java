/*
 * Stand-in for the app's REST server: the in-memory state (users, wallets, bags, friends, groups,
 * trading hall, ...) that the routes in Routes.java read and write, started from seed.json. It
 * lives only as long as the server; nothing is written to disk.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A failed call: the envelope carries this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        int id;
        String pwd = "";
        JsonObject info;                                   // UserInfo fields, vip fields added on read
        JsonObject settings;                               // UserSettingsInfo
        final Map<Integer, Long> wallet = new TreeMap<>();
        final List<JsonObject> bag = new ArrayList<>();    // {id, good, count}
        final List<JsonObject> accounts = new ArrayList<>(), cashLog = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>(), exchanges = new ArrayList<>();
        final List<String> gifts = new ArrayList<>();
        final List<JsonObject> friendGroups = new ArrayList<>();       // {id, uid, name}; the first is the default
        final Map<Integer, Integer> friends = new LinkedHashMap<>();   // friend id -> friend group id
        final Set<Integer> emojis = new LinkedHashSet<>(), claimed = new HashSet<>();
        String portal = "1", gameDay = "", frozen;   // frozen: the 104 message a sign-in gets
        int gameCount, gameIndex, gameEarned, pet;
        long vipUntil, vipExp;
    }

    static final class Group {
        String id, name, description;
        int owner;
        boolean muteAll;
        final Set<Integer> members = new LinkedHashSet<>(), admins = new HashSet<>();
        final Set<Integer> white = new HashSet<>(), black = new HashSet<>(), muted = new HashSet<>();
        final List<JsonObject> requests = new ArrayList<>();   // {id, userId}

        int role(int uid) {
            return uid == owner ? 2 : admins.contains(uid) ? 1 : 0;
        }

        /** The group's id lists under their seed names. */
        Map<String, Set<Integer>> lists() {
            return Map.of("admins", admins, "white", white, "black", black, "muted", muted);
        }
    }

    final JsonObject seed;
    final String base;
    String currentVersion;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, String> issued = new HashMap<>();     // user id -> token issued in this run
    final Map<Integer, String> imTokens = new HashMap<>();   // user id -> IM token of the last login
    final Map<String, String> sms = new HashMap<>();          // phone -> last code sent
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<JsonObject> listings = new ArrayList<>();      // trading hall {id, seller, good, count, price}
    final List<JsonObject> friendRequests = new ArrayList<>(); // {id, from, to, ps, createTime}
    final List<JsonObject> ktvRooms = new ArrayList<>();      // {number, type, name, owner}
    final List<JsonObject> appeals = new ArrayList<>();
    final List<String> webhook = new ArrayList<>();
    private int serial = 1000;

    Store(String base) throws IOException {
        this.base = base;
        Path file = Path.of(System.getProperty("standin.seed", "stubs/server/seed.json"));
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("{base}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        currentVersion = seed.getAsJsonObject("version").get("current").getAsString();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(s.get("id").getAsInt(), s.get("phone").getAsString());
            u.pwd = s.get("pwd").getAsString();
            if (s.has("frozen")) u.frozen = s.get("frozen").getAsString();
            for (String k : s.keySet()) {
                if (u.info.has(k) && !k.equals("id")) u.info.add(k, s.get(k));
            }
            if (s.has("wallet")) {
                for (Map.Entry<String, JsonElement> w : s.getAsJsonObject("wallet").entrySet()) {
                    u.wallet.put(Integer.parseInt(w.getKey()), w.getValue().getAsLong());
                }
            }
            if (s.has("bag")) {
                for (JsonElement b : s.getAsJsonArray("bag")) {
                    addBag(u, b.getAsJsonArray().get(0).getAsInt(), b.getAsJsonArray().get(1).getAsInt());
                }
            }
            if (s.has("gifts")) s.getAsJsonArray("gifts").forEach(g -> u.gifts.add(g.getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("friends")) {
            befriend(users.get(e.getAsJsonArray().get(0).getAsInt()), users.get(e.getAsJsonArray().get(1).getAsInt()));
        }
        for (JsonElement e : seed.getAsJsonArray("friendRequests")) {   // [from, to, ps]
            JsonArray q = e.getAsJsonArray();
            friendRequests.add(o("id", next(), "from", q.get(0).getAsInt(), "to", q.get(1).getAsInt(), "ps", q.get(2).getAsString(), "createTime", now()));
        }
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            JsonObject s = e.getAsJsonObject();
            Group g = new Group();
            g.id = s.get("id").getAsString();
            g.name = s.get("name").getAsString();
            g.description = s.get("description").getAsString();
            g.owner = s.get("owner").getAsInt();
            s.getAsJsonArray("members").forEach(m -> g.members.add(m.getAsInt()));
            g.lists().forEach((kind, ids) -> {
                if (s.has(kind)) s.getAsJsonArray(kind).forEach(m -> ids.add(m.getAsInt()));
            });
            if (s.has("requests")) s.getAsJsonArray("requests").forEach(m -> g.requests.add(o("id", next(), "userId", m.getAsInt())));
            groups.put(g.id, g);
        }
    }

    int next() {
        return ++serial;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------- JSON helpers ----------

    /** An object from key/value pairs; values go through Gson. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    JsonObject seedById(String key, int id) {
        for (JsonObject o : list(seedArray(key))) {
            if (o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    /** Menu items [id, name(, url)] under a seed key, in the Menu shape with pid = the key. */
    List<JsonObject> menus(String table, int pid) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = seed.getAsJsonObject(table).getAsJsonArray(String.valueOf(pid));
        if (a == null) return l;
        for (JsonElement e : a) {
            JsonArray m = e.getAsJsonArray();
            String url = m.size() > 2 ? m.get(2).getAsString() : "";
            l.add(o("id", m.get(0).getAsInt(), "name", m.get(1).getAsString(), "pid", pid, "sort", l.size() + 1,
                    "state", 1, "type", 1, "url", url, "isSelect", false));
        }
        return l;
    }

    // ---------- users ----------

    User newUser(int id, String phone) {
        User u = new User();
        u.id = id;
        u.info = seed.getAsJsonObject("userDefaults").deepCopy();
        u.info.addProperty("id", id);
        u.info.addProperty("accountNo", String.valueOf(id));
        u.info.addProperty("phone", phone);
        u.info.addProperty("nickName", "水手" + phone.substring(Math.max(0, phone.length() - 4)));
        u.info.addProperty("createTime", now());
        u.settings = seed.getAsJsonObject("settings").deepCopy();
        JsonObject g = o("id", next(), "uid", id, "name", "我的好友");
        u.friendGroups.add(g);
        users.put(id, u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.info.get("phone").getAsString().equals(phone)) return u;
        }
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Fail(400, "用户不存在");
        return u;
    }

    String nick(User u) {
        return u.info.get("nickName").getAsString();
    }

    int vipDays(User u) {
        long left = u.vipUntil - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + 86_399_999L) / 86_400_000L);
    }

    int vipState(User u) {
        return u.vipUntil == 0 ? 0 : vipDays(u) > 0 ? 1 : 2;
    }

    /** The UserInfo shape of a user, with the vip fields worked out now. */
    JsonObject info(User u) {
        JsonObject v = u.info.deepCopy();
        int vip = vipState(u);
        String title = vip == 1 ? seed.getAsJsonObject("vip").get("title").getAsString() : "";
        v.addProperty("vip", vip);
        v.addProperty("vipExp", u.vipExp);
        v.addProperty("vipTitle", title);
        v.add("vipInfo", o("vip", vip, "vipLevel", vip == 1 ? 1 : 0, "vipTitle", title, "vipExp", u.vipExp, "days", vipDays(u)));
        return v;
    }

    String issue(User u) {
        String token = "tk-" + u.id + "-" + Long.toHexString(ThreadLocalRandom.current().nextLong());
        issued.put(u.id, token);
        return token;
    }

    // ---------- wallet and bag ----------

    String walletName(int id) {
        for (JsonElement e : seedArray("wallets")) {
            if (e.getAsJsonArray().get(0).getAsInt() == id) return e.getAsJsonArray().get(1).getAsString();
        }
        return "";
    }

    long balance(User u, int wallet) {
        return u.wallet.getOrDefault(wallet, 0L);
    }

    void pay(User u, int wallet, long amount) {
        if (balance(u, wallet) < amount) throw new Fail(400, walletName(wallet) + "余额不足");
        u.wallet.put(wallet, balance(u, wallet) - amount);
    }

    void credit(User u, int wallet, long amount) {
        u.wallet.put(wallet, balance(u, wallet) + amount);
    }

    JsonObject good(int id) {
        JsonObject g = seedById("goods", id);
        if (g == null) throw new Fail(400, "商品不存在");
        return g;
    }

    /** Adds count of a good to the bag, stacking on an entry of the same good. */
    void addBag(User u, int good, int count) {
        for (JsonObject b : u.bag) {
            if (b.get("good").getAsInt() == good) {
                b.addProperty("count", b.get("count").getAsInt() + count);
                return;
            }
        }
        u.bag.add(o("id", next(), "good", good, "count", count));
    }

    JsonObject bagItem(User u, int id) {
        for (JsonObject b : u.bag) {
            if (b.get("id").getAsInt() == id) return b;
        }
        throw new Fail(400, "背包中没有该物品");
    }

    // ---------- friends and groups ----------

    void befriend(User a, User b) {
        a.friends.putIfAbsent(b.id, a.friendGroups.get(0).get("id").getAsInt());
        b.friends.putIfAbsent(a.id, b.friendGroups.get(0).get("id").getAsInt());
    }

    Group group(String id) {
        Group g = groups.get(id);
        if (g == null) throw new Fail(400, "船帮不存在");
        return g;
    }

    /** The group, when the user is its owner (minRole 2) or an owner or admin (minRole 1). */
    Group managed(String id, User u, int minRole) {
        Group g = group(id);
        if (g.role(u.id) < minRole) throw new Fail(400, "没有权限");
        return g;
    }
}
