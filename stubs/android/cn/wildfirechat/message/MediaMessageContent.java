// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: a content with a file. localPath is the file on this device, remoteUrl where the IM
// server keeps it (ChatManager uploads the file when a message with no remoteUrl is sent).
package cn.wildfirechat.message;

import android.os.Parcel;

public abstract class MediaMessageContent extends MessageContent {
    public String localPath;
    public String remoteUrl;

    public MediaMessageContent() {
    }

    protected MediaMessageContent(Parcel in) {
        super(in);
        localPath = in.readString();
        remoteUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(localPath);
        dest.writeString(remoteUrl);
    }
}
