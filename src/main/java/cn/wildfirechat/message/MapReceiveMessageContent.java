/*
 * Wraps a MapReceiveMsg so the chat client can send it and rebuild it. encode puts the model's
 * JSON under one key and stores the text as bytes in the EncodedMessage that the superclass
 * builds; decode reverses this into a new model. writeToParcel and the Parcel constructor carry
 * the field through a Parcel in the same order, and CREATOR builds instances from it.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.model.MapReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game robot's answer on the map. It travels as the JSON object {"mapReceiveMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 2002)
public class MapReceiveMessageContent extends MessageContent {
    public MapReceiveMsg mapReceiveMsg;

    public MapReceiveMessageContent() {
    }

    public MapReceiveMessageContent(MapReceiveMsg msg) {
        this.mapReceiveMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                // new String here and getBytes in encode both use the platform's default charset,
                // so the two sides match.
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                // The field is replaced before the key is checked. Content without a mapReceiveMsg
                // object therefore leaves an empty new model here, and requireNonNull then throws
                // NullPointerException, which this catch does not take.
                mapReceiveMsg = new MapReceiveMsg();
                mapReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("mapReceiveMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        if (mapReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("mapReceiveMsg", mapReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        // The label ignores both the message and the model.
        return "[地图消息]";
    }

    public MapReceiveMessageContent(Parcel in) {
        super(in);
        this.mapReceiveMsg = in.readParcelable(MapReceiveMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mapReceiveMsg, flags);
    }

    public static final Creator<MapReceiveMessageContent> CREATOR = new Creator<MapReceiveMessageContent>() {
        @Override
        public MapReceiveMessageContent createFromParcel(Parcel source) {
            return new MapReceiveMessageContent(source);
        }

        @Override
        public MapReceiveMessageContent[] newArray(int size) {
            return new MapReceiveMessageContent[size];
        }
    };
}
