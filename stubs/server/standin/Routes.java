/*
 * Stand-in for the app's REST server: the route table, one small handler per ApiService path,
 * each reading the request (JSON body, query or path segments) and the in-memory Store. A handler
 * returns the envelope's data (or Ok for a success message) or throws Store.Fail for an error code.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import standin.Store.Fail;
import standin.Store.Group;
import standin.Store.User;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Store.list;
import static standin.Store.now;
import static standin.Store.o;

final class Routes {
    interface Route {
        Object run(Call c);
    }

    /** A success whose message the app speaks. */
    record Ok(String msg, Object data) {
    }

    static final class Call {
        final Map<String, String> query;
        final List<String> args;
        final byte[] raw;
        final String contentType, mould;
        final JsonObject body;
        User user;

        Call(Map<String, String> query, List<String> args, byte[] raw, String contentType, String mould) {
            this.query = query;
            this.args = args;
            this.raw = raw;
            this.contentType = contentType == null ? "" : contentType;
            this.mould = mould == null ? "android" : mould;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject b = new JsonObject();
            if (text.startsWith("{")) {
                try {
                    b = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: an empty body
                }
            }
            body = b;
        }

        boolean has(String k) {
            return body.has(k) && !body.get(k).isJsonNull() || query.containsKey(k);
        }

        String s(String k) {
            JsonElement v = body.get(k);
            if (v != null && v.isJsonPrimitive()) return v.getAsString().trim();
            return query.getOrDefault(k, "").trim();
        }

        int i(String k, int def) {
            try {
                String v = s(k);
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k) {
            return i(k, 0);
        }
    }

    private static final Random RANDOM = new Random();

    static Ok ok(String msg) {
        return new Ok(msg, "");
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = (Math.max(page, 1) - 1) * Math.max(limit, 1);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(limit, 1))));
    }

    static <T> List<T> page(List<T> all, Call c) {
        return page(all, c.i("page", 1), c.i("limit", 10));
    }

    static <T> List<T> newestFirst(List<T> l) {
        List<T> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    static String need(Call c, String key, String msg) {
        String v = c.s(key);
        if (v.isEmpty()) throw new Fail(400, msg);
        return v;
    }

    static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    /** Positive when version a is newer than b ("1.2.0" > "1.1.6"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** The file part of a multipart upload: {filename, size}. */
    static String[] filePart(Call c) {
        int i = c.contentType.indexOf("boundary=");
        if (i >= 0) {
            String boundary = "--" + c.contentType.substring(i + 9).split(";")[0].replace("\"", "").trim();
            String text = new String(c.raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                return new String[]{m.find() ? m.group(1) : "file", String.valueOf(Math.max(0, part.length() - h - 6))};
            }
        }
        throw new Fail(400, "未收到语音文件");
    }

    static Map<String, Route> table(Store s) {
        Map<String, Route> r = new HashMap<>();
        JsonObject game = s.seed.getAsJsonObject("game");
        List<JsonObject> questions = list(game.getAsJsonArray("questions"));
        JsonObject ktv = s.seed.getAsJsonObject("ktv");

        // ---------- common ----------
        r.put("app/check/version", c -> {
            JsonObject v = s.seed.getAsJsonObject("version");
            boolean newer = compareVersions(s.currentVersion, c.s("version")) > 0;
            return o("update", newer ? 1 : 0, "title", newer ? v.get("title").getAsString() : "已是最新版本",
                    "content", newer ? v.get("content").getAsString() : "", "newsVersion", s.currentVersion, "downUrl", v.get("downUrl").getAsString());
        });
        // The returned text is built from the user id and a counter. It is not a ZEGO token, which
        // ZEGO's token generator derives from the app ID and the server secret, so a real ZEGO
        // engine would not accept it.
        r.put("chatroom/renewToken", c -> "zego-" + c.user.id + "-" + s.next());
        r.put("user/guidance", c -> {
            c.user.info.addProperty("guidance", 1);
            return ok("新手引导已完成");
        });
        r.put("user/queryAllHobby", c -> {
            List<String> h = new ArrayList<>();
            s.seedArray("hobbies").forEach(e -> h.add(e.getAsString()));
            return String.join(",", h);
        });
        r.put("user/postAdminCheck", c -> s.groups.values().stream().anyMatch(g -> g.role(c.user.id) > 0) ? "1" : "0");
        r.put("gpt/voice/recognition", c -> {
            String[] f = filePart(c);
            return new Ok("语音已收到", f[0]);
        });
        r.put("voice/recognition", c -> {
            // No speech is transcribed. The reply names the uploaded file and its byte count where
            // a speech-recognition endpoint returns the recognized text.
            String[] f = filePart(c);
            return "（语音消息 " + f[0] + "，" + f[1] + "字节）";
        });
        r.put("dict/query", c -> {
            String w = c.s("word").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            if (w.isEmpty()) return out;
            for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("dict").entrySet()) {
                if (!e.getKey().startsWith(w)) continue;
                for (JsonElement p : e.getValue().getAsJsonArray()) {
                    out.add(o("label", p.getAsJsonArray().get(1).getAsString(), "word", p.getAsJsonArray().get(0).getAsString(), "isSelect", false));
                }
            }
            return out;
        });

        // ---------- login ----------
        r.put("user/sendSms", c -> {
            String p = phone(c.s("phoneNumber"));
            // The six-digit code is only stored in the server's map under the phone number and is
            // not sent as a text message, unlike a real SMS login, where the code reaches the
            // user's phone through an SMS provider and the server does not hand it to the app.
            s.sms.put(p, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return new Ok("验证码已发送", o("flg", 1));
        });
        Route login = c -> {
            String p = phone(c.s("phoneNumber"));
            User u = s.byPhone(p);
            if (c.has("pwd")) {
                if (u == null) throw new Fail(400, "该手机号尚未注册，请使用验证码登录");
                if (u.pwd.isEmpty()) throw new Fail(400, "尚未设置密码，请使用验证码登录");
                if (!u.pwd.equals(c.s("pwd"))) throw new Fail(400, "密码错误");
            } else {
                checkCode(s, p, c.s("captcha"));
                if (u == null) u = s.newUser(nextUserId(s), p);
            }
            return token(s, u);
        };
        r.put("user/captchaLogin", login);
        r.put("user/postPhoneByUmToken", c -> {
            String t = c.s("youmengToken");
            // The one-tap login token is read as "um:" followed by the phone number, and no
            // verification service is called. In the Umeng one-click login flow, the app's token
            // is opaque: the server sends it to Umeng's verification service, which returns the
            // phone number.
            if (!t.startsWith("um:")) throw new Fail(400, "一键登录失败，请使用验证码登录");
            String p = phone(t.substring(3));
            User u = s.byPhone(p);
            return token(s, u == null ? s.newUser(nextUserId(s), p) : u);
        });
        r.put("user/queryToken", c -> {
            if (c.i("userId", c.user.id) != c.user.id) throw new Fail(100, "token验证失败");
            return o("token", s.issue(c.user));
        });
        r.put("user/exit", c -> {
            s.issued.remove(c.user.id);
            return new Ok("已退出登录", o("id", s.next(), "uid", c.user.id, "address", c.s("address"), "mould", c.mould));
        });

        // ---------- user ----------
        r.put("user/queryUserByPhone", c -> {
            User u = s.byPhone(c.s("phoneNumber"));
            if (u == null) throw new Fail(400, "用户不存在");
            return s.info(u);
        });
        r.put("user/querySendSmsNewPhone", c -> {
            String p = phone(c.s("newPhoneNumber"));
            if (s.byPhone(p) != null) throw new Fail(400, "该手机号已被绑定");
            s.sms.put(p, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return ok("验证码已发送");
        });
        r.put("user/postUserPhoneNumber", c -> {
            if (!c.s("phoneNumber").equals(c.user.info.get("phone").getAsString())) throw new Fail(400, "原手机号不正确");
            String p = phone(c.s("newPhoneNumber"));
            if (s.byPhone(p) != null) throw new Fail(400, "该手机号已被绑定");
            checkCode(s, p, c.s("code"));
            c.user.info.addProperty("phone", p);
            return ok("手机号修改成功，请重新登录");
        });
        r.put("user/postIdCardUpload", c -> {
            need(c, "name", "请输入姓名");
            if (!c.s("idCard").matches("\\d{17}[\\dXx]")) throw new Fail(400, "身份证号格式不正确");
            c.user.info.addProperty("check", 1);
            return ok("实名认证成功");
        });
        r.put("user/postUserCancellation", c -> {
            User u = c.user;
            s.users.remove(u.id);
            s.issued.remove(u.id);
            s.users.values().forEach(o -> o.friends.remove(u.id));
            s.groups.values().removeIf(g -> g.owner == u.id);
            s.groups.values().forEach(g -> g.members.remove(u.id));
            s.friendRequests.removeIf(q -> q.get("from").getAsInt() == u.id || q.get("to").getAsInt() == u.id);
            s.listings.removeIf(l -> l.get("seller").getAsInt() == u.id);
            return ok("账号已注销");
        });
        r.put("user/queryUserSetting", c -> o("userSetting", c.user.settings));
        r.put("user/updateUserSetting", c -> {
            boolean any = false;
            for (String k : c.body.keySet()) {
                if (k.equals("version") || k.equals("userId") || !c.user.settings.has(k)) continue;
                JsonElement v = c.body.get(k);   // kept in the model's type: Int fields as numbers, the rest as text
                if (c.user.settings.get(k).getAsJsonPrimitive().isString()) v = new JsonPrimitive(v.getAsString());
                c.user.settings.add(k, v);
                if (k.equals("speed")) c.user.settings.add("androidSpeed", v);
                any = true;
            }
            if (!any) throw new Fail(400, "设置项不存在");
            return new Ok("设置成功", c.user.settings);
        });
        r.put("user/changePwd", c -> {
            if (!c.user.pwd.isEmpty() && !c.user.pwd.equals(c.s("oldPwd"))) throw new Fail(400, "原密码错误");
            if (c.s("newPwd").length() < 6) throw new Fail(400, "新密码至少6位");
            c.user.pwd = c.s("newPwd");
            return ok("密码修改成功");
        });
        r.put("user/querySettableItems", c -> {
            List<JsonObject> m = s.menus("settable", c.i(c.has("pid") ? "pid" : "id"));
            if (m.isEmpty()) throw new Fail(400, "没有可设置的项目");
            return m;
        });
        r.put("user/menu/list", c -> {
            List<JsonObject> m = s.menus("menus", c.i("id"));
            if (m.isEmpty()) throw new Fail(400, "菜单不存在");
            return m;
        });
        r.put("user/updateGender", c -> {
            int g = c.i("gender", -1);
            if (g != 1 && g != 2) throw new Fail(400, "请选择性别");
            c.user.info.addProperty("sex", g == 1 ? "男" : "女");
            return ok("性别设置成功");
        });
        r.put("user/getNickName", c -> {
            JsonArray parts = s.seedArray("nickParts");
            StringBuilder b = new StringBuilder();
            parts.forEach(p -> b.append(p.getAsJsonArray().get(RANDOM.nextInt(p.getAsJsonArray().size())).getAsString()));
            return b.toString();
        });
        r.put("user/postUserInformation", c -> {
            need(c, "nickName", "昵称不能为空");
            for (String k : new String[]{"nickName", "sex", "birthday", "signature", "petName"}) {
                if (c.has(k)) c.user.info.addProperty(k, c.s(k));
            }
            return new Ok("资料已保存", s.info(c.user));
        });
        r.put("user/postUserPortrait", c -> {
            // An empty portrait is the default one (使用默认头像).
            c.user.info.addProperty("portrait", c.s("portrait").isEmpty() ? s.seed.getAsJsonObject("userDefaults").get("portrait").getAsString() : c.s("portrait"));
            return ok("头像已更新");
        });
        r.put("user/appeal", c -> {
            for (String k : new String[]{"name", "phone", "appeal"}) need(c, k, "请填写完整的申诉信息");
            s.appeals.add(o("name", c.s("name"), "phone", c.s("phone"), "appeal", c.s("appeal"), "createTime", now()));
            return ok("申诉已提交，我们会尽快处理");
        });
        r.put("user/queryUserGiftList", c -> o("records", page(newestFirst(c.user.gifts), c.i("start", 1), c.i("limit", 10))));
        r.put("rank/level/list", c -> {
            int type = c.i("type", 1), page = c.i("page", 1), size = c.i("pageSize", 10);
            ToLongFunction<User> score = type == 2 ? u -> s.balance(u, 1)
                    : u -> u.info.get("level").getAsInt() * 1_000_000L + u.info.get("experience").getAsInt();
            List<User> all = new ArrayList<>(s.users.values());
            all.sort(Comparator.comparingLong(score).reversed());
            List<JsonObject> recs = new ArrayList<>();
            for (User u : all) {
                int level = u.info.get("level").getAsInt();
                recs.add(o("userId", u.id, "nickName", s.nick(u), "level", level, "rank", recs.size() + 1,
                        "record", type == 2 ? s.balance(u, 1) + "贝壳" : "等级" + level));
            }
            JsonElement desc = s.seed.getAsJsonObject("rankDesc").get(String.valueOf(type));
            return o("records", page(recs, page, size), "desc", desc == null ? "" : desc.getAsString(),
                    "hasNext", page * size < recs.size(), "page", page);
        });
        r.put("cj/user/card", c -> {
            String id = c.s("friendId");
            User u = id.matches("\\d{1,9}") ? s.users.get(Integer.parseInt(id)) : null;
            if (u == null) u = s.byPhone(id);
            if (u == null) throw new Fail(400, "用户不存在");
            return s.info(u);
        });

        // ---------- bag, equipment, trading hall ----------
        r.put("prop/bag/menu/v1", c -> s.seedArray("bagMenus"));
        r.put("prop/bag/list/v1", c -> {
            int menu = c.i("id");
            boolean tradable = c.has("isDeal");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : c.user.bag) {
                JsonObject g = s.good(b.get("good").getAsInt());
                JsonObject m = s.seedById("bagMenus", g.get("bag").getAsInt());
                if (g.get("bag").getAsInt() != menu || tradable && !m.get("deal").getAsBoolean()) continue;
                out.add(o("id", b.get("id").getAsInt(), "name", g.get("name").getAsString() + "×" + b.get("count").getAsInt(),
                        "reason", g.get("reason").getAsString()));
            }
            return page(out, c);
        });
        r.put("prop/user/equipment", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : c.user.bag) {
                JsonObject g = s.good(b.get("good").getAsInt());
                if (s.seedById("bagMenus", g.get("bag").getAsInt()).get("typeCode").getAsString().equals("dress")) {
                    out.add(o("name", g.get("name").getAsString(), "report", g.get("info").getAsString()));
                }
            }
            return out;
        });
        r.put("prop/use", c -> {
            JsonObject b = s.bagItem(c.user, c.i("id"));
            JsonObject g = s.good(b.get("good").getAsInt());
            if (!g.get("reason").getAsString().isEmpty()) throw new Fail(400, g.get("reason").getAsString());
            int n = Math.max(1, c.i("count", 1));
            if (b.get("count").getAsInt() < n) throw new Fail(400, "物品数量不足");
            b.addProperty("count", b.get("count").getAsInt() - n);
            if (b.get("count").getAsInt() == 0) c.user.bag.remove(b);
            String msg = "使用" + g.get("name").getAsString() + "成功";
            if (g.has("stamina")) {
                JsonObject i = c.user.info;
                int st = Math.min(i.get("totalStamina").getAsInt(), i.get("remainingStamina").getAsInt() + n * g.get("stamina").getAsInt());
                i.addProperty("remainingStamina", st);
                msg += "，当前体力" + st;
            }
            if (g.has("contains")) {
                JsonArray in = g.getAsJsonArray("contains");
                s.addBag(c.user, in.get(0).getAsInt(), n * in.get(1).getAsInt());
                msg += "，获得" + s.good(in.get(0).getAsInt()).get("name").getAsString() + "×" + n * in.get(1).getAsInt();
            }
            return ok(msg);
        });
        r.put("deal/dealPropType", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : list(s.seedArray("bagMenus"))) {
                if (m.get("deal").getAsBoolean()) out.add(m);
            }
            return out;
        });
        r.put("deal/dealProp", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.listings) {
                JsonObject g = s.good(l.get("good").getAsInt());
                if (g.get("bag").getAsInt() != c.i("id")) continue;
                User seller = s.users.get(l.get("seller").getAsInt());
                out.add(o("id", l.get("id").getAsInt(), "name", g.get("name").getAsString(), "price", l.get("price").getAsInt(),
                        "count", l.get("count").getAsInt(), "content", offer(g, l) + "，" + g.get("info").getAsString() + "，卖家" + s.nick(seller)));
            }
            return page(out, c);
        });
        r.put("deal/buyDealProp", c -> {
            JsonObject l = listing(s, c.i("id"));
            if (l.get("seller").getAsInt() == c.user.id) throw new Fail(400, "不能购买自己寄售的物品");
            int price = l.get("price").getAsInt();
            s.pay(c.user, 1, price);
            s.credit(s.users.get(l.get("seller").getAsInt()), 1, price);
            s.addBag(c.user, l.get("good").getAsInt(), l.get("count").getAsInt());
            s.listings.remove(l);
            return ok("购买成功");
        });
        r.put("deal/addDealProp", c -> {
            JsonObject b = s.bagItem(c.user, c.i("id"));
            JsonObject g = s.good(b.get("good").getAsInt());
            if (!s.seedById("bagMenus", g.get("bag").getAsInt()).get("deal").getAsBoolean()) throw new Fail(400, "该物品不能交易");
            if (c.i("price") <= 0) throw new Fail(400, "请输入正确的价格");
            if (s.listings.stream().filter(l -> l.get("seller").getAsInt() == c.user.id).count() >= 5) throw new Fail(400, "最多同时寄售5件物品");
            c.user.bag.remove(b);
            s.listings.add(o("id", s.next(), "seller", c.user.id, "good", g.get("id").getAsInt(), "count", b.get("count").getAsInt(), "price", c.i("price")));
            return ok("寄售成功");
        });
        r.put("deal/userDealProp", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.listings) {
                if (l.get("seller").getAsInt() != c.user.id) continue;
                JsonObject g = s.good(l.get("good").getAsInt());
                out.add(o("id", l.get("id").getAsInt(), "name", g.get("name").getAsString() + "×" + l.get("count").getAsInt(),
                        "content", offer(g, l)));
            }
            return out;
        });
        r.put("deal/deleteDealProp", c -> {
            JsonObject l = listing(s, c.i("id"));
            if (l.get("seller").getAsInt() != c.user.id) throw new Fail(400, "只能下架自己寄售的物品");
            s.listings.remove(l);
            s.addBag(c.user, l.get("good").getAsInt(), l.get("count").getAsInt());
            return ok("已下架，物品已退回背包");
        });

        // ---------- shop and emoji ----------
        r.put("prop/type/list", c -> s.seedArray("shopCategories"));
        r.put("prop/list", c -> {
            int type = c.i("type"), level = c.user.info.get("level").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : list(s.seedArray("goods"))) {
                boolean match = type == 0 ? g.get("recommend").getAsBoolean() && g.get("level").getAsInt() <= level : g.get("type").getAsInt() == type;
                if (match) out.add(g);
            }
            return page(out, c);
        });
        r.put("prop/buy", c -> {
            int n = Math.max(1, c.i("count", 1));
            JsonObject e = s.seedById("emojis", c.i("id"));
            if (e != null) {
                if (c.user.emojis.contains(e.get("id").getAsInt())) throw new Fail(400, "你已拥有该表情");
                s.pay(c.user, 1, e.get("price").getAsLong());
                c.user.emojis.add(e.get("id").getAsInt());
                return ok("购买成功");
            }
            JsonObject g = s.good(c.i("id"));
            int way = g.get("payWay").getAsInt();
            if (way < 1 || way > 4) throw new Fail(400, "该商品请在钱包中充值购买");
            if (g.get("level").getAsInt() > c.user.info.get("level").getAsInt()) throw new Fail(400, "等级不足，" + g.get("level").getAsInt() + "级才能购买");
            long unit = s.vipState(c.user) == 1 ? g.get("vipPrice").getAsLong() : g.get("price").getAsLong();
            s.pay(c.user, way, unit * n);
            s.addBag(c.user, g.get("id").getAsInt(), n);
            String name = g.get("name").getAsString();
            c.user.orders.add(o("count", n, "money", unit * n + s.walletName(way), "createTime", now(), "name", name));
            if (way == 2 || way == 3) c.user.exchanges.add(o("name", "兑换" + name + "×" + n, "createTime", now()));
            return ok("购买成功，" + name + "已放入背包");
        });
        r.put("prop/order/buy", c -> page(newestFirst(c.user.orders), c));
        r.put("prop/exchange/order", c -> page(newestFirst(c.user.exchanges), c));
        r.put("prop/gift/list", c -> s.seedArray("gifts"));
        for (String kind : new String[]{"text", "voice"}) {
            r.put("prop/" + kind + "/emoji/package", c -> emojis(s, kind, null));
            r.put("prop/" + kind + "/emoji", c -> emojis(s, kind, c.user));
        }
        r.put("prop/emoji/delete", c -> {
            if (!c.user.emojis.remove(c.i("id"))) throw new Fail(400, "你没有该表情");
            return ok("表情已删除");
        });

        // ---------- wallet, payment, cash ----------
        r.put("prop/wallet", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement w : s.seedArray("wallets")) {
                int id = w.getAsJsonArray().get(0).getAsInt();
                out.add(o("id", id, "name", s.walletName(id), "balance", String.valueOf(s.balance(c.user, id))));
            }
            return out;
        });
        r.put("prop/exchange", c -> {
            int id = c.i("id");
            List<JsonObject> out = new ArrayList<>();
            if (id == 1) {
                list(s.seedArray("topUps")).forEach(t -> out.add(o("id", t.get("id").getAsInt(), "name", t.get("name").getAsString())));
            } else if (id == 2 || id == 3) {
                for (JsonObject g : list(s.seedArray("goods"))) {
                    if (g.get("payWay").getAsInt() == id) {
                        out.add(o("id", g.get("id").getAsInt(), "name", g.get("name").getAsString() + "（" + g.get("price").getAsInt() + s.walletName(id) + "）"));
                    }
                }
            } else {
                throw new Fail(400, "该钱包不能兑换");
            }
            return out;
        });
        r.put("prop/pay/check", c -> {
            if (c.user.info.get("check").getAsInt() != 1) throw new Fail(10011, "请先完成实名认证");
            return ok("已实名认证");
        });
        r.put("prop/pay/android", c -> {
            JsonObject t = s.seedById("topUps", c.i("id"));
            if (t == null) throw new Fail(400, "充值档位不存在");
            String order = "SI" + s.next();
            if (c.i("pay") == 1) {
                // The appid, partnerid and sign are fixed texts, and the prepayid is a local order
                // number. No "package" field is included. A real WeChat Pay app payment gets the
                // prepayid from WeChat's order API and signs every parameter, including package,
                // with the merchant key, so the WeChat SDK would reject this request.
                return Store.GSON.toJson(o("appid", "standin-wechat", "partnerid", "standin", "prepayid", order,
                        "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "standin"));
            }
            // The order string holds only four fields and has no signature. A real Alipay app
            // payment passes the SDK a request string signed with the merchant's private key,
            // which also carries the method and biz_content fields.
            return "app_id=standin&out_trade_no=" + order + "&total_amount=" + t.get("yuan").getAsInt() + "&subject=" + t.get("name").getAsString();
        });
        r.put("user/cash/step", c -> s.seedArray("cashSteps"));
        r.put("user/account/type", c -> s.seedArray("accountTypes"));
        r.put("user/account/list", c -> c.user.accounts);
        r.put("user/account/add", c -> {
            JsonObject type = s.seedById("accountTypes", c.i("type", -1));
            if (type == null) throw new Fail(400, "请选择支付方式");
            String acc = need(c, "account", "请输入提现账号");
            if (!acc.equals(c.s("account1"))) throw new Fail(400, "两次输入的账号不一致");
            c.user.accounts.add(o("id", s.next(), "type", type.get("name").getAsString(), "account", acc,
                    "name", need(c, "name", "请输入姓名"), "openBank", c.s("openBank")));
            return ok("添加成功");
        });
        r.put("user/account/delete", c -> {
            if (!c.user.accounts.removeIf(a -> a.get("id").getAsInt() == c.i("id"))) throw new Fail(400, "提现账号不存在");
            return ok("删除成功");
        });
        r.put("user/cash/apply", c -> {
            JsonObject acc = c.user.accounts.stream().filter(a -> a.get("id").getAsInt() == c.i("aid")).findFirst()
                    .orElseThrow(() -> new Fail(400, "请选择提现账号"));
            JsonObject step = s.seedById("cashSteps", c.i("step"));
            if (step == null) throw new Fail(400, "请选择提现类型");
            s.pay(c.user, 4, step.get("cost").getAsLong());
            c.user.cashLog.add(o("createTime", now(), "id", s.next(), "info", step.get("name").getAsString() + "至"
                    + acc.get("type").getAsString() + acc.get("account").getAsString(), "status", "审核中"));
            return ok("提现申请已提交");
        });
        r.put("user/cash/apply/log", c -> newestFirst(c.user.cashLog));
        r.put("vip/getVipPrice", c -> {
            JsonObject v = s.seed.getAsJsonObject("vip");
            return o("days", s.vipDays(c.user), "url", v.get("url").getAsString(), "vip", s.vipState(c.user), "vipPriceList", v.get("prices"));
        });
        r.put("vip/buyVip", c -> {
            JsonObject p = list(s.seed.getAsJsonObject("vip").getAsJsonArray("prices")).stream()
                    .filter(x -> x.get("id").getAsInt() == c.i("id")).findFirst().orElseThrow(() -> new Fail(400, "会员套餐不存在"));
            s.pay(c.user, 1, p.get("price").getAsLong());
            long from = Math.max(System.currentTimeMillis(), c.user.vipUntil);
            c.user.vipUntil = from + p.get("time").getAsLong() * 86_400_000L;
            c.user.vipExp += p.get("price").getAsLong();
            return ok("开通成功，会员有效期" + s.vipDays(c.user) + "天");
        });

        // ---------- notices ----------
        r.put("notice/launch", c -> s.seedArray("launchNotices"));
        r.put("notice/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list(s.seedArray("notices"))) {
                if (n.get("cat").getAsInt() == c.i("id")) out.add(o("id", n.get("id").getAsInt(), "title", n.get("title").getAsString()));
            }
            return out;
        });
        r.put("notice/info", c -> {
            JsonObject n = notice(s, c.i("id"));
            return o("id", n.get("id").getAsInt(), "title", n.get("title").getAsString(), "content", n.get("content").getAsString(), "list", n.get("list"));
        });
        r.put("notice/attachment", c -> {
            JsonObject n = notice(s, c.i("id"));
            JsonObject a = list(n.getAsJsonArray("list")).stream().filter(x -> x.get("type").getAsInt() == c.i("type"))
                    .findFirst().orElseThrow(() -> new Fail(400, "附件不存在"));
            int type = a.get("type").getAsInt();
            if (type != 4 && type != 5) return ok("");
            if (!c.user.claimed.add(n.get("id").getAsInt() * 10 + type)) throw new Fail(400, "已经领取过了");
            if (type == 4) s.addBag(c.user, a.get("value").getAsInt(), 1);
            else s.credit(c.user, 1, a.get("value").getAsLong());
            return ok("领取成功：" + a.get("name").getAsString());
        });

        // ---------- scene and portal ----------
        r.put("scene/island/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(s.seedArray("portals"))) {
                out.add(o("userId", 0, "number", p.get("number").getAsString(), "name", p.get("name").getAsString(),
                        "isSelect", p.get("number").getAsString().equals(c.user.portal)));
            }
            return out;
        });
        r.put("scene/postSwitchMaps", c -> {
            JsonObject p = portal(s, c.s("number"));
            c.user.portal = p.get("number").getAsString();
            return ok("正在前往" + p.get("name").getAsString());
        });
        r.put("scene/queryLocation", c -> {
            JsonObject p = portal(s, c.user.portal);
            return o("location", p.get("location").getAsString(), "scence", p.get("scence").getAsString(), "music", p.get("music").getAsString(),
                    "action", p.get("action").getAsString(), "chatRoomId", p.get("chatRoomId").getAsString());
        });
        r.put("scene/queryNumber", c -> o("number", c.user.portal));

        // ---------- escape-room game ----------
        r.put("escapeRoom/enterChamber", c -> {
            gameDay(c.user);
            JsonObject q = questions.get(c.user.gameIndex % questions.size());
            return o("backgroundMusic", game.get("backgroundMusic"), "footstepMusic", game.get("footstepMusic"), "isClue", true,
                    "playMusic", game.get("playMusic"), "stepNumber", q.get("steps").getAsInt(),
                    "whether", c.user.gameCount < game.get("limit").getAsInt(),
                    "clue", o("clue", q.get("clue").getAsString(), "id", q.get("clueId").getAsInt(), "qId", q.get("id").getAsInt()),
                    "invalidMusic", game.get("invalidMusic"), "noEnterMusic", game.get("noEnterMusic"));
        });
        r.put("escapeRoom/getTopic", c -> {
            gameDay(c.user);
            if (c.user.gameCount >= game.get("limit").getAsInt()) throw new Fail(400, "今天的答题次数已用完");
            JsonObject q = questions.stream().filter(x -> x.get("clueId").getAsInt() == c.i("id")).findFirst()
                    .orElseThrow(() -> new Fail(400, "线索不存在"));
            List<JsonObject> answers = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("options")) {
                JsonArray a = e.getAsJsonArray();
                labels.add(a.get(1).getAsString());
                answers.add(o("answer", a.get(0).getAsInt(), "answerClue", a.get(3).getAsString(), "id", q.get("id").getAsInt() * 100 + a.get(0).getAsInt(),
                        "options", a.get(1).getAsString(), "stepNumber", a.get(2).getAsInt()));
            }
            int n = questions.indexOf(q) + 1;
            JsonObject question = o("answer", q.get("answer").getAsInt(), "clue", q.get("clue").getAsString(), "content", q.get("content").getAsString(),
                    "countdown", q.get("countdown").getAsInt(), "explanation", q.get("explanation").getAsString(), "id", q.get("id").getAsInt(),
                    "number", n, "options", String.join("，", labels), "sort", n, "title", q.get("title").getAsString(), "type", "single");
            JsonArray cd = game.getAsJsonArray("countdown");
            JsonObject cdl = new JsonObject();
            for (int i = 0; i < 3; i++) {
                cdl.add("url" + (i + 1), o("time", cd.get(i).getAsJsonArray().get(0).getAsInt(), "url", cd.get(i).getAsJsonArray().get(1).getAsString()));
            }
            return o("question", question, "answerClueList", answers, "optionsMusic", game.get("optionsMusic"), "countdownMusicList", cdl);
        });
        r.put("escapeRoom/reportAnswer", c -> {
            User u = c.user;
            gameDay(u);
            int limit = game.get("limit").getAsInt();
            if (u.gameCount >= limit) throw new Fail(400, "今天的答题次数已用完");
            JsonObject q = questions.get(u.gameIndex % questions.size());
            if (q.get("id").getAsInt() != c.i("id")) throw new Fail(400, "题目已过期，请重新寻找线索");
            boolean right = c.i("answer", -1) == q.get("answer").getAsInt();
            long delta = right ? game.get("reward").getAsLong() : -Math.min(game.get("penalty").getAsLong(), s.balance(u, 3));
            s.credit(u, 3, delta);
            u.gameCount++;
            u.gameEarned += (int) delta;
            u.gameIndex++;
            boolean fin = u.gameIndex % questions.size() == 0 || u.gameCount >= limit;
            String text = right ? "回答正确，奖励" + delta + "海米" : "回答错误，扣除" + (-delta) + "海米，" + q.get("explanation").getAsString();
            if (fin) text += (text.endsWith("。") ? "" : "。") + "本轮答题结束，今日海米收益" + u.gameEarned;
            return o("hymieFields", text, "isFinally", fin, "resultMusic", game.get(right ? "rightMusic" : "wrongMusic"));
        });

        // ---------- pet paradise ----------
        r.put("petParadise/getAction", c -> s.seedArray("petActions"));
        r.put("petParadise/getPetList", c -> {
            JsonObject w = s.seed.getAsJsonObject("petWorld");
            return o("isPet", c.user.pet != 0, "petList", s.seedArray("pets"), "stepNumber", w.get("stepNumber"), "backgroundMusic", w.get("backgroundMusic"),
                    "footstepMusic", w.get("footstepMusic"), "isLife", true, "slideMusic", w.get("slideMusic"),
                    "doubleClickMusic", w.get("doubleClickMusic"), "causeDeath", "");
        });
        r.put("petParadise/adoptPet", c -> {
            JsonObject p = s.seedById("pets", c.i("id"));
            if (p == null) throw new Fail(400, "宠物不存在");
            if (c.user.pet != 0) throw new Fail(400, "你已经有宠物了");
            c.user.pet = p.get("id").getAsInt();
            c.user.info.addProperty("petName", p.get("petName").getAsString());
            return new Ok("领养成功", o("successMusic", s.seed.getAsJsonObject("petWorld").get("adoptMusic")));
        });
        r.put("petParadise/doActions", c -> {
            if (c.user.pet == 0) throw new Fail(400, "你还没有宠物");
            JsonObject a = list(s.seedArray("petActions")).stream().filter(x -> x.get("id").getAsInt() == c.i("id")).findFirst()
                    .orElseThrow(() -> new Fail(400, "动作不存在"));
            return o("actionMusic", a.get("music"), "actionTipMusic", s.seed.getAsJsonObject("petWorld").get("tipMusic"));
        });

        // ---------- KTV ----------
        r.put("ktv/room/list", c -> ktv.get("types"));
        r.put("ktv/queryKtvName", c -> o("roomNames", ktv.get("names")));
        r.put("ktv/queryKtvFreeRoom", c -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonElement n : ktv.getAsJsonArray("rooms")) {
                if (ktvRoom(s, n.getAsInt()) == null) free.add(o("number", n.getAsInt()));
            }
            return o("room", free);
        });
        r.put("ktv/postCreateKTVRoom", c -> {
            int number = c.i("number");
            boolean known = false;
            for (JsonElement n : ktv.getAsJsonArray("rooms")) known |= n.getAsInt() == number;
            if (!known || ktvRoom(s, number) != null) throw new Fail(400, "该房间号不可用");
            String name = need(c, "name", "请选择房间名称");
            if (c.i("encrypt") == 1 && c.s("password").length() != 4) throw new Fail(400, "请输入4位房间密码");
            s.ktvRooms.add(o("number", number, "type", c.i("type"), "name", name, "owner", c.user.id));
            String ch = "ktv_" + number;
            return o("channelNameOne", ch + "_1", "channelNameTwo", ch + "_2", "rtcOne", "rtc-" + ch + "-1-" + s.next(),
                    "rtcTwo", "rtc-" + ch + "-2-" + s.next(), "rtm", "rtm-" + c.user.id + "-" + s.next());
        });
        r.put("ktv/postKtvList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : s.ktvRooms) {
                if (!c.has("type") || k.get("type").getAsInt() == c.i("type")) {
                    out.add(o("id", k.get("number").getAsInt(), "name", k.get("name").getAsString(), "isSelect", false));
                }
            }
            return out;
        });
        r.put("ktv/getKtvUserListById", c -> {
            JsonObject k = ktvRoom(s, c.i("id"));
            if (k == null) throw new Fail(400, "房间不存在");
            User owner = s.user(k.get("owner").getAsInt());
            return List.of(o("id", 1, "name", s.nick(owner), "userId", owner.id));
        });

        // ---------- friends ----------
        r.put("cj/friend/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject fg : c.user.friendGroups) {
                List<JsonObject> members = new ArrayList<>();
                c.user.friends.forEach((fid, gid) -> {
                    if (gid == fg.get("id").getAsInt()) members.add(friend(s, s.users.get(fid), gid));
                });
                out.add(o("id", fg.get("id").getAsInt(), "uid", c.user.id, "name", fg.get("name").getAsString(), "list", members));
            }
            return out;
        });
        r.put("cj/friend/all", c -> {
            List<JsonObject> out = new ArrayList<>();
            c.user.friends.forEach((fid, gid) -> {
                User f = s.users.get(fid);
                out.add(o("block", 0, "friendId", fid, "groupId", gid, "nickName", s.nick(f), "portrait", f.info.get("portrait").getAsString(),
                        "signature", f.info.get("signature").getAsString(), "state", s.issued.containsKey(fid) ? "在线" : "离线"));
            });
            return out;
        });
        r.put("cj/friend/group/add", c -> {
            String name = need(c, "name", "请输入分组名称");
            if (c.user.friendGroups.stream().anyMatch(g -> g.get("name").getAsString().equals(name))) throw new Fail(400, "分组已存在");
            c.user.friendGroups.add(o("id", s.next(), "uid", c.user.id, "name", name));
            return ok("添加分组成功");
        });
        r.put("cj/friend/group/update", c -> {
            friendGroup(c).addProperty("name", need(c, "name", "请输入分组名称"));
            return ok("修改分组成功");
        });
        r.put("cj/friend/group/delete", c -> {
            JsonObject g = friendGroup(c);
            int def = c.user.friendGroups.get(0).get("id").getAsInt();
            if (g.get("id").getAsInt() == def) throw new Fail(400, "默认分组不能删除");
            c.user.friendGroups.remove(g);
            c.user.friends.replaceAll((fid, gid) -> gid == g.get("id").getAsInt() ? def : gid);
            return ok("删除分组成功");
        });
        r.put("cj/friend/update/group", c -> {
            int fid = c.i("friendId");
            if (!c.user.friends.containsKey(fid)) throw new Fail(400, "对方不是你的好友");
            c.user.friends.put(fid, friendGroup(c, c.i("groupId")).get("id").getAsInt());
            return ok("移动分组成功");
        });
        r.put("cj/friend/delete", c -> {
            int fid = c.i("friendId");
            if (c.user.friends.remove(fid) == null) throw new Fail(400, "对方不是你的好友");
            if (s.users.containsKey(fid)) s.users.get(fid).friends.remove(c.user.id);
            return ok("已删除好友");
        });
        r.put("cj/user/search", c -> {
            String key = need(c, "key", "请输入搜索内容");
            List<JsonObject> out = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u.id != c.user.id && (u.info.get("accountNo").getAsString().equals(key) || s.nick(u).contains(key)
                        || u.info.get("phone").getAsString().equals(key))) out.add(searchItem(s, c.user, u));
            }
            return out;
        });
        r.put("cj/user/search/sex", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u.id != c.user.id && u.info.get("sex").getAsString().equals(c.s("sex"))) out.add(searchItem(s, c.user, u));
            }
            return out;
        });
        r.put("cj/friend/confirm/add", c -> {
            User to = s.user(c.i("friendId"));
            if (to.id == c.user.id) throw new Fail(400, "不能添加自己为好友");
            if (c.user.friends.containsKey(to.id)) throw new Fail(400, "对方已经是你的好友");
            String ps = c.has("ps") ? c.s("ps") : c.s("des");
            s.friendRequests.removeIf(q -> q.get("from").getAsInt() == c.user.id && q.get("to").getAsInt() == to.id);
            s.friendRequests.add(o("id", s.next(), "from", c.user.id, "to", to.id, "ps", ps, "createTime", now()));
            return ok("好友申请已发送");
        });
        r.put("cj/friend/confirm/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : s.friendRequests) {
                if (q.get("to").getAsInt() != c.user.id) continue;
                User from = s.users.get(q.get("from").getAsInt());
                out.add(o("createTime", q.get("createTime").getAsString(), "friendId", from.id, "ownerId", c.user.id, "id", q.get("id").getAsInt(),
                        "nickName", s.nick(from), "portrait", from.info.get("portrait").getAsString(), "ps", q.get("ps").getAsString()));
            }
            return out;
        });
        r.put("cj/friend/confirm/agree", c -> {
            JsonObject q = request(s, c);
            s.friendRequests.remove(q);
            s.befriend(c.user, s.user(q.get("from").getAsInt()));
            return ok("已添加好友");
        });
        r.put("cj/friend/confirm/refuse", c -> {
            s.friendRequests.remove(request(s, c));
            return ok("已拒绝");
        });
        r.put("cj/friend/confirm/refuse/all", c -> {
            s.friendRequests.removeIf(q -> q.get("to").getAsInt() == c.user.id);
            return ok("已全部拒绝");
        });

        // ---------- groups ----------
        r.put("cj/group/getAllGroupByHxId", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Group g : s.groups.values()) {
                if (g.members.contains(c.user.id)) out.add(o("groupid", g.id, "groupname", g.name, "disaabled", false));
            }
            return out;
        });
        r.put("cj/group/createPublicGroup", c -> {
            Group g = new Group();
            g.id = String.valueOf(s.next() + 20000);
            g.name = need(c, "groupname", "请输入船帮名称");
            g.description = c.s("description");
            g.owner = c.user.id;
            g.members.add(c.user.id);
            s.groups.put(g.id, g);
            return new Ok("创建成功", o("groupid", g.id, "groupname", g.name, "disaabled", false));
        });
        r.put("cj/group/queryAllGroupInformation", c -> {
            Group g = s.group(c.s("groupId"));
            List<JsonObject> rows = new ArrayList<>();
            for (int m : g.members) {
                User u = s.users.get(m);
                rows.add(o("id", m, "nickName", s.nick(u), "portrait", u.info.get("portrait").getAsString(), "uId", m, "admin", g.role(m),
                        "black", g.black.contains(m) ? 1 : 0, "white", g.white.contains(m) ? 1 : 0, "mushin", g.muted.contains(m) ? 1 : 0, "isDelete", 0));
            }
            return o("groupList", rows, "id", g.id, "name", g.name, "admin", g.role(c.user.id), "description", g.description, "mute", g.muteAll ? 1 : 0);
        });
        r.put("cj/group/queryGroupMemberStatusList", c -> {
            if (c.args.size() != 2) throw new Fail(400, "参数错误");
            Group g = s.group(c.args.get(0));
            int type = Integer.parseInt(c.args.get(1));
            List<JsonObject> out = new ArrayList<>();
            for (int m : g.members) {
                if (!statusSet(g, type).contains(m)) continue;
                User u = s.users.get(m);
                out.add(o("uId", m, "nickName", s.nick(u), "portrait", u.info.get("portrait").getAsString(), "groupId", g.id,
                        "black", g.black.contains(m) ? 1 : 0, "mushin", g.muted.contains(m) ? 1 : 0, "white", g.white.contains(m) ? 1 : 0,
                        "isDelete", 0, "admin", g.role(m)));
            }
            return out;
        });
        r.put("cj/group/updateMemberStatus", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            int uid = c.i("userId");
            if (!g.members.contains(uid)) throw new Fail(400, "该用户不在船帮中");
            if (g.role(uid) >= g.role(c.user.id)) throw new Fail(400, "没有权限");
            boolean add = c.i("flag") == 1;
            if (add) statusSet(g, c.i("type")).add(uid);
            else statusSet(g, c.i("type")).remove(uid);
            return memberResult(g, add ? "add" : "remove", uid);
        });
        r.put("cj/group/quitGroupMembers", c -> {
            Group g = s.group(c.s("groupId"));
            if (g.owner == c.user.id) throw new Fail(400, "帮主不能退出船帮，请先转让");
            if (!g.members.remove(c.user.id)) throw new Fail(400, "你不在该船帮中");
            g.admins.remove(c.user.id);
            return memberResult(g, "quit", c.user.id);
        });
        r.put("cj/group/removeGroupMembers", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            int uid = c.i("username");
            if (!g.members.contains(uid)) throw new Fail(400, "该用户不在船帮中");
            if (g.role(uid) >= g.role(c.user.id)) throw new Fail(400, "没有权限");
            g.members.remove(uid);
            g.admins.remove(uid);
            return memberResult(g, "remove", uid);
        });
        r.put("cj/group/addGroupAdministrator", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 2);
            int uid = c.i("newadmin");
            if (!g.members.contains(uid) || uid == g.owner) throw new Fail(400, "该用户不能设为管理员");
            g.admins.add(uid);
            return new Ok("已设为管理员", o("result", "success", "hxCode", 200, "newadmin", String.valueOf(uid)));
        });
        r.put("cj/group/removeGroupAdministrator", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 2);
            int uid = c.i("removeadmin");
            if (!g.admins.remove(uid)) throw new Fail(400, "该用户不是管理员");
            return new Ok("已取消管理员", o("result", "success", "hxCode", 200, "oldadmin", String.valueOf(uid)));
        });
        r.put("cj/group/transferGroup", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 2);
            int uid = c.i("newowner");
            if (!g.members.contains(uid) || uid == g.owner) throw new Fail(400, "只能转让给船帮成员");
            g.owner = uid;
            g.admins.remove(uid);
            return new Ok("转让成功", o("newowner", true, "hxCode", 200));
        });
        r.put("cj/group/deleteGroup", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 2);
            s.groups.remove(g.id);
            return new Ok("船帮已解散", o("success", true, "groupid", g.id, "hxCode", 200));
        });
        r.put("cj/group/postProhibitAllGroupMembers", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            g.muteAll = true;
            return new Ok("已开启全员禁言", o("mute", true, "hxCode", 200));
        });
        r.put("cj/group/removeProhibition", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            g.muteAll = false;
            return new Ok("已解除全员禁言", o("mute", false, "hxCode", 200));
        });
        r.put("cj/group/updateGroup", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            g.name = need(c, "groupname", "请输入船帮名称");
            g.description = c.s("description");
            return new Ok("修改成功", o("public", true, "description", g.description, "groupname", g.name, "hxCode", 200));
        });
        r.put("cj/group/queryGroupQueryUser", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : g.requests) {
                User u = s.users.get(q.get("userId").getAsInt());
                if (u != null) out.add(o("groupId", g.id, "id", q.get("id").getAsInt(), "nickName", s.nick(u),
                        "portrait", u.info.get("portrait").getAsString(), "userId", String.valueOf(u.id)));
            }
            return out;
        });
        r.put("cj/group/postApproveGroupApplications", c -> {
            Group g = s.managed(c.s("groupId"), c.user, 1);
            int uid = c.i("userId");
            if (!g.requests.removeIf(q -> q.get("userId").getAsInt() == uid)) throw new Fail(400, "申请不存在");
            if (c.i("state") == 1) g.members.add(uid);
            return ok(c.i("state") == 1 ? "已同意" : "已拒绝");
        });
        r.put("cj/group/queryGroupRecommend", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Group g : s.groups.values()) {
                if (!g.members.contains(c.user.id)) out.add(groupSearchItem(g));
            }
            return out;
        });
        r.put("cj/group/querySearchGroup", c -> {
            String id = c.s("groupId"), name = c.s("groupName");
            if (id.isEmpty() && name.isEmpty()) throw new Fail(400, "请输入搜索内容");
            List<JsonObject> out = new ArrayList<>();
            for (Group g : s.groups.values()) {
                if (!id.isEmpty() ? g.id.equals(id) : g.name.contains(name)) out.add(groupSearchItem(g));
            }
            return out;
        });
        r.put("cj/group/postGroupJoin", c -> {
            Group g = s.group(c.s("groupId"));
            if (g.members.contains(c.user.id)) throw new Fail(400, "你已在该船帮中");
            if (g.black.contains(c.user.id)) throw new Fail(400, "你已被该船帮拉黑");
            if (g.members.size() >= MAX_GROUP) throw new Fail(400, "船帮人数已满");
            if (g.requests.stream().anyMatch(q -> q.get("userId").getAsInt() == c.user.id)) throw new Fail(400, "已提交申请，请等待审核");
            g.requests.add(o("id", s.next(), "userId", c.user.id));
            return ok("申请已提交，请等待审核");
        });
        return r;
    }

    private static final int MAX_GROUP = 200;

    // ---------- helpers for the handlers ----------

    private static void checkCode(Store s, String phone, String code) {
        String sent = s.sms.get(phone);
        if (sent == null) throw new Fail(400, "请先获取验证码");
        if (!sent.equals(code)) throw new Fail(400, "验证码错误");
        s.sms.remove(phone);
    }

    private static int nextUserId(Store s) {
        return s.users.keySet().stream().mapToInt(Integer::intValue).max().orElse(10000) + 1;
    }

    private static JsonObject token(Store s, User u) {
        if (u.frozen != null) throw new Fail(104, u.frozen);
        String imToken = "im-" + u.id + "-" + s.next();
        s.imTokens.put(u.id, imToken);
        return o("token", s.issue(u), "user", s.info(u), "imToken", imToken);
    }

    private static void gameDay(User u) {
        String today = LocalDate.now().toString();
        if (!today.equals(u.gameDay)) {
            u.gameDay = today;
            u.gameCount = 0;
            u.gameEarned = 0;
        }
    }

    private static List<JsonObject> emojis(Store s, String kind, User owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(s.seedArray("emojis"))) {
            if (e.get("kind").getAsString().equals(kind) && (owner == null || owner.emojis.contains(e.get("id").getAsInt()))) out.add(e);
        }
        return out;
    }

    private static JsonObject listing(Store s, int id) {
        return s.listings.stream().filter(l -> l.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(400, "该物品已下架"));
    }

    /** A listing's item, count and price, as the trading rows read them: "体力药水×2，售价45贝壳". */
    private static String offer(JsonObject good, JsonObject listing) {
        return good.get("name").getAsString() + "×" + listing.get("count").getAsInt() + "，售价" + listing.get("price").getAsInt() + "贝壳";
    }

    private static JsonObject notice(Store s, int id) {
        JsonObject n = s.seedById("notices", id);
        if (n == null) throw new Fail(400, "消息不存在");
        return n;
    }

    private static JsonObject portal(Store s, String number) {
        return list(s.seedArray("portals")).stream().filter(p -> p.get("number").getAsString().equals(number)).findFirst()
                .orElseThrow(() -> new Fail(400, "该地图不存在"));
    }

    private static JsonObject ktvRoom(Store s, int number) {
        return s.ktvRooms.stream().filter(k -> k.get("number").getAsInt() == number).findFirst().orElse(null);
    }

    private static JsonObject friend(Store s, User f, int groupId) {
        return o("friendId", f.id, "groupId", groupId, "intimacy", f.info.get("intimacy").getAsInt(), "level", f.info.get("level").getAsInt(),
                "nickName", s.nick(f), "online", s.issued.containsKey(f.id), "portrait", f.info.get("portrait").getAsString(),
                "signature", f.info.get("signature").getAsString(), "state", s.issued.containsKey(f.id) ? "在线" : "离线");
    }

    private static JsonObject friendGroup(Call c) {
        return friendGroup(c, c.i("id"));
    }

    private static JsonObject friendGroup(Call c, int id) {
        return c.user.friendGroups.stream().filter(g -> g.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(400, "分组不存在"));
    }

    private static JsonObject searchItem(Store s, User me, User u) {
        return o("accountNo", u.info.get("accountNo").getAsString(), "id", u.id, "nickName", s.nick(u), "portrait", u.info.get("portrait").getAsString(),
                "sex", u.info.get("sex").getAsString(), "isFriend", me.friends.containsKey(u.id), "signature", u.info.get("signature").getAsString());
    }

    /** A friend request sent to the caller, by the request id the app passes as "id". */
    private static JsonObject request(Store s, Call c) {
        return s.friendRequests.stream().filter(q -> q.get("id").getAsInt() == c.i("id") && q.get("to").getAsInt() == c.user.id)
                .findFirst().orElseThrow(() -> new Fail(400, "好友申请不存在"));
    }

    private static java.util.Set<Integer> statusSet(Group g, int type) {
        switch (type) {
            case 1: return g.white;
            case 2: return g.black;
            case 3: return g.muted;
            default: throw new Fail(400, "类型错误");
        }
    }

    private static Ok memberResult(Group g, String action, int uid) {
        return new Ok("操作成功", o("result", true, "groupid", g.id, "action", action, "user", String.valueOf(uid), "hxCode", 200));
    }

    private static JsonObject groupSearchItem(Group g) {
        return o("groupId", g.id, "maxPeople", MAX_GROUP, "name", g.name, "people", g.members.size(), "isDelete", 0);
    }
}
