/*
 * Carries one GptReceiveMsg through the chat client's message path. encode nests the model's own
 * JSON under a single key and stores that text as the content bytes, while decode parses the bytes
 * and has a new model read the inner object. The Parcel constructor and writeToParcel move the
 * same field through an Android Parcel, and CREATOR rebuilds instances from it.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.model.GptReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AI's answer to a recorded question. It travels as the JSON object {"gptReceiveMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 9002)
public class GptReceiveMessageContent extends MessageContent {
    /**
     * Null until the constructor or decode sets it; while it is null, encode adds no content.
     */
    public GptReceiveMsg gptReceiveMsg;

    public GptReceiveMessageContent() {
    }

    public GptReceiveMessageContent(GptReceiveMsg msg) {
        this.gptReceiveMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Null or empty content leaves the field unchanged, which is null on a fresh instance.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                gptReceiveMsg = new GptReceiveMsg();
                // A missing or non-object key makes optJSONObject return null, and requireNonNull
                // then throws NullPointerException. The JSONException catch below does not take
                // that exception.
                gptReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("gptReceiveMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        if (gptReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("gptReceiveMsg", gptReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[AI消息]";
    }

    public GptReceiveMessageContent(Parcel in) {
        // The superclass part is read first, matching the order in which writeToParcel writes it.
        super(in);
        this.gptReceiveMsg = in.readParcelable(GptReceiveMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.gptReceiveMsg, flags);
    }

    public static final Creator<GptReceiveMessageContent> CREATOR = new Creator<GptReceiveMessageContent>() {
        @Override
        public GptReceiveMessageContent createFromParcel(Parcel source) {
            return new GptReceiveMessageContent(source);
        }

        @Override
        public GptReceiveMessageContent[] newArray(int size) {
            return new GptReceiveMessageContent[size];
        }
    };
}
