// Stand-in for the Tencent Cloud TTS SDK (a cloud speech service not reachable here). It keeps the
// voice settings and "synthesises" each text as a short silent WAV clip, handed to the listener
// on a background thread as the real service hands over its audio; spoken() lists the texts.
package com.tencent.cloud.libqcloudtts;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class TtsController {
    private static TtsController instance;
    private static final List<String> SPOKEN = new ArrayList<>();
    private TtsResultListener listener;
    private float speed = 1f;
    private float volume = 1f;
    private int voiceType;

    public static synchronized TtsController getInstance() {
        if (instance == null) instance = new TtsController();
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public static List<String> spoken() {
        synchronized (SPOKEN) { return new ArrayList<>(SPOKEN); }
    }

    public void setSecretId(String id) {}

    public void setSecretKey(String key) {}

    public void setOnlineVoiceSpeed(float speed) { this.speed = speed; }

    public void setOnlineVoiceType(int type) { this.voiceType = type; }

    public void setOnlineVoiceVolume(float volume) { this.volume = volume; }

    public void init(Context context, TtsMode mode, TtsResultListener listener) {
        this.listener = listener;
    }

    public void synthesize(String text) { synthesize(text, null); }

    public void synthesize(String text, String utteranceId) {
        synchronized (SPOKEN) { SPOKEN.add(text); }
        TtsResultListener l = listener;
        if (l == null) return;
        new Thread(() -> l.onSynthesizeData(silentWav(text.length()), utteranceId, text, 100)).start();
    }

    public void cancel() {}

    /** A mono 8 kHz 16-bit silent clip, 60 ms a character at speed 1. */
    private byte[] silentWav(int chars) {
        int samples = (int) (8000 * 0.06f * Math.max(1, chars) / Math.max(0.1f, speed));
        int dataLen = samples * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeStr(out, "RIFF"); writeInt(out, 36 + dataLen); writeStr(out, "WAVE");
        writeStr(out, "fmt "); writeInt(out, 16); writeShort(out, 1); writeShort(out, 1);
        writeInt(out, 8000); writeInt(out, 16000); writeShort(out, 2); writeShort(out, 16);
        writeStr(out, "data"); writeInt(out, dataLen);
        out.write(new byte[dataLen], 0, dataLen);
        return out.toByteArray();
    }

    private static void writeStr(ByteArrayOutputStream o, String s) { for (char c : s.toCharArray()) o.write(c); }

    private static void writeInt(ByteArrayOutputStream o, int v) { for (int i = 0; i < 4; i++) o.write(v >> (8 * i)); }

    private static void writeShort(ByteArrayOutputStream o, int v) { o.write(v); o.write(v >> 8); }
}
