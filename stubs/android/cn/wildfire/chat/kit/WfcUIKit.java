// Stand-in for the Wildfire IM uikit's WfcUIKit (no registry here serves it), written from the
// app's callers: it hands out the application the app registered at start.
package cn.wildfire.chat.kit;

import android.app.Application;

import app.core.ApplicationHolder;

public class WfcUIKit {
    private static final WfcUIKit INSTANCE = new WfcUIKit();

    public static WfcUIKit getWfcUIKit() {
        return INSTANCE;
    }

    public Application getApplication() {
        return ApplicationHolder.INSTANCE.getApplication();
    }
}
