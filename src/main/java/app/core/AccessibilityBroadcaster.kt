/*
 * Extension functions on Context that each send one fixed broadcast intent, in three on/off pairs.
 * The barrier and exploration pairs also carry the sender's package name, under a different extra
 * key in each pair. Sending never waits for or checks any receiver.
 */
package app.core

import android.content.Context
import android.content.Intent

object AccessibilityBroadcaster {

    /**
     * These are member extensions of the object, so callers need the object in scope or an import
     * of each function.
     */
    fun Context.sendVoiceBackOpenBarrier() {
        sendBroadcast(
            Intent("android.intent.action.voiceback_open_barrier")
                .putExtra("extra_package", packageName)
        )
    }

    fun Context.sendVoiceBackCloseBarrier() {
        sendBroadcast(
            Intent("android.intent.action.voiceback_close_barrier")
                .putExtra("extra_package", packageName)
        )
    }

    fun Context.sendTalkManFeedbackEnabled() {
        sendBroadcast(Intent("com.nirenr.talkman.ACTION_ENABLED_FEEDBACK"))
    }

    fun Context.sendTalkManFeedbackDisabled() {
        sendBroadcast(Intent("com.nirenr.talkman.ACTION_DISENABLED_FEEDBACK"))
    }

    fun Context.sendTalkBackExplorationStart() {
        sendBroadcast(
            Intent("net.tatans.talkback.action_touch_exploration_start")
                .putExtra("android.intent.extra.PACKAGE_NAME", packageName)
        )
    }

    fun Context.sendTalkBackExplorationStop() {
        sendBroadcast(
            Intent("net.tatans.talkback.action_touch_exploration_stop")
                .putExtra("android.intent.extra.PACKAGE_NAME", packageName)
        )
    }
}
