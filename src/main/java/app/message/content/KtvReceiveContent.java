/*
 * Carries a KtvReceiveMsg as a type-3002 message flagged No_Persist. encode nests the model's JSON
 * under the key "ktvReceive" in the content bytes, and decode rebuilds a fresh KtvReceiveMsg from
 * that nested object. The Parcel constructor and writeToParcel move the model as one Parcelable
 * after the base fields. getDisplayContent always returns the same bracketed label.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import cn.wildfirechat.model.KtvReceiveMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.No_Persist, type = 3002)
public class KtvReceiveContent extends MessageContent {

    public KtvReceiveMsg ktvReceiveMsg;

    public KtvReceiveContent(){

    }
    public KtvReceiveContent(KtvReceiveMsg msg){
        this.ktvReceiveMsg = msg;
    }
    @Override
    public void decode(EncodedMessage encodedMessage) {
        // Empty or null content skips decoding entirely, so ktvReceiveMsg keeps its prior value.
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                ktvReceiveMsg = new KtvReceiveMsg();
                // The JSON key is "ktvReceive", not the field name, and encode writes the same
                // key. A payload without that object makes requireNonNull throw
                // NullPointerException from decode.
                ktvReceiveMsg.decode(Objects.requireNonNull(jsonObject.optJSONObject("ktvReceive")));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String getDisplayContent(Message message) {
        return "[KTV接收]";
    }

    public static final Creator<KtvReceiveContent> CREATOR = new Creator<KtvReceiveContent>() {
        @Override
        public KtvReceiveContent createFromParcel(Parcel source) {
            return new KtvReceiveContent(source);
        }

        @Override
        public KtvReceiveContent[] newArray(int size) {
            return new KtvReceiveContent[size];
        }
    };

    public KtvReceiveContent(Parcel in) {
        super(in);
        // Reads the model with its own class loader, in the position writeToParcel writes it.
        this.ktvReceiveMsg= in.readParcelable(KtvReceiveMsg.class.getClassLoader());


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        // A null model leaves content as super.encode returned it, and no "ktvReceive" key is
        // produced.
        if (ktvReceiveMsg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("ktvReceive", ktvReceiveMsg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    public KtvReceiveMsg getKtvReceiveMsg() {
        return ktvReceiveMsg;
    }

    public void setKtvReceiveMsg(KtvReceiveMsg ktvReceiveMsg) {
        this.ktvReceiveMsg = ktvReceiveMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.ktvReceiveMsg, flags);
    }
}
