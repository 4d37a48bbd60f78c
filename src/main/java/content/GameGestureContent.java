package content;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.GameGestureMsg;

import java.util.Objects;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fishing-game gesture the map screen sends to the game robot. It travels as the JSON object {"gameGestureMsg": {...}}.
 */
@MessageType(flag = Flag.No_Persist, type = 4001)
public class GameGestureContent extends MessageContent {
    public GameGestureMsg msg;

    public GameGestureContent() {
    }

    public GameGestureContent(GameGestureMsg msg) {
        this.msg = msg;
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        if (encodedMessage.content != null && encodedMessage.content.length > 0) {
            try {
                JSONObject jsonObject = new JSONObject(new String(encodedMessage.content));
                msg = new GameGestureMsg();
                msg.decode(Objects.requireNonNull(jsonObject.optJSONObject("gameGestureMsg")));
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
                object.put("gameGestureMsg", msg.encode());
                encodedMessage.content = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return encodedMessage;
    }

    @Override
    public String getDisplayContent(Message message) {
        return "[游戏手势]";
    }

    public GameGestureContent(Parcel in) {
        super(in);
        this.msg = in.readParcelable(GameGestureMsg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.msg, flags);
    }

    public static final Creator<GameGestureContent> CREATOR = new Creator<GameGestureContent>() {
        @Override
        public GameGestureContent createFromParcel(Parcel source) {
            return new GameGestureContent(source);
        }

        @Override
        public GameGestureContent[] newArray(int size) {
            return new GameGestureContent[size];
        }
    };
}
