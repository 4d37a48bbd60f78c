// Stand-in for the Wildfire IM client SDK's message content base (no registry here serves the
// SDK), written from the app's callers: a content encodes itself to an EncodedMessage, decodes
// from one, and carries its type number in its @MessageType annotation.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.core.EncodedMessage;
import app.message.core.MessageType;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
    }

    public abstract void decode(EncodedMessage encodedMessage);

    /** The common part: an empty EncodedMessage that a content fills. */
    public EncodedMessage encode() {
        return new EncodedMessage();
    }

    /** The short text a message list shows for this content. */
    public abstract String getDisplayContent(Message message);

    /** The type number of this content class (its @MessageType), or 0 when it has none. */
    public int getMessageContentType() {
        MessageType tag = getClass().getAnnotation(MessageType.class);
        return tag == null ? 0 : tag.type();
    }

    /** The content as it travels, for the log: type number, text and content. */
    public String toLogString() {
        EncodedMessage e = encode();
        return "type=" + getMessageContentType() + " text=" + e.text
                + " content=" + (e.content == null ? "" : new String(e.content));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
