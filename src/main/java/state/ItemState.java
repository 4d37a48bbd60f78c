package state;

import message.Message2;

/**
 * Per-item UI flags for a message. Every flag starts false and viewType starts at 0 until set.
 */
public class ItemState {
    public boolean enabled;
    public boolean visible;
    public boolean checked;
    public boolean expanded;
    public int viewType;
    public Message2 owner;
    public Object payload;

    public ItemState(Message2 message) {
        this.owner = message;
    }

    public ItemState(Message2 message, Object payload) {
        this.owner = message;
        this.payload = payload;
    }
}
