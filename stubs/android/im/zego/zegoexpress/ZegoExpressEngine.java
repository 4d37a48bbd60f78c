// Stand-in for the Zego Express voice SDK (no registry here serves it; a voice server is not
// rebuilt), written from the app's callers. The engine logs into a room at once and keeps which streams
// it publishes and plays; no sound goes anywhere. The room's events (streams of others, broadcast
// messages) come from the stand-in server's robot over the IM stand-in (ZegoRoomEvent).
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long lastMessageID;
    /** Hands the room events that come over IM to the engine. */
    private static final OnReceiveMessageListener ROOM_EVENTS = (messages, hasMore) -> {
        for (Message m : messages) {
            if (m.content instanceof ZegoRoomEvent && engine != null) engine.onRoomEvent(((ZegoRoomEvent) m.content).event);
        }
    };

    private IZegoEventHandler handler;
    private String roomID;
    private String publishing;
    private final Map<String, Integer> playing = new HashMap<>();

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(eventHandler);
        // listening again at each creation, once only: a cleared IM session has dropped its listeners
        ChatManager.Instance().registerMessageContent(ZegoRoomEvent.class);
        ChatManager.Instance().removeOnReceiveMessageListener(ROOM_EVENTS);
        ChatManager.Instance().addOnReceiveMessageListener(ROOM_EVENTS);
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (engine != null) engine.logoutRoom();
        engine = null;
        if (callback != null) MAIN.post(callback::onDestroyCompletion);
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    /**
     * Empty here, as are the stereo mode, capture device and token setters below, where Zego
     * applies them to its audio capture and room session.
     */
    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
    }

    /**
     * Login here always succeeds with error 0 on the main thread and ignores the user, config and
     * token, while Zego's server can refuse a login with a nonzero error code.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        MAIN.post(() -> {
            if (callback != null) callback.onRoomLoginResult(0, new JSONObject());
            if (handler != null) handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
        });
    }

    public void logoutRoom() {
        if (roomID == null) return;
        String room = roomID;
        roomID = null;
        publishing = null;
        playing.clear();
        IZegoEventHandler h = handler;
        if (h != null) MAIN.post(() -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
    }

    public void renewToken(String roomID, String token) {
    }

    public void enableAudioCaptureDevice(boolean enable) {
    }

    public void startPublishingStream(String streamID) {
        publishing = streamID;
    }

    public void stopPublishingStream() {
        publishing = null;
    }

    public void startPlayingStream(String streamID) {
        // Playing only records the stream at volume 100, Zego's default play volume, so a volume
        // given to setPlayVolume before this call is dropped.
        playing.put(streamID, 100);
    }

    public void stopPlayingStream(String streamID) {
        playing.remove(streamID);
    }

    public void setPlayVolume(String streamID, int volume) {
        if (playing.containsKey(streamID)) playing.put(streamID, volume);
    }

    /** Hands a room event of the room this engine is in to the event handler. */
    private void onRoomEvent(JSONObject event) {
        if (event == null || handler == null || !event.optString("roomID").equals(roomID)) return;
        JSONArray streams = event.optJSONArray("streams");
        if (streams != null) {
            ArrayList<ZegoStream> list = new ArrayList<>();
            for (int i = 0; i < streams.length(); i++) {
                JSONObject o = streams.optJSONObject(i);
                ZegoStream stream = new ZegoStream();
                stream.streamID = o.optString("streamID");
                stream.user = new ZegoUser(o.optString("userID"), o.optString("userName"));
                list.add(stream);
            }
            handler.onRoomStreamUpdate(roomID, ZegoUpdateType.valueOf(event.optString("updateType", "ADD")), list, new JSONObject());
        }
        JSONArray broadcasts = event.optJSONArray("broadcasts");
        if (broadcasts != null) {
            ArrayList<ZegoBroadcastMessageInfo> list = new ArrayList<>();
            for (int i = 0; i < broadcasts.length(); i++) {
                ZegoBroadcastMessageInfo info = new ZegoBroadcastMessageInfo();
                info.messageID = ++lastMessageID;
                info.fromUser = new ZegoUser(event.optString("fromUserID"));
                info.message = broadcasts.optString(i);
                list.add(info);
            }
            handler.onIMRecvBroadcastMessage(roomID, list);
        }
    }
}
