/*
 * Checks the personal settings tile and the switch for reading public screen messages aloud, for
 * seed user 10002. The tile starts PersonalDetailsActivity with id 45. Switching off and then on
 * again updates UserSettings2 and the server field "publicScreenMessages". That field holds the
 * inverse of the local flag: "1" when reading is off and "0" when it is on. An empty authorization
 * must send both screens to login.
 */
package com.zm.cj.ui.settings.personal

import com.zm.cj.ServerRule
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.settings.doubleTap
import com.zm.cj.ui.settings.next
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.settings.personal.details.PersonalDetailsActivity
import com.zm.cj.ui.settings.swipe
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class PersonalSettingsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10002)

    @Test
    fun readingPublicMessagesAloudIsSwitchedOffAndOnAgain() {
        val personal = open<PersonalSettingsActivity>("个人设置", 33)
        spoken("公屏消息朗读")
        personal.doubleTap()
        val next = personal.next()!!
        assertEquals(PersonalDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(45, next.getIntExtra("id", 0))

        // Starting from true makes the screen focus 打开 first, so one right swipe reaches 关闭.
        UserSettings2.publicMessageReadSwitch = true
        val details = open<PersonalDetailsActivity>("公屏消息朗读", 45)
        spoken("打开")
        details.swipe("右")
        spoken("关闭")
        details.doubleTap()
        spoken("已关闭公屏消息朗读")
        assertFalse(UserSettings2.publicMessageReadSwitch)
        assertEquals("1", rule.server.setting(10002, "publicScreenMessages"))

        // Reopening after switching off focuses 关闭. The switch is turned back on with a left
        // swipe, which shows the two choices are swiped in both directions.
        val again = open<PersonalDetailsActivity>("公屏消息朗读", 45)
        spoken("关闭")
        again.swipe("左")
        spoken("打开")
        again.doubleTap()
        spoken("已开启公屏消息朗读")
        assertTrue(UserSettings2.publicMessageReadSwitch)
        assertEquals("0", rule.server.setting(10002, "publicScreenMessages"))
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val personal = open<PersonalSettingsActivity>("个人设置", 33)
        personal.leadsToLogin()
        // Unlike the menu, the details screen is checked for login only after a double tap
        // confirms a choice.
        val details = open<PersonalDetailsActivity>("公屏消息朗读", 45)
        details.doubleTap()
        details.leadsToLogin()
    }
}
