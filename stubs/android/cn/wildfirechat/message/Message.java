// Stand-in for the Wildfire IM client SDK's Message (one chat message), which no registry here
// serves, written from the app's callers. ChatManager fills it when it sends or receives one.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message {
    /** Local id, given when the message is sent or received on this device. */
    public long messageId;
    /** The IM server's id of the message (0 until sent). */
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public MessageDirection direction = MessageDirection.Send;
    public MessageStatus status = MessageStatus.Sending;
    public long serverTime;

    public Message() {
    }
}
