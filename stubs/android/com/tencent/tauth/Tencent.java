// Stand-in for the QQ open SDK (no registry here serves it), written from the app's callers.
// A share is handed to the QQ app by an intent (its params as extras); where no QQ takes it, the
// share ends in onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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

    /** The QQ app's package, which takes the share intents. */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qzone", params, listener);
    }

    private void share(Activity activity, String to, Bundle params, IUiListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).putExtras(params)
                .putExtra("appId", appId).putExtra("to", to);
        try {
            activity.startActivity(intent);
            activity.runOnUiThread(() -> listener.onComplete(to));
        } catch (ActivityNotFoundException e) {
            activity.runOnUiThread(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", "app " + appId)));
        }
    }
}
