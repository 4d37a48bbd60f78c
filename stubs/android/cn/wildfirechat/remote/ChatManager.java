// Stand-in for the Wildfire IM client SDK's ChatManager, which no registry here serves, written
// from the app's callers. It talks HTTP/JSON to the IM stand-in of the app's server
// (app.net.ServerUrls.getBaseUrl(1), paths im/*; stubs/server/standin/ImServer.java):
// connect() starts a thread that long-polls im/poll and hands each batch of messages to the
// receive listeners on the main thread; sendMessage() posts to im/send (uploading a voice clip to
// im/upload first). A message content travels as its @MessageType number plus its EncodedMessage
// (text, key, base64 content); the content classes the app registers decode it again.
package cn.wildfirechat.remote;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.message.core.EncodedMessage;
import app.message.core.MessageType;
import app.net.ServerUrls;
import cn.wildfirechat.message.MediaMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.SoundMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import content.TextContent;

public class ChatManager {
    private static final String TAG = "ChatManager";
    /** Error code of a request that never got an answer from the IM server. */
    public static final int ERROR_NETWORK = -1;

    public enum SecretChatState {
        Starting, Accepting, Established, Canceled;

        public static SecretChatState fromValue(int value) {
            return values()[value];
        }
    }

    private static final ChatManager INSTANCE = new ChatManager();

    private final Map<Integer, Class<? extends MessageContent>> contentTypes = new ConcurrentHashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<Long, Message> messages = new ConcurrentHashMap<>();
    private final AtomicLong lastMessageId = new AtomicLong();
    private final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-requests");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String userId;
    private volatile String token;
    private volatile Thread receiver;
    private volatile List<String> friends = Collections.emptyList();

    private ChatManager() {
        registerMessageContent(TextContent.class);
        registerMessageContent(SoundMessageContent.class);
    }

    public static ChatManager Instance() {
        return INSTANCE;
    }

