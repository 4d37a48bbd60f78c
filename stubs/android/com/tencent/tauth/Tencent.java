// Stand-in for the QQ open SDK (no registry here serves it), written from the app's callers.
// QQ is not on this device, so every share ends in onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    /** The error code of a share when QQ is not installed. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(activity, listener);
    }

    private void notInstalled(Activity activity, IUiListener listener) {
        activity.runOnUiThread(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", "app " + appId)));
    }
}
