/*
 * Carries the robot's beginner-guide payload as message content. decode reads it from the
 * "beginnerReceiveMsg" key of the encoded bytes, encode writes it back under that key, and the
 * Parcel constructor and writeToParcel copy it after the superclass's fields. Message lists show a
 * fixed label instead of the payload.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.model.BeginnerReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game robot's beginner-guide message. It travels as the JSON object {"beginnerReceiveMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 8002)
public class BeginnerReceiveMessageContent extends MessageContent {
    public BeginnerReceiveMsg beginnerReceiveMsg;

    public BeginnerReceiveMessageContent() {
    }

    public BeginnerReceiveMessageContent(BeginnerReceiveMsg msg) {
        this.beginnerReceiveMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Null or empty bytes leave beginnerReceiveMsg unchanged, which is null on a fresh
        // instance.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                beginnerReceiveMsg = new BeginnerReceiveMsg();
                // optJSONObject gives null when the key is absent or not an object. requireNonNull
                // then throws NullPointerException, which this JSONException catch does not
                // handle, and the field already holds the new empty object.
                beginnerReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("beginnerReceiveMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        // Starts from the superclass's encoding. content is replaced only when a payload exists,
        // so a null field or a JSONException keeps what super.encode set.
        EncodedMessage encodedMessage = super.encode();
        if (beginnerReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("beginnerReceiveMsg", beginnerReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[新手消息]";
    }

    public BeginnerReceiveMessageContent(Parcel in) {
        super(in);
        // Reads in the order writeToParcel wrote: the superclass's fields first, then this
        // payload.
        this.beginnerReceiveMsg = in.readParcelable(BeginnerReceiveMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.beginnerReceiveMsg, flags);
    }

    public static final Creator<BeginnerReceiveMessageContent> CREATOR = new Creator<BeginnerReceiveMessageContent>() {
        @Override
        public BeginnerReceiveMessageContent createFromParcel(Parcel source) {
            return new BeginnerReceiveMessageContent(source);
        }

        @Override
        public BeginnerReceiveMessageContent[] newArray(int size) {
            return new BeginnerReceiveMessageContent[size];
        }
    };
}
