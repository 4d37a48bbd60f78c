// Stand-in for the Zego Express voice SDK (no registry here serves it; a voice server is not
// rebuilt), written from the app's callers.
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public ZegoScenario scenario;
    public Application application;
}
