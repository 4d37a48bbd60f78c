/*
 * Stand-in for the game robot behind the IM server (user CJ_1000; the game's own engine is not
 * rebuilt): a plain map game that answers each gesture message with the replies the map screen
 * reads, computed from what was sent and from the user's island in the Store.
 *
 * Each island is a 3x3 square of places; a player enters at the pier (1,0). Map gestures (the
 * MapGestureMsg "type"): 1 north, 2 south, 3 east, 4 west (a step: footstep sound and the place's
 * name, or "no way" at the edge), 0 acts at the place (opens its page, starts fishing, enters
 * the square's voice room, enters the escape room), 5 tells where the player is, 6 reads the
 * beginner guide, 7 opens or closes the AI button, 21 reports that the kitchen sound was heard.
 * While fishing (state 300) the client sends GameGestureMsg: 0 casts and then reels in, 3/4 move
 * along the shore, 1/2 leave fishing.
 * The square's voice room is the island's chat room on the voice server (VoiceChatRoomReceive
 * 5002): entering it (100) makes the player a listener and asks them to share an invitation (to QQ,
 * WeChat friends, Qzone and WeChat moments in turn); there 0 goes on or off the mic (106) and a
 * step leaves it (103). Going on the mic brings the host's stream, a gift and the host's welcome to
 * the room (the Zego stand-in's room events, 5090).
 *
 * Reply content types are those of the app's content classes: MapReceive 2002, GameReceive
 * 4002, ShareReceive 6002, PageReceive 7002, BeginnerReceive 8002, GptReceive 9002. All calls run
 * under the Store's lock.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Store.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.Store.o;

final class Robot {
    static final String ID = "CJ_1000";
    static final String NAME = "航海向导";
    static final int MAP_GESTURE = 2001, MAP = 2002, GAME_GESTURE = 4001, GAME = 4002;
    static final int SHARE = 6002, PAGE = 7002, BEGINNER = 8002, GPT = 9002;
    static final int STATE_MAP = 12, STATE_AI = 13, STATE_FISHING = 300;
    static final int VOICE_ROOM = 5002, ZEGO_EVENT = 5090;

    /** A reply: content type and the JSON object the content class decodes ({key: body}). */
    record Reply(int type, JsonObject json) {
    }

    /** A place of the island square: its name and what acting there does. */
    private record Place(String name, String act) {
    }

    private static final Place[][] PLACES = {
            {new Place("等级排行榜", "rank1"), new Place("码头", "fish"), new Place("财富排行榜", "rank2")},
            {new Place("集市", "sell"), new Place("广场", "voice"), new Place("交易大厅", "deal")},
            {new Place("装备库", "equipment"), new Place("船帮告示牌", "groups"), new Place("密室入口", "game")},
    };

    private static final class Player {
        int x = 1, y = 0, state = STATE_MAP, seq, fishX = 1, shares;
        boolean cast, ai, voiceRoom, onMic;
    }

    private final Store store;
    private final Map<Integer, Player> players = new HashMap<>();

    Robot(Store store) {
        this.store = store;
    }

    /** The replies to a user who just connected: the beginner guide for a new player, then the map to enter. */
    List<Reply> connected(User u) {
        Player p = players.computeIfAbsent(u.id, k -> new Player());
        p.x = 1;
        p.y = 0;
        p.state = STATE_MAP;
        p.shares = 0;
        p.ai = p.voiceRoom = p.onMic = false;
        List<Reply> out = new ArrayList<>();
        if (u.info.get("guidance").getAsInt() == 0) out.add(beginner(guide()));
        out.add(enter(u));
        return out;
    }

    /** The replies to one message a user sent to the robot. */
    List<Reply> answer(User u, int type, JsonObject content) {
        Player p = players.computeIfAbsent(u.id, k -> new Player());
        if (type == MAP_GESTURE) return mapGesture(u, p, content.getAsJsonObject("mapGestureMsg"));
        if (type == GAME_GESTURE) return gameGesture(u, p, content.getAsJsonObject("gameGestureMsg"));
        return List.of(map(o("code", 2, "speak", "我只听得懂手势。")));
    }

    /** The AI's answer to a recorded question (gpt/voice/recognition). */
    Reply gpt(String fileName, String size) {
        return new Reply(GPT, o("gptReceiveMsg", o("code", 2, "url", "", "speak",
                "我收到了你的语音" + fileName + "，共" + size + "字节。AI助手在这里只能复述你的问题。", "segId", 0)));
    }

    private List<Reply> mapGesture(User u, Player p, JsonObject g) {
        String gesture = g == null ? "" : g.get("type").getAsString();
        Place here = PLACES[p.y][p.x];
        if (p.voiceRoom && gesture.equals("0")) {
            p.onMic = !p.onMic;
            String room = island(u).get("chatRoomId").getAsString();
            JsonArray host = new JsonArray();
            host.add(o("streamID", "host_" + room, "userID", ID, "userName", NAME));
            JsonObject event = o("roomID", room, "updateType", p.onMic ? "ADD" : "DELETE", "streams", host, "fromUserID", ID);
            if (p.onMic) event.add("broadcasts", Store.GSON.toJsonTree(List.of(
                    URLEncoder.encode(o("code", 111, "url", store.base + "media/gift_applause.wav", "speak", "").toString(), StandardCharsets.UTF_8),
                    URLEncoder.encode(o("code", 3, "url", "", "speak", "主持人：欢迎" + store.nick(u) + "上麦！").toString(), StandardCharsets.UTF_8))));
            return List.of(voice(106, p.onMic ? 0 : 1, p.onMic ? "你上麦了，主持人和你同台。" : "你下麦了。", "", ""), new Reply(ZEGO_EVENT, event));
        }
        List<Reply> out = new ArrayList<>();
        if (p.voiceRoom && List.of("1", "2", "3", "4").contains(gesture)) {
            p.voiceRoom = p.onMic = false;
            out.add(voice(103, 1, "你离开了语聊房。", "", ""));
        }
        switch (gesture) {
            case "1", "2", "3", "4": {
                int nx = p.x + (gesture.equals("3") ? 1 : gesture.equals("4") ? -1 : 0);
                int ny = p.y + (gesture.equals("2") ? 1 : gesture.equals("1") ? -1 : 0);
                if (nx < 0 || ny < 0 || nx > 2 || ny > 2) return List.of(map(o("code", 2, "speak", "前面没有路了，" + here.name + "就在这里。")));
                p.x = nx;
                p.y = ny;
                out.add(map(o("code", 3, "url", store.base + "media/step.wav", "speak", PLACES[ny][nx].name, "cd", 0)));
                return out;
            }
            case "0":
                return act(u, p, here);
            case "5":
                return List.of(map(o("code", 2, "speak", "你在" + island(u).get("name").getAsString() + "的" + here.name + "。" + hint(p))));
            case "6":
                return List.of(beginner(guide()));
            case "7":
                p.ai = !p.ai;
                return List.of(map(o("code", 32, "state", p.ai ? STATE_AI : STATE_MAP, "speak", p.ai ? "AI助手已开启，按住AI按钮说话。" : "AI助手已关闭。")));
            case "21":
                return List.of(map(o("code", 2, "speak", "厨房的饭菜做好了。")));
            default:
                return List.of(map(o("code", 2, "speak", "这个手势在这里没有用处。")));
        }
    }

    private List<Reply> act(User u, Player p, Place here) {
        switch (here.act) {
            case "rank1", "rank2": {
                String type = here.act.substring(4);
                return List.of(map(o("code", 60, "speak", here.name, "type", Integer.parseInt(type))));
            }
            case "sell":
                return List.of(map(o("code", 61, "speak", "欢迎来到集市")));
            case "deal":
                return List.of(map(o("code", 62, "speak", "欢迎来到交易大厅")));
            case "equipment":
                return List.of(map(o("code", 63, "speak", "打开装备库")));
            case "groups":
                return List.of(new Reply(PAGE, o("pageReceiveMsg", o("code", 71, "type", 1, "title", "搜索船帮"))));
            case "game":
                return List.of(map(o("code", 200, "scene", 3, "speak", "进入密室")));
            case "voice":
                p.voiceRoom = true;
                return List.of(voice(100, 1, "你进入了" + here.name + "语聊房，单击上麦，走开就离开。", "zego-" + u.id + "-" + store.next(), "stream_" + u.id),
                        new Reply(SHARE, o("shareReceiveMsg", o("code", 1, "platform", new int[]{3, 1, 4, 2}[p.shares++ % 4], "title", "一起来航海",
                        "content", store.nick(u) + "邀请你来" + island(u).get("name").getAsString() + "的" + here.name + "聊天", "link", store.base + "ysxy.html"))));
            default:
                p.state = STATE_FISHING;
                p.cast = false;
                p.fishX = 1;
                return List.of(map(o("code", 30, "state", STATE_FISHING, "url", "")),
                        game(p, "你拿起了鱼竿。单击抛竿，左右移动换位置，上下滑动收起鱼竿。", "", 0));
        }
    }

    private List<Reply> gameGesture(User u, Player p, JsonObject g) {
        int gesture = g == null ? -1 : g.get("type").getAsInt();
        if (p.state != STATE_FISHING) return List.of(map(o("code", 2, "speak", "你现在没有在钓鱼。")));
        switch (gesture) {
            case 0:
                if (!p.cast) {
                    p.cast = true;
                    return List.of(game(p, "鱼竿已抛出，等鱼上钩后再单击收竿。", "RT_CLICK", 60));
                }
                p.cast = false;
                // Every third cast on the middle spot, and every other one at the sides, lands a fish.
                boolean caught = (p.seq + p.fishX) % (p.fishX == 1 ? 3 : 2) == 0;
                return List.of(game(p, caught ? "钓到了一条鱼！" : "鱼跑掉了。", caught ? "RT_SUCCESS" : "RT_FAILURE", 120));
            case 3, 4: {
                int nx = p.fishX + (gesture == 4 ? 1 : -1);
                if (nx < 0 || nx > 2) return List.of(game(p, "岸边到头了。", "RT_TICK", 30));
                p.fishX = nx;
                p.cast = false;
                return List.of(game(p, new String[]{"左边的礁石", "码头中间", "右边的木桩"}[nx], "", 0));
            }
            default:
                p.state = STATE_MAP;
                return List.of(map(o("code", 30, "state", STATE_MAP, "url", island(u).get("music").getAsString())),
                        map(o("code", 2, "speak", "你收起了鱼竿，回到码头。")));
        }
    }

    private Reply enter(User u) {
        JsonObject isl = island(u);
        return map(o("code", 6, "number", isl.get("number").getAsString(), "owId", String.valueOf(u.id), "ktvNumber", "",
                "url", isl.get("music").getAsString(), "speak", "你来到了" + isl.get("name").getAsString() + "的码头。",
                "chatRoomId", isl.get("chatRoomId").getAsString(), "scene", 1, "state", STATE_MAP));
    }

    private JsonObject island(User u) {
        for (JsonObject p : Store.list(store.seedArray("portals"))) {
            if (p.get("number").getAsString().equals(u.portal)) return p;
        }
        return store.seedArray("portals").get(0).getAsJsonObject();
    }

    private static String hint(Player p) {
        List<String> near = new ArrayList<>();
        if (p.y > 0) near.add("北边是" + PLACES[p.y - 1][p.x].name);
        if (p.y < 2) near.add("南边是" + PLACES[p.y + 1][p.x].name);
        if (p.x < 2) near.add("东边是" + PLACES[p.y][p.x + 1].name);
        if (p.x > 0) near.add("西边是" + PLACES[p.y][p.x - 1].name);
        return String.join("，", near) + "。";
    }

    private static String guide() {
        return "新手引导：上下左右滑动走路，单击在当前位置做事，长按语音按钮和附近的人说话。";
    }

    private static Reply map(JsonObject msg) {
        for (String k : new String[]{"url", "speak", "number", "owId", "chatRoomId", "ktvNumber"}) {
            if (!msg.has(k)) msg.addProperty(k, "");
        }
        return new Reply(MAP, o("mapReceiveMsg", msg));
    }

    private Reply game(Player p, String speak, String vib, int amp) {
        return new Reply(GAME, o("gameReceiveMsg", o("code", 31, "url", "", "speak", speak, "seqId", ++p.seq,
                "state", STATE_FISHING, "vib", vib, "amp", amp)));
    }

    private static Reply voice(int code, int upDown, String speak, String token, String sId) {
        return new Reply(VOICE_ROOM, o("voiceChatRoomReceiveMsg", o("code", code, "chatRoomUpDown", upDown, "url", "", "speak", speak,
                "distSound", 0, "token", token, "sId", sId)));
    }

    private static Reply beginner(String speak) {
        return new Reply(BEGINNER, o("beginnerReceiveMsg", o("code", 3, "url", "", "speak", speak, "state", 0, "goal", "",
                "playStatus", 0, "distSound", 0.0, "earSound", 0)));
    }
}
