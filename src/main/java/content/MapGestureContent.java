package content;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.MapGestureMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A map gesture the map screen sends to the game robot. It travels as the JSON object {"mapGestureMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 2001)
public class MapGestureContent extends MessageContent {
    public MapGestureMsg msg;

    public MapGestureContent() {
    }

    public MapGestureContent(MapGestureMsg msg) {
        this.msg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                msg = new MapGestureMsg();
                msg.decode(Objects.requireNonNull(jsonObject.optJSONObject("mapGestureMsg")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EncodedMessage encode() {
        EncodedMessage encodedMessage = super.encode();
        if (msg != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("mapGestureMsg", msg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[地图手势]";
    }

    public MapGestureContent(Parcel in) {
        super(in);
        this.msg = in.readParcelable(MapGestureMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.msg, flags);
    }

    public static final Creator<MapGestureContent> CREATOR = new Creator<MapGestureContent>() {
        @Override
        public MapGestureContent createFromParcel(Parcel source) {
            return new MapGestureContent(source);
        }

        @Override
        public MapGestureContent[] newArray(int size) {
            return new MapGestureContent[size];
        }
    };
}
