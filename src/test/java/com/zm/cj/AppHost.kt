/*
 * Runs the app under Robolectric for watching rather than testing. It starts the launch activity
 * and then loops for a set time: each pass idles the main looper, prints the visible text whenever
 * it changes, and switches to any activity that was started. ServerRule points the app at its
 * server before run begins, collect gathers the text of the view tree, and
 * RuntimeEnvironmentLauncher supplies the first intent.
 */
package com.zm.cj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Not a test: the app's host on this machine. Starts the launcher under Robolectric with the
 * server stand-in running and prints what each screen shows as the app moves on, for
 * `-Dapp.seconds` seconds (default 15). Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @get:Rule
    val server = ServerRule()

    @Test
    fun run() {
        val launcher = RuntimeEnvironmentLauncher.intent()
        // The class named in the launch intent is built as an Activity and taken through its full
        // create, start and resume setup.
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get()
        var shown = ""
        // Without the property the loop ends 15 000 ms from now; a value that is not a number
        // throws here.
        val end = System.currentTimeMillis() + (System.getProperty("app.seconds") ?: "15").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = mutableListOf<String>()
            collect(activity.window.decorView, texts)
            // A dialog has its own window, so the text of a showing dialog is added after the
            // activity's own text.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it, texts) }
            val screen = activity.javaClass.simpleName + ": " + texts.joinToString(" | ")
            // Only changes are printed, so a screen that stays the same is printed once.
            if (screen != shown) {
                println(screen)
                shown = screen
            }
            // Each pass takes at most one started intent off the queue, and from then on only the
            // newest activity is read.
            val next: Intent? = shadowOf(activity).nextStartedActivity
            if (next?.component != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            }
            // The 100 ms sleep lets background work move on between looper passes.
            Thread.sleep(100)
        }
    }

    private fun collect(v: View, out: MutableList<String>) {
        // A view that is not visible is skipped together with all of its children.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}

private object RuntimeEnvironmentLauncher {
    fun intent(): Intent {
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        // If the manifest gives no launch intent, the splash screen is started by its class name.
        return ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(ctx, "com.zm.cj.ui.splash.SplashActivity")
    }
}
