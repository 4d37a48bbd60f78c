/*
 * Carries a VoiceChatRoomReceiveMsg as a type-5002 message flagged No_Persist. encode places the
 * model's JSON under "voiceChatRoomReceiveMsg" inside the content bytes, and decode rebuilds a
 * fresh model from that nested object. The Parcel constructor and writeToParcel move the model as
 * one Parcelable after the base fields, in matching order. getDisplayContent returns a fixed
 * bracketed label.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import cn.wildfirechat.model.VoiceChatRoomReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.No_Persist, type = 5002)
public class VoiceChatRoomReceiveContent extends MessageContent {
    public VoiceChatRoomReceiveMsg receiveMsg;

    public VoiceChatRoomReceiveContent(){

    }
    public VoiceChatRoomReceiveContent(VoiceChatRoomReceiveMsg msg){
        this.receiveMsg = msg;
    }
    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Skips parsing for null or empty content, so receiveMsg is not reset.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                receiveMsg =new VoiceChatRoomReceiveMsg();
                // Expects the nested "voiceChatRoomReceiveMsg" object that encode writes; without
                // it, requireNonNull throws NullPointerException from decode, while receiveMsg
                // already holds the new empty instance.
                receiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("voiceChatRoomReceiveMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String getDisplayContent(Message message) {
        return "[语聊房接收]";
    }

    public static final Creator<VoiceChatRoomReceiveContent> CREATOR = new Creator<VoiceChatRoomReceiveContent>() {
        @Override
        public VoiceChatRoomReceiveContent createFromParcel(Parcel source) {
            return new VoiceChatRoomReceiveContent(source);
        }

        @Override
        public VoiceChatRoomReceiveContent[] newArray(int size) {
            return new VoiceChatRoomReceiveContent[size];
        }
    };

    public VoiceChatRoomReceiveContent(Parcel in) {
        super(in);
        // Reads the model with VoiceChatRoomReceiveMsg's class loader, in the slot writeToParcel
        // fills.
        this.receiveMsg = in.readParcelable(VoiceChatRoomReceiveMsg.class.getClassLoader());


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        // With a null receiveMsg the content bytes stay as super.encode set them.
        if (receiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("voiceChatRoomReceiveMsg", receiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    public VoiceChatRoomReceiveMsg getReceiveMsg() {
        return receiveMsg;
    }

    public void setReceiveMsg(VoiceChatRoomReceiveMsg receiveMsg) {
        this.receiveMsg = receiveMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.receiveMsg, flags);
    }
}
