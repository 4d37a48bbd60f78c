/*
 * Wraps an InviteMsg as a type-1001 message. encode nests the InviteMsg's own JSON under
 * "inviteMsg" in the content bytes, and decode builds a new InviteMsg from that nested object.
 * Across a Parcel the InviteMsg travels as a Parcelable after the base fields. The display text is
 * a fixed label.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import cn.wildfirechat.model.InviteMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.Persist_And_Count, type = 1001)
public class InviteContent extends MessageContent {
    public InviteMsg inviteMsg;

    public InviteContent(){

    }
    public InviteContent(InviteMsg inviteMsg){
        this.inviteMsg = inviteMsg;
    }
    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Null or zero-length content leaves inviteMsg as it was, whether that is an earlier value
        // or null.
        if(encodedMessage.content != null && encodedMessage.content.length > 0){
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                inviteMsg = new InviteMsg();
                // The payload must hold an object under "inviteMsg". If it does not, optJSONObject
                // returns null and requireNonNull throws NullPointerException out of decode, after
                // inviteMsg has already been replaced by the fresh instance.
                inviteMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("inviteMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[邀请加群]";
    }

    public static final Creator<InviteContent> CREATOR = new Creator<InviteContent>() {
        @Override
        public InviteContent createFromParcel(Parcel source) {
            return new InviteContent(source);
        }

        @Override
        public InviteContent[] newArray(int size) {
            return new InviteContent[size];
        }
    };

    public InviteContent(Parcel in) {
        super(in);
        this.inviteMsg = in.readParcelable(InviteMsg.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        // With a null inviteMsg, content keeps whatever super.encode put there; decode skips an
        // empty payload in the same way.
        if (inviteMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("inviteMsg", inviteMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    public InviteMsg getInviteMsg() {
        return inviteMsg;
    }

    public void setInviteMsg(InviteMsg inviteMsg) {
        this.inviteMsg = inviteMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads this back with InviteMsg's class loader, right after the
        // base fields.
        dest.writeParcelable(this.inviteMsg, flags);
    }
}
