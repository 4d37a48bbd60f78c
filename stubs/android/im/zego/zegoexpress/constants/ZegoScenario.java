// Stand-in for the Zego Express voice SDK (no registry here serves it; a voice server is not
// rebuilt), written from the app's callers.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    HIGH_QUALITY_CHATROOM
}
