package state;

import cn.wildfirechat.message.Message;

/**
 * Per-item UI flags for a message. Every flag starts false and viewType starts at 0 until set.
 */
public class ItemState {
    public boolean enabled;
    public boolean visible;
    public boolean checked;
    public boolean expanded;
    public int viewType;
    public Message owner;
    public Object payload;

    public ItemState(Message message) {
        this.owner = message;
    }

    public ItemState(Message message, Object payload) {
        this.owner = message;
        this.payload = payload;
    }
}
