package app.core

import android.content.pm.ApplicationInfo

/**
 * Debug switch: true when the app is built debuggable.
 */
object DebugConfig {
    val isDebug: Boolean
        get() = ApplicationHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