    /**
     * This install's client id: made once and kept (MMKV must be initialised, as the app does
     * at start), so the server sees the same id at every login.
     */
    public synchronized String getClientId() {
        MMKV store = MMKV.mmkvWithID("wfc_client");
        String id = store.decodeString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.encode("client_id", id);
        }
        return id;
    }

    /** Lets received messages of this content class (its @MessageType number) be decoded. */
    public void registerMessageContent(Class<? extends MessageContent> contentClass) {
        MessageType tag = contentClass.getAnnotation(MessageType.class);
        if (tag == null) throw new IllegalArgumentException(contentClass + " has no @MessageType");
        contentTypes.put(tag.type(), contentClass);
    }

    /** The connected user's id, or null. */
    public String getUserId() {
        return userId;
    }

    /** Connects as this user with the IM token the app server gave at login, and starts receiving. */
    public synchronized void connect(String userId, String token) {
        if (receiver != null && userId.equals(this.userId) && token.equals(this.token)) return;
        this.userId = userId;
        this.token = token;
        Thread t = new Thread(this::receive, "im-receive");
        t.setDaemon(true);
        receiver = t;
        t.start();
    }

    /**
     * Stops receiving and tells the IM server; clearSession also forgets the cached users and
     * friends and the receive listeners, so the next session starts as a new client would.
     */
    public synchronized void disconnect(boolean disablePush, boolean clearSession) {
        receiver = null;
        String uid = userId, tok = token;
        userId = null;
        token = null;
        if (clearSession) {
            users.clear();
            friends = Collections.emptyList();
            receiveListeners.clear();
        }
        if (uid != null) {
            requests.execute(() -> {
                try {
                    post("im/disconnect", new JSONObject(), uid, tok);
                } catch (IOException | ImError e) {
                    Log.w(TAG, "disconnect: " + e);
                }
            });
        }
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    /** Sends content into the conversation (to toUsers only, when given). expireDuration is not kept. */
    public Message sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration, SendMessageCallback callback) {
        Message message = new Message();
        message.conversation = conversation;
        message.content = content;
        message.toUsers = toUsers;
        message.sender = userId;
        sendMessage(message, callback);
        return message;
    }

    public void sendMessage(Message message, SendMessageCallback callback) {
        long id = lastMessageId.incrementAndGet();
        message.messageId = id;
        message.direction = MessageDirection.Send;
        message.status = MessageStatus.Sending;
        message.serverTime = System.currentTimeMillis();
        if (message.sender == null) message.sender = userId;
        messages.put(id, message);
        long saved = message.serverTime;
        if (callback != null) main.post(() -> callback.onPrepare(id, saved));
        String uid = userId, tok = token;
        requests.execute(() -> {
            int error;
            try {
                if (message.content instanceof MediaMessageContent) upload((MediaMessageContent) message.content, uid, tok);
                JSONObject sent = post("im/send", encode(message), uid, tok);
                message.messageUid = sent.getLong("messageUid");
                message.serverTime = sent.getLong("serverTime");
                message.status = MessageStatus.Sent;
                if (callback != null) main.post(() -> callback.onSuccess(message.messageUid, message.serverTime));
                return;
            } catch (ImError e) {
                error = e.code;
            } catch (IOException | JSONException e) {
                Log.w(TAG, "send: " + e);
                error = ERROR_NETWORK;
            }
            message.status = MessageStatus.Send_Failure;
            int code = error;
            if (callback != null) main.post(() -> callback.onFail(code));
        });
    }

    public void joinChatRoom(String chatRoomId, GeneralCallback callback) {
        request("im/chatroom/join", chatRoomId, callback);
    }

    public void quitChatRoom(String chatRoomId, GeneralCallback callback) {
        request("im/chatroom/quit", chatRoomId, callback);
    }

    /**
     * The user as last heard of (names come with each message and with the friend list). An
     * unknown user, or refresh, asks the IM server in the background; till then the id stands for
     * the name.
     */
    public UserInfo getUserInfo(String uid, boolean refresh) {
        UserInfo known = users.get(uid);
        if (known == null || refresh) {
            String me = userId, tok = token;
            requests.execute(() -> {
                try {
                    remember(post("im/user", new JSONObject().put("uid", uid), me, tok));
                } catch (IOException | ImError | JSONException e) {
                    Log.w(TAG, "user " + uid + ": " + e);
                }
            });
        }
        if (known != null) return known;
        UserInfo unknown = new UserInfo(uid);
        unknown.displayName = uid;
        return unknown;
    }

    public String getUserDisplayName(UserInfo userInfo) {
        if (userInfo == null) return "";
        return userInfo.displayName == null || userInfo.displayName.isEmpty() ? userInfo.uid : userInfo.displayName;
    }

    /** The friends' ids as the IM server gave them at connect; refresh asks again in the background. */
    public List<String> getMyFriendList(boolean refresh) {
        if (refresh) {
            String me = userId, tok = token;
            requests.execute(() -> {
                try {
                    loadFriends(me, tok);
                } catch (IOException | ImError | JSONException e) {
                    Log.w(TAG, "friends: " + e);
                }
            });
        }
        return new ArrayList<>(friends);
    }

    /** Ends the friendship on the IM server; the friend list drops the id once it is done. */
    public void deleteFriend(String uid, boolean clearConversation, GeneralCallback callback) {
        String me = userId, tok = token;
        requests.execute(() -> {
            int error;
            try {
                post("im/friend/delete", new JSONObject().put("uid", uid), me, tok);
                List<String> rest = new ArrayList<>(friends);
                rest.remove(uid);
                friends = rest;
                if (callback != null) main.post(callback::onSuccess);
                return;
            } catch (ImError e) {
                error = e.code;
            } catch (IOException | JSONException e) {
                Log.w(TAG, "delete friend " + uid + ": " + e);
                error = ERROR_NETWORK;
            }
            int code = error;
            if (callback != null) main.post(() -> callback.onFail(code));
        });
    }

    public void setMediaMessagePlayed(long messageId) {
        Message message = messages.get(messageId);
        if (message != null) message.status = MessageStatus.Played;
    }

    /** The IM stand-in keeps secret-chat media as it was sent, so the data comes back unchanged. */
    public void decodeSecretChatDataAsync(String targetId, byte[] mediaData, GeneralCallbackBytes callback) {
        main.post(() -> callback.onSuccess(mediaData));
    }

    // ---------- receiving ----------

    /** Connects, then polls until disconnected; connects again when the server lost the connection. */
    private void receive() {
        Thread self = Thread.currentThread();
        String uid = userId, tok = token;
        boolean connected = false;
        while (receiver == self) {
            try {
                if (!connected) {
                    // an earlier session's disconnect, still queued, reaches the server first
                    requests.submit(() -> { }).get();
                    post("im/connect", new JSONObject().put("clientId", getClientId()), uid, tok);
                    connected = true;
                    loadFriends(uid, tok);
                }
                JSONArray batch = post("im/poll", new JSONObject(), uid, tok).optJSONArray("messages");
                List<Message> received = new ArrayList<>();
                for (int i = 0; batch != null && i < batch.length(); i++) {
                    Message m = decode(batch.getJSONObject(i), uid);
                    if (m != null) received.add(m);
                }
                if (!received.isEmpty() && receiver == self) {
                    main.post(() -> {
                        for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(received, false);
                    });
                }
            } catch (ImError | IOException | JSONException | InterruptedException | java.util.concurrent.ExecutionException e) {
                Log.w(TAG, "receive: " + e);
                if (e instanceof ImError && ((ImError) e).code == 401) {
                    synchronized (this) {
                        if (receiver == self) receiver = null;
                    }
                    return;
                }
                if (!(e instanceof JSONException)) connected = false;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void loadFriends(String uid, String tok) throws IOException, ImError, JSONException {
        JSONArray list = post("im/friends", new JSONObject(), uid, tok).getJSONArray("friends");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) ids.add(remember(list.getJSONObject(i)).uid);
        friends = ids;
    }

    private UserInfo remember(JSONObject o) {
        UserInfo u = new UserInfo(o.optString("uid"));
        u.displayName = o.optString("displayName");
        u.portrait = o.optString("portrait");
        users.put(u.uid, u);
        return u;
    }

    // ---------- the wire form ----------

    private static JSONObject encode(Message message) throws JSONException {
        EncodedMessage e = message.content.encode();
        JSONObject content = new JSONObject()
                .put("type", message.content.getMessageContentType())
                .put("text", e.text)
                .put("key", e.key)
                .put("data", e.content == null ? null : Base64.encodeToString(e.content, Base64.NO_WRAP));
        JSONObject conversation = new JSONObject()
                .put("type", message.conversation.type.getValue())
                .put("target", message.conversation.target)
                .put("line", message.conversation.line);
        JSONArray to = new JSONArray();
        if (message.toUsers != null) for (String u : message.toUsers) to.put(u);
        return new JSONObject().put("conversation", conversation).put("content", content).put("toUsers", to);
    }

    /** A received message, or null when its content type is not registered. */
    private Message decode(JSONObject o, String me) throws JSONException {
        JSONObject c = o.getJSONObject("content");
        Class<? extends MessageContent> type = contentTypes.get(c.getInt("type"));
        if (type == null) {
            Log.w(TAG, "no content class for type " + c.getInt("type"));
            return null;
        }
        MessageContent content;
        try {
            content = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " needs a public no-argument constructor", e);
        }
        EncodedMessage encoded = new EncodedMessage();
        encoded.text = c.isNull("text") ? null : c.getString("text");
        encoded.key = c.isNull("key") ? null : c.getString("key");
        encoded.content = c.isNull("data") ? null : Base64.decode(c.getString("data"), Base64.NO_WRAP);
        content.decode(encoded);
        JSONObject conv = o.getJSONObject("conversation");
        Message m = new Message();
        m.messageId = lastMessageId.incrementAndGet();
        m.messageUid = o.getLong("messageUid");
        m.serverTime = o.getLong("serverTime");
        m.sender = o.getString("sender");
        m.conversation = new Conversation(Conversation.ConversationType.type(conv.getInt("type")), conv.getString("target"), conv.optInt("line"));
        m.content = content;
        m.direction = m.sender.equals(me) ? MessageDirection.Send : MessageDirection.Receive;
        m.status = m.direction == MessageDirection.Send ? MessageStatus.Sent : MessageStatus.Unread;
        if (o.has("senderName")) remember(new JSONObject().put("uid", m.sender).put("displayName", o.getString("senderName")).put("portrait", o.optString("senderPortrait")));
        messages.put(m.messageId, m);
        return m;
    }

    // ---------- HTTP ----------

    private void request(String path, String chatRoomId, GeneralCallback callback) {
        String uid = userId, tok = token;
        requests.execute(() -> {
            int error;
            try {
                post(path, new JSONObject().put("chatRoomId", chatRoomId), uid, tok);
                if (callback != null) main.post(callback::onSuccess);
                return;
            } catch (ImError e) {
                error = e.code;
            } catch (IOException | JSONException e) {
                Log.w(TAG, path + ": " + e);
                error = ERROR_NETWORK;
            }
            int code = error;
            if (callback != null) main.post(() -> callback.onFail(code));
        });
    }

    /** Uploads a clip that has no server copy yet and keeps the url the IM server gives it. */
    private void upload(MediaMessageContent media, String uid, String tok) throws IOException, ImError, JSONException {
        if (media.remoteUrl != null && !media.remoteUrl.isEmpty()) return;
        File file = new File(media.localPath);
        JSONObject body = new JSONObject()
                .put("name", file.getName())
                .put("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        media.remoteUrl = post("im/upload", body, uid, tok).getString("url");
    }

    /** Posts body to the IM server as this user; answers the data of a code-200 answer or throws ImError. */
    private static JSONObject post(String path, JSONObject body, String uid, String tok) throws IOException, ImError {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrls.INSTANCE.getBaseUrl(1) + path).openConnection();
        try {
            c.setRequestMethod("POST");
            c.setConnectTimeout(15_000);
            c.setReadTimeout(60_000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (uid != null) c.setRequestProperty("imUserId", uid);
            if (tok != null) c.setRequestProperty("imToken", tok);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer;
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; in != null && (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                answer = new JSONObject(buffer.toString("UTF-8"));
            } catch (JSONException e) {
                throw new IOException("not an IM answer from " + path, e);
            }
            int code = answer.optInt("code");
            if (code != 200) throw new ImError(code, answer.optString("msg"));
            JSONObject data = answer.optJSONObject("data");
            return data == null ? new JSONObject() : data;
        } finally {
            c.disconnect();
        }
    }

    /** An answer of the IM server with an error code. */
    static final class ImError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ImError(int code, String msg) {
            super(code + " " + msg);
            this.code = code;
        }
    }
}
