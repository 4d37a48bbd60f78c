/*
 * Carries a VoiceChatRoomGestureMsg as a type-5001 message flagged No_Persist. encode nests the
 * model's JSON under "voiceChatRoomGestureMsg" in the content bytes, and decode creates a new
 * model and fills it from that nested object. Across a Parcel the model moves as one Parcelable
 * written after the base fields and read back in the same position. The display text is a fixed
 * label.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import cn.wildfirechat.model.VoiceChatRoomGestureMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.No_Persist, type = 5001)
public class VoiceChatRoomGestureContent extends MessageContent {


    public VoiceChatRoomGestureMsg gestureMsg;

    public VoiceChatRoomGestureContent(){

    }
    public VoiceChatRoomGestureContent(VoiceChatRoomGestureMsg msg){
        this.gestureMsg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Content that is null or has length zero is not parsed, so gestureMsg keeps its previous
        // value.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                gestureMsg =new VoiceChatRoomGestureMsg();
                // The key must match the one encode writes. If the nested object is absent,
                // requireNonNull throws NullPointerException out of decode, after gestureMsg has
                // been set to the new empty instance.
                gestureMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("voiceChatRoomGestureMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[语聊房发送]";
    }

    public static final Creator<VoiceChatRoomGestureContent> CREATOR = new Creator<VoiceChatRoomGestureContent>() {
        @Override
        public VoiceChatRoomGestureContent createFromParcel(Parcel source) {
            return new VoiceChatRoomGestureContent(source);
        }

        @Override
        public VoiceChatRoomGestureContent[] newArray(int size) {
            return new VoiceChatRoomGestureContent[size];
        }
    };

    public VoiceChatRoomGestureContent(Parcel in) {
        super(in);
        // Mirrors writeToParcel: base fields via super(in), then the model with its own class
        // loader.
        this.gestureMsg = in.readParcelable(VoiceChatRoomGestureMsg.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        // A null gestureMsg leaves content as super.encode produced it, with no JSON wrapper.
        if (gestureMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("voiceChatRoomGestureMsg", gestureMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    public VoiceChatRoomGestureMsg getGestureMsg() {
        return gestureMsg;
    }

    public void setGestureMsg(VoiceChatRoomGestureMsg gestureMsg) {
        this.gestureMsg = gestureMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.gestureMsg, flags);
    }
}
