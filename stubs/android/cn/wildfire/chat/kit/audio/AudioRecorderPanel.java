// Stand-in for the Wildfire IM uikit's hold-to-talk recorder (no registry here serves it),
// written from the app's callers: while the attached button is held, a MediaRecorder writes an
// AMR clip to the cache; letting go hands the file and its length in seconds to the listener
// (a clip under one second, or a cancelled touch, is dropped).
package cn.wildfire.chat.kit.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;

public class AudioRecorderPanel {
    public enum RecordState {
        START, STOP
    }

    public interface OnRecordListener {
        void onRecordSuccess(String audioFile, int duration);

        void onRecordFail(String reason);

        void onRecordStateChanged(RecordState state);
    }

    private final Context context;
    private OnRecordListener recordListener;
    private View button;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorderPanel(Context context) {
        this.context = context;
    }

    public void setRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /** Records while button (inside rootView) is held down. */
    @SuppressLint("ClickableViewAccessibility")
    public void attach(ViewGroup rootView, View button) {
        this.button = button;
        button.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    start();
                    return true;
                case MotionEvent.ACTION_UP:
                    stop(false);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    stop(true);
                    return true;
                default:
                    return false;
            }
        });
    }

    /** Lets go of the button and drops a clip being recorded. */
    public void deattch() {
        if (button != null) button.setOnTouchListener(null);
        button = null;
        if (recorder != null) stop(true);
    }

    private void start() {
        if (recorder != null) return;
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".amr");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The clip's file stands from the start of recording, as a device's recorder makes it.
            if (!file.createNewFile()) throw new IOException("cannot create " + file);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (IOException | RuntimeException e) {
            r.release();
            if (recordListener != null) recordListener.onRecordFail(String.valueOf(e.getMessage()));
            return;
        }
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        if (recordListener != null) recordListener.onRecordStateChanged(RecordState.START);
    }

    private void stop(boolean cancel) {
        MediaRecorder r = recorder;
        if (r == null) return;
        recorder = null;
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            r.stop();
        } catch (RuntimeException e) {
            cancel = true;
        } finally {
            r.release();
        }
        if (recordListener != null) recordListener.onRecordStateChanged(RecordState.STOP);
        if (cancel || seconds < 1) {
            file.delete();
            if (recordListener != null) recordListener.onRecordFail(cancel ? "cancel" : "too short");
        } else if (recordListener != null) {
            recordListener.onRecordSuccess(file.getAbsolutePath(), seconds);
        }
    }
}
