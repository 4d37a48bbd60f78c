/*
 * Carries a KtvSendMsg as a type-3001 message flagged No_Persist. encode wraps the model's JSON
 * under "ktvSendMsg" inside the content bytes, and decode makes a new KtvSendMsg and fills it from
 * that nested object. On the Parcel path the model is written and read as one Parcelable after the
 * base fields. The display text is a fixed label.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import cn.wildfirechat.model.KtvSendMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.No_Persist, type = 3001)
public class KtvSendContent extends MessageContent {

    public KtvSendMsg ktvSendMsg;

    public KtvSendContent(){

    }
    public KtvSendContent(KtvSendMsg msg){
        this.ktvSendMsg = msg;

    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Null or zero-length content is skipped, leaving ktvSendMsg unchanged.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                ktvSendMsg = new KtvSendMsg();
                // The nested "ktvSendMsg" object must be present; optJSONObject otherwise returns
                // null and requireNonNull throws NullPointerException to the caller.
                ktvSendMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("ktvSendMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[KTV发送]";
    }

    public static final Creator<KtvSendContent> CREATOR = new Creator<KtvSendContent>() {
        @Override
        public KtvSendContent createFromParcel(Parcel source) {
            return new KtvSendContent(source);
        }

        @Override
        public KtvSendContent[] newArray(int size) {
            return new KtvSendContent[size];
        }
    };

    public KtvSendContent(Parcel in) {
        super(in);
        // Uses KtvSendMsg's class loader and mirrors the single writeParcelable in writeToParcel.
        this.ktvSendMsg = in.readParcelable(KtvSendMsg.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        // When ktvSendMsg is null, content is left as super.encode set it.
        if (ktvSendMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("ktvSendMsg", ktvSendMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    public KtvSendMsg getKtvSendMsg() {
        return ktvSendMsg;
    }

    public void setKtvSendMsg(KtvSendMsg ktvSendMsg) {
        this.ktvSendMsg = ktvSendMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.ktvSendMsg, flags);
    }
}
