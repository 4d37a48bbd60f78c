/*
 * Moves one ShareReceiveMsg through the chat client. encode serialises it under a single JSON key
 * into the content bytes of the EncodedMessage that the superclass builds. decode parses those
 * bytes and hands the inner object to a new model. The Parcel constructor reads the superclass
 * state before the model, and CREATOR uses it to rebuild instances.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.model.ShareReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game robot asks the app to share a link. It travels as the JSON object {"shareReceiveMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 6002)
public class ShareReceiveMessageContent extends MessageContent {
    /**
     * Set by the constructor or by decode, and it may stay null, which both encode and
     * writeToParcel accept.
     */
    public ShareReceiveMsg shareReceiveMsg;

    public ShareReceiveMessageContent() {
    }

    public ShareReceiveMessageContent(ShareReceiveMsg msg) {
        this.shareReceiveMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                // Malformed text throws JSONException here, before the field is touched, so the
                // earlier value stays.
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                shareReceiveMsg = new ShareReceiveMsg();
                shareReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("shareReceiveMsg")));
            } catch (JSONException e) {
                // Parse errors are printed and not rethrown, so decode returns normally.
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        if (shareReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("shareReceiveMsg", shareReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        // The same label is returned for every message.
        return "[分享消息]";
    }

    public ShareReceiveMessageContent(Parcel in) {
        super(in);
        this.shareReceiveMsg = in.readParcelable(ShareReceiveMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, and the Parcel constructor reads them back in this order;
        // any other order would misread the stream.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.shareReceiveMsg, flags);
    }

    public static final Creator<ShareReceiveMessageContent> CREATOR = new Creator<ShareReceiveMessageContent>() {
        @Override
        public ShareReceiveMessageContent createFromParcel(Parcel source) {
            return new ShareReceiveMessageContent(source);
        }

        @Override
        public ShareReceiveMessageContent[] newArray(int size) {
            return new ShareReceiveMessageContent[size];
        }
    };
}
