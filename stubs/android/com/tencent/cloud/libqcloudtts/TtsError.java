// Stand-in for the Tencent Cloud TTS SDK (a cloud speech service not reachable here).
package com.tencent.cloud.libqcloudtts;

public class TtsError {
    private final String message;

    public TtsError(String message) { this.message = message; }

    @Override public String toString() { return message; }
}
