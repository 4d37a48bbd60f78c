package com.zm.cj.ui.guide

import android.os.Looper
import app.core2.Event
import app.core2.EventBus
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.widget.ParticleEffectView
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import storage.UserSettings2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /** Each guide clip lasts 0.1 s (Robolectric's player plays nothing itself). */
    @Before
    fun clips() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

    /** Lets the clips that are queued play out, as the guide waits for them before taking input. */
    private fun playOut() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** A gesture as the pad ([right] pad: the closing menu) reports it, once the clips have played. */
    @Suppress("UNCHECKED_CAST")
    private fun GuideActivity.gesture(name: String, right: Boolean = false) {
        playOut()
        val pad = if (right) binding.rightParticles else binding.leftParticles
        val f = ParticleEffectView::class.java.getDeclaredField("actionListener").apply { isAccessible = true }
        (f.get(pad) as (String, Float, Float) -> Unit)(name, 0f, 0f)
        playOut()
    }

    /** Runs the guide to its end, counting the bus events it posts; the first menu pick is wrong. */
    private fun guide(opened: Intent?): Pair<GuideActivity, List<Int>> {
        val posted = mutableListOf<Int>()
        val callback = object : EventBus.EventCallback {
            override fun callback(event: Event) { posted += event.code }
        }
        EventBus.instance.subscribe(callback)
        try {
            val guide = Robolectric.buildActivity(GuideActivity::class.java, opened).setup().get()
            guide.gesture("下")   // a wrong first move: the step is asked again
            assertEquals("", guide.actionTag)
            for (g in listOf("上", "下", "左", "右", "双上", "双指双击", "双下", "双指双击", "单指三击")) guide.gesture(g)
            guide.gesture("右", right = true)
            guide.gesture("单指双击", right = true)   // not the portal: the question is asked again
            assertFalse(guide.isFinishing)
            guide.gesture("左", right = true)
            guide.gesture("单指双击", right = true)
            idleUntil { guide.isFinishing }
            return guide to posted
        } finally {
            EventBus.instance.unsubscribe(callback)
        }
    }

    @Test
    fun aNewUserIsGuidedThroughTheGesturesAndTheMenu() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.usernameInput.setText("13800000072")
        login.binding.footerText.performClick()
        login.binding.rememberCheckBox.performClick()
        login.binding.passwordInput.setText("123456")
        login.binding.primaryButton.performClick()
        idleUntil { login.isFinishing }
        val opened = generateSequence { shadowOf(login).nextStartedActivity }.first { it.component!!.className == GuideActivity::class.java.name }
        assertTrue(101 in guide(opened).second)
        assertEquals("1", rule.server.userInfo(10072, "guidance"))
    }

    @Test
    fun aGuideTheServerRefusesStillClosesButLogsNobodyIn() {
        UserSettings2.loginAuthorization = ""
        UserSettings2.loginStatus = false
        assertTrue(101 in guide(null).second)
        assertFalse(UserSettings2.loginStatus)
    }
}
