// Stand-in for the Wildfire IM uikit (no registry here serves it), written from the app's
// callers: what AudioPlayManager tells about a clip it plays. A listener overrides the onStart
// it needs; the one with the duration (milliseconds) is called and hands on to the other.
package cn.wildfire.chat.kit.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    default void onStart(Uri playingUri) {
    }

    default void onStart(Uri playingUri, int duration) {
        onStart(playingUri);
    }

    void onStop(Uri playingUri);

    void onComplete(Uri playingUri);
}
