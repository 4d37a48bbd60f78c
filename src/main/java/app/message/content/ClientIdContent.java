/*
 * Carries a target string and a client id as a type-417 message. encode puts target in the text
 * slot and the id as JSON bytes under "clientId", and decode reads both back from the same slots.
 * A second path copies the two strings through an Android Parcel, where writeToParcel and the
 * Parcel constructor must keep the same order, with the base fields first. getDisplayContent gives
 * no text.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = Flag.Transparent, type = 417)
public class ClientIdContent extends MessageContent {
    public String target;
    public String clientId;

    public ClientIdContent() {

    }

    public ClientIdContent(String target, String clientId) {
        this.target = target;
        this.clientId = clientId;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        // target is taken from text before the content check, so it is set even when no JSON
        // payload arrives.
        target = encodedMessage.text;
        if (encodedMessage.content != null) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                // optString gives an empty string, not null, when the key is missing, so a payload
                // of {} leaves clientId as "".
                clientId = jsonObject.optString("clientId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return null;
    }

    public static final Creator<ClientIdContent> CREATOR = new Creator<ClientIdContent>() {
        @Override
        public ClientIdContent createFromParcel(Parcel source) {
            return new ClientIdContent(source);
        }

        @Override
        public ClientIdContent[] newArray(int size) {
            return new ClientIdContent[size];
        }
    };

    public ClientIdContent(Parcel in) {
        super(in);
        // Must run after super(in) so the Parcel is already past the base fields; it reads target
        // then clientId, the order writeToParcel uses.
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();

        encodedMessage.text = target;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientId", clientId);
            // The bytes use the platform default charset (UTF-8 on Android), the same one decode
            // uses in new String(...).
            encodedMessage.content = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encodedMessage;
    }


    public String getTarget() {
        return target;
    }

    public String getClientId() {
        return clientId;
    }

    public void readFromParcel(Parcel source) {
        this.target = source.readString();
        this.clientId = source.readString();
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.target);
        dest.writeString(this.clientId);

    }
}
