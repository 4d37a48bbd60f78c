// Stand-in for the Wildfire IM uikit's voice-clip player (no registry here serves it), written
// from the app's callers: one clip at a time through a MediaPlayer; starting another, or
// stopPlay, stops the one playing (its listener hears onStop).
package cn.wildfire.chat.kit.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void startPlay(Context context, Uri audioUri, IAudioPlayListener playListener) {
        play(context, audioUri, audioUri, playListener);
    }

    /** Plays data (a decoded clip) and reports it as audioUri. */
    public void startPlay(Context context, Uri audioUri, byte[] data, IAudioPlayListener playListener) {
        try {
            File clip = File.createTempFile("clip", ".amr", context.getCacheDir());
            clip.deleteOnExit();
            Files.write(clip.toPath(), data);
            play(context, audioUri, Uri.fromFile(clip), playListener);
        } catch (IOException e) {
            Log.w("AudioPlayManager", "play " + audioUri + ": " + e);
            if (playListener != null) playListener.onStop(audioUri);
        }
    }

    public synchronized void stopPlay() {
        if (player == null) return;
        player.release();
        player = null;
        IAudioPlayListener l = listener;
        Uri uri = playingUri;
        listener = null;
        playingUri = null;
        if (l != null) l.onStop(uri);
    }

    private synchronized void play(Context context, Uri reported, Uri source, IAudioPlayListener playListener) {
        stopPlay();
        MediaPlayer p = new MediaPlayer();
        player = p;
        playingUri = reported;
        listener = playListener;
        p.setOnPreparedListener(mp -> {
            mp.start();
            if (playListener != null) playListener.onStart(reported, mp.getDuration());
        });
        p.setOnCompletionListener(mp -> finish(mp, true));
        p.setOnErrorListener((mp, what, extra) -> {
            finish(mp, false);
            return true;
        });
        try {
            p.setDataSource(context, source);
            p.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("AudioPlayManager", "play " + source + ": " + e);
            finish(p, false);
        }
    }

    private void finish(MediaPlayer mp, boolean completed) {
        IAudioPlayListener l;
        Uri uri;
        synchronized (this) {
            if (player != mp) return;
            mp.release();
            player = null;
            l = listener;
            uri = playingUri;
            listener = null;
            playingUri = null;
        }
        if (l == null) return;
        if (completed) l.onComplete(uri);
        else l.onStop(uri);
    }
}
