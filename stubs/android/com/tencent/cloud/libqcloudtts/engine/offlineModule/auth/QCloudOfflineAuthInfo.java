// Stand-in for the Tencent Cloud TTS SDK (a cloud speech service not reachable here).
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public class QCloudOfflineAuthInfo {
}
