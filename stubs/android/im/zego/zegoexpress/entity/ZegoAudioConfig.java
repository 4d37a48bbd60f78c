// Stand-in for the Zego Express voice SDK (no registry here serves it; a voice server is not
// rebuilt), written from the app's callers.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

public class ZegoAudioConfig {
    public ZegoAudioConfigPreset preset;

    public ZegoAudioConfig(ZegoAudioConfigPreset preset) {
        this.preset = preset;
    }
}
