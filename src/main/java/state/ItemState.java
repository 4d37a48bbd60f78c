package state;

import cn.wildfirechat.message.Message;

/**
 * The state of a voice message on the map: whether it is playing or downloading, and the download
 * progress. Every flag starts false and progress starts at 0 until set.
 */
public class ItemState {
    public boolean isPlaying;
    public boolean isDownloading;
    public boolean checked;
    public boolean expanded;
    public int progress;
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
