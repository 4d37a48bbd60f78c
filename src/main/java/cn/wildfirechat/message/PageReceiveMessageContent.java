/*
 * Holds a PageReceiveMsg and converts it both ways for the chat client. encode builds the
 * superclass's EncodedMessage and, when the model is set, replaces its content with the wrapped
 * JSON text as bytes. decode parses such bytes and fills a new model from the inner object. The
 * Parcel constructor and writeToParcel keep the same field order, superclass first, so CREATOR can
 * rebuild an instance.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.model.PageReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game robot asks the app to open a page. It travels as the JSON object {"pageReceiveMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 7002)
public class PageReceiveMessageContent extends MessageContent {
    public PageReceiveMsg pageReceiveMsg;

    public PageReceiveMessageContent() {
    }

    public PageReceiveMessageContent(PageReceiveMsg msg) {
        this.pageReceiveMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Nothing is parsed for null or zero-length content, and the field keeps its earlier
        // value.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                pageReceiveMsg = new PageReceiveMsg();
                // optJSONObject returns null when the key is absent or not an object.
                // requireNonNull turns that into a NullPointerException, which passes the
                // JSONException catch and reaches the caller.
                pageReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("pageReceiveMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        // With no model set, the content is whatever super.encode produced.
        if (pageReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("pageReceiveMsg", pageReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[页面消息]";
    }

    public PageReceiveMessageContent(Parcel in) {
        super(in);
        // readParcelable returns null when writeToParcel wrote a null field.
        this.pageReceiveMsg = in.readParcelable(PageReceiveMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageReceiveMsg, flags);
    }

    public static final Creator<PageReceiveMessageContent> CREATOR = new Creator<PageReceiveMessageContent>() {
        @Override
        public PageReceiveMessageContent createFromParcel(Parcel source) {
            return new PageReceiveMessageContent(source);
        }

        @Override
        public PageReceiveMessageContent[] newArray(int size) {
            return new PageReceiveMessageContent[size];
        }
    };
}
