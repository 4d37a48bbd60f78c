/*
 * Drives the settings menu with simulated swipes and double taps against a server rule shared by
 * the whole class. Each test first signs in seed user 10001. It then waits for the spoken text
 * before each action, because the menu announces every tile that gains focus. The tests check
 * which screen each tile starts and with which extras, which event codes logging out and
 * cancelling the account post, and that an empty authorization sends the user to login.
 */
package com.zm.cj.ui.settings

import app.core2.Event
import app.core2.EventBus
import com.zm.cj.ServerRule
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.settings.music.MusicSettingsActivity
import com.zm.cj.ui.settings.personal.PersonalSettingsActivity
import com.zm.cj.ui.settings.tts.TtsSettingsActivity
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10001)

    @Test
    fun eachSettingsTileOpensItsScreenWithItsNameAndId() {
        val settings = open<SettingsActivity>("设置", 8)
        spoken("进入设置语音设置")
        // Tile 31 already has focus on entry, so only tiles 32 and 33 need a right swipe before
        // the double tap. The loop therefore depends on the tiles keeping that order.
        for ((screen, name, id) in listOf(Triple(TtsSettingsActivity::class.java, "语音设置", 31),
                Triple(MusicSettingsActivity::class.java, "声音设置", 32), Triple(PersonalSettingsActivity::class.java, "个人设置", 33))) {
            if (id != 31) settings.swipe("右").also { spoken(name) }
            settings.doubleTap()
            val next = settings.next()!!
            assertEquals(screen.name, next.component!!.className)
            assertEquals(name, next.getStringExtra("title"))
            assertEquals(id, next.getIntExtra("id", 0))
        }
    }

    @Test
    fun logOutAndCancelAccountCloseTheMenuAndAskTheMainMenu() {
        val posted = mutableListOf<Int>()
        val callback = object : EventBus.EventCallback {
            override fun callback(event: Event) { posted += event.code }
        }
        // The callback subscribes before the menu opens so that both events are seen. The finally
        // block unsubscribes it, so it does not collect events from later tests on the same bus.
        EventBus.instance.subscribe(callback)
        try {
            val settings = open<SettingsActivity>("设置", 8)
            spoken("进入设置语音设置")
            settings.swipe("左")
            spoken("注销账号")
            settings.doubleTap()
            assertTrue(settings.isFinishing)
            val again = open<SettingsActivity>("设置", 8)
            spoken("进入设置语音设置")
            again.swipe("左", "左")
            spoken("退出登录")
            again.doubleTap()
            assertTrue(again.isFinishing)
            // Other codes are filtered out. One left swipe reaches account cancelling, which must
            // post 107. Two left swipes reach logging out, which must post 102 afterwards.
            assertEquals(listOf(107, 102), posted.filter { it == 102 || it == 107 })
        } finally {
            EventBus.instance.unsubscribe(callback)
        }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        // An empty authorization is how these tests make the session lapse.
        UserSettings2.loginAuthorization = ""
        val settings = open<SettingsActivity>("设置", 8)
        settings.leadsToLogin()
    }
}
