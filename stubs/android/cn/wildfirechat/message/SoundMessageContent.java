// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: a voice clip (an AMR file) and its length in seconds.
package cn.wildfirechat.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

@MessageType(flag = Flag.Persist_And_Count, type = 2)
public class SoundMessageContent extends MediaMessageContent {
    public int duration;

    public SoundMessageContent() {
    }

    public SoundMessageContent(String audioPath) {
        this.localPath = audioPath;
    }

    protected SoundMessageContent(Parcel in) {
        super(in);
        duration = in.readInt();
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encoded = super.encode();
        encoded.text = "[语音]";
        try {
            encoded.content = new JSONObject().put("duration", duration).put("url", remoteUrl).toString().getBytes();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return encoded;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        if (encodedMessage.content == null) return;
        try {
            JSONObject o = new JSONObject(new String(encodedMessage.content));
            duration = o.optInt("duration");
            remoteUrl = o.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[语音]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(duration);
    }

    public static final Creator<SoundMessageContent> CREATOR = new Creator<SoundMessageContent>() {
        @Override
        public SoundMessageContent createFromParcel(Parcel source) {
            return new SoundMessageContent(source);
        }

        @Override
        public SoundMessageContent[] newArray(int size) {
            return new SoundMessageContent[size];
        }
    };
}
