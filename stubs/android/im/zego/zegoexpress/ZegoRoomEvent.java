// Stand-in for the Zego Express voice SDK (no registry here serves it; a voice server is not
// rebuilt). A room event of the voice server (streams added or deleted, broadcast messages) as
// the stand-in server's robot sends it over the IM stand-in: {roomID, updateType, streams:
// [{streamID, userID, userName}], fromUserID, broadcasts: [message]}. The engine hands it to its
// event handler.
package im.zego.zegoexpress;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

@MessageType(flag = Flag.No_Persist, type = 5090)
public class ZegoRoomEvent extends MessageContent {
    JSONObject event;

    public ZegoRoomEvent() {
    }

    @Override
    public void decode(EncodedMessage encodedMessage) {
        try {
            event = encodedMessage.content == null ? null : new JSONObject(new String(encodedMessage.content, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            event = null;
        }
    }

    @Override
    public String getDisplayContent(Message message) {
        return "";
    }
}
