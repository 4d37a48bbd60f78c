/*
 * A type-72 content with no fields of its own. decode ignores the payload, getDisplayContent gives
 * null, and the Parcel path reads and writes only what the base class holds.
 */
package app.message.content;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

import android.os.Parcel;

import app.message.core.EncodedMessage;
import app.message.core.Flag;
import app.message.core.MessageType;

@MessageType(flag = Flag.Transparent, type = 72)
public class PlaceholderContent extends MessageContent {
    @Override
    public void decode(EncodedMessage encodedMessage) {

    }

    @Override
    public String getDisplayContent(Message message) {
        return null;
    }

    public static final Creator<PlaceholderContent> CREATOR = new Creator<PlaceholderContent>() {
        @Override
        public PlaceholderContent createFromParcel(Parcel source) {
            return new PlaceholderContent(source);
        }

        @Override
        public PlaceholderContent[] newArray(int size) {
            return new PlaceholderContent[size];
        }
    };

    public PlaceholderContent() {
    }

    public PlaceholderContent(Parcel in) {
        // Only the base fields are read; writeToParcel writes nothing more, so the two stay in
        // step.
        super(in);
    }

    /**
     * Does nothing, since there is no state beyond the base class to restore.
     */
    public void readFromParcel(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
