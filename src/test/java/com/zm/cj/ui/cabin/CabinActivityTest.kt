/*
 * Drives the cabin screen through gestures on its particle view. Double taps open the selected
 * tile, right swipes move the selection, and spoken() checks what is announced at each step. touch
 * sends synthetic MotionEvents and then runs the main looper 500 ms so that delayed gesture
 * callbacks fire. One ServerRule serves the whole class, and each test signs a user in before it
 * builds the activity.
 */
package com.zm.cj.ui.cabin

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.databinding.ActivityCabinBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.cabin.pack.PackActivity
import com.zm.cj.ui.cabin.wallet.WalletActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2
import java.time.Duration

/** Touches a gesture view: each point is a down, a move or an up, in that order of pairs. */
fun View.touch(vararg events: Triple<Int, Float, Float>) {
    // Every event uses the same timestamp t, so the two taps of doubleTap arrive with no time
    // between them.
    val t = SystemClock.uptimeMillis()
    events.forEach { (action, x, y) -> dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
    // The 500 ms idle lets the gesture detector's delayed callbacks fire before anything is
    // asserted.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/**
 * A 200 px move to the right at a constant height.
 */
fun View.swipeRight() = touch(Triple(MotionEvent.ACTION_DOWN, 50f, 100f), Triple(MotionEvent.ACTION_MOVE, 250f, 100f), Triple(MotionEvent.ACTION_UP, 250f, 100f))

/**
 * Two down-up pairs at the same point, read by the view as a double tap.
 */
fun View.doubleTap() = touch(Triple(MotionEvent.ACTION_DOWN, 50f, 100f), Triple(MotionEvent.ACTION_UP, 50f, 100f),
    Triple(MotionEvent.ACTION_DOWN, 50f, 100f), Triple(MotionEvent.ACTION_UP, 50f, 100f))

@RunWith(RobolectricTestRunner::class)
class CabinActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun theCabinOpensTheBagAndTheWallet() {
        signIn(rule.server, 10001)
        // The main menu hands on its own title and id (6, the cabin).
        val activity = Robolectric.buildActivity(CabinActivity::class.java, Intent().putExtra("title", "船舱").putExtra("id", 6)).setup().get()
        val particles = activity.binding<ActivityCabinBinding>().particleView
        spoken("背包")
        particles.doubleTap()
        // nextStartedActivity takes the intent off the queue, so later checks see only starts that
        // come after it.
        val bag = shadowOf(activity).nextStartedActivity
        assertEquals(PackActivity::class.java.name, bag.component!!.className)
        assertEquals("背包", bag.getStringExtra("title"))
        particles.swipeRight()
        spoken("钱包")
        particles.doubleTap()
        val wallet = shadowOf(activity).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        assertEquals("钱包", wallet.getStringExtra("title"))
        // The selection wraps around from the last item to the first.
        particles.swipeRight()
        spoken("背包")
        // a tap after a swipe still selects the tile under the finger
        val tile = activity.binding<ActivityCabinBinding>().recyclerView.getChildAt(1)
        // The tile's top-left corner on screen, moved 10 px inward on each axis so the touch lands
        // inside the tile.
        val at = IntArray(2).also { tile.getLocationOnScreen(it) }.map { it + 10f }
        // A single down-up on the second tile selects that tile, so the wallet is announced even
        // though the swipe had moved the selection to the bag.
        particles.touch(Triple(MotionEvent.ACTION_DOWN, at[0], at[1]), Triple(MotionEvent.ACTION_UP, at[0], at[1]))
        spoken("钱包")
        idleUntil { true }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        // An empty stored authorization makes the session look lapsed before the screen loads.
        UserSettings2.loginAuthorization = ""
        val activity = Robolectric.buildActivity(CabinActivity::class.java, Intent().putExtra("title", "船舱").putExtra("id", 6)).setup().get()
        activity.leadsToLogin()
    }
}
