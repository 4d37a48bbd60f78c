// Stand-in for the Wildfire IM client SDK's text message content (no registry here serves the
// SDK), written from the app's callers, in the package they import it from.
package content;

import android.os.Parcel;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

@MessageType(flag = Flag.Persist_And_Count, type = 1)
public class TextContent extends MessageContent {
    public String text;

    public TextContent() {
    }

    public TextContent(String text) {
        this.text = text;
    }

    protected TextContent(Parcel in) {
        super(in);
        text = in.readString();
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encoded = super.encode();
        encoded.text = text;
        return encoded;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        text = encodedMessage.text;
    }

    @Override
    public String getDisplayContent(Message message) {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public static final Creator<TextContent> CREATOR = new Creator<TextContent>() {
        @Override
        public TextContent createFromParcel(Parcel source) {
            return new TextContent(source);
        }

        @Override
        public TextContent[] newArray(int size) {
            return new TextContent[size];
        }
    };
}
