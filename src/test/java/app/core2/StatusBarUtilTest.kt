/*
 * Robolectric tests of the status-bar helpers on a CoreActivity: a transparent bar with the
 * content laid out under it, a hex colour that a later setTransparentStatusBar call leaves in
 * place while the content's first child keeps fitsSystemWindows, and the light-status-bar flag on
 * the ROM type reported under Robolectric.
 */
package app.core2

import android.view.View
import android.widget.FrameLayout
import com.zm.cj.R
import core.CoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusBarUtilTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(CoreActivity::class.java).setup().get()

    @Test
    fun screensDrawUnderATransparentStatusBar() {
        activity.setFitSystemForTheme(false, R.color.transparent)
        assertEquals(0, activity.window.statusBarColor)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0)
    }

    @Test
    fun fitSystemKeepsTheFirstViewBelowTheBarAndNoColorKeepsTheColor() {
        activity.setContentView(FrameLayout(activity))
        StatusBarUtil.setTranslucentStatusBarHex(activity, true, "#ff112233")
        StatusBarUtil.setTransparentStatusBar(activity)
        // 0xff112233 is a Long in Kotlin; toInt gives the signed Int the window reports.
        assertEquals(0xff112233.toInt(), activity.window.statusBarColor)
        assertTrue(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).fitsSystemWindows)
    }

    @Test
    fun darkIconsOnAStockRom() {
        assertEquals(3, RomChecker.romType())
        StatusBarUtil.setDarkStatusBar(activity, true)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }
}
