/*
 * Wraps the game robot's fishing-game answer as message content. The JSON form nests the payload
 * under "gameReceiveMsg" for encode and decode, and Parcel transfer appends it after the
 * superclass's fields. The display text is a fixed label, whatever the payload holds.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.model.GameReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game robot's answer in the fishing game. It travels as the JSON object {"gameReceiveMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 4002)
public class GameReceiveMessageContent extends MessageContent {
    public GameReceiveMsg gameReceiveMsg;

    public GameReceiveMessageContent() {
    }

    public GameReceiveMessageContent(GameReceiveMsg msg) {
        this.gameReceiveMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // With no bytes to parse, gameReceiveMsg keeps its current value, null for an instance
        // made by the no-argument constructor.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                gameReceiveMsg = new GameReceiveMsg();
                // A missing or non-object "gameReceiveMsg" key makes requireNonNull throw
                // NullPointerException. That exception escapes the JSONException catch, and the
                // field is left holding the freshly made object.
                gameReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("gameReceiveMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        // Without a payload, or if put throws, the result carries only what super.encode filled
        // in.
        EncodedMessage encodedMessage = super.encode();
        if (gameReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("gameReceiveMsg", gameReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[游戏消息]";
    }

    public GameReceiveMessageContent(Parcel in) {
        super(in);
        // The order must mirror writeToParcel: superclass data is read first, then the payload.
        this.gameReceiveMsg = in.readParcelable(GameReceiveMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.gameReceiveMsg, flags);
    }

    public static final Creator<GameReceiveMessageContent> CREATOR = new Creator<GameReceiveMessageContent>() {
        @Override
        public GameReceiveMessageContent createFromParcel(Parcel source) {
            return new GameReceiveMessageContent(source);
        }

        @Override
        public GameReceiveMessageContent[] newArray(int size) {
            return new GameReceiveMessageContent[size];
        }
    };
}
