/*
 * Drives MenuActivity against ServerRule's server with the swipe, doubleTap and next helpers,
 * checking the speech after each step. Each test signs a user in. Every controller it builds goes
 * into started, so tearDown destroys them and closes the chat connection. settingsItem opens
 * Settings from the menu's Settings tile, swipes left the given number of times, picks the item,
 * and brings the menu back to the foreground, where the logout and account-cancel confirmations
 * are then swiped on. The tests cover each tile's target screen and extras, quitting, logging out,
 * cancelling the account, and a lapsed session.
 */
package com.zm.cj.ui.menu

import android.content.Intent
import cn.wildfire.chat.kit.ChatManagerHolder
import com.zm.cj.ServerRule
import com.zm.cj.exitRefused
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.cabin.CabinActivity
import com.zm.cj.ui.game.GameActivity
import com.zm.cj.ui.group.GroupActivity
import com.zm.cj.ui.map.MapActivity
import com.zm.cj.ui.menu.friends.FriendsActivity
import com.zm.cj.ui.menu.user.UserActivity
import com.zm.cj.ui.message.MessageActivity
import com.zm.cj.ui.portal.PortalActivity
import com.zm.cj.ui.rank.RankActivity
import com.zm.cj.ui.settings.SettingsActivity
import com.zm.cj.ui.shop.ShopActivity
import com.zm.cj.ui.settings.doubleTap
import com.zm.cj.ui.settings.next
import com.zm.cj.ui.settings.swipe
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Controllers built in each test, destroyed by tearDown.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** The screens started here leave the event bus, and the chat connection is closed. */
    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        ChatManagerHolder.gChatManager.disconnect(false, true)
    }

    private fun openMenu(user: Int): ActivityController<MenuActivity> {
        signIn(rule.server, user)
        // Waits for the menu's spoken entry, so the tests start from the first tile.
        return Robolectric.buildActivity(MenuActivity::class.java).setup().also { started += it; spoken("进入主菜单传送门") }
    }

    /** Opens Settings from the menu's selected tile (8), picks [item] there and comes back to the menu. */
    private fun settingsItem(menu: ActivityController<MenuActivity>, lefts: Int, item: String) {
        menu.get().doubleTap()
        // The menu is paused and stopped, as it would be under the Settings screen.
        menu.pause().stop()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, menu.get().next()).setup().also { started += it }.get()
        spoken("进入设置语音设置")
        // One left swipe per count; for example, lefts = 2 sends two swipes.
        settings.swipe(*Array(lefts) { "左" })
        spoken(item)
        settings.doubleTap()
        assertTrue(settings.isFinishing)
        // Restarting and resuming the menu brings it back in front, where the confirmation for the
        // picked item is spoken.
        menu.restart().start().resume()
    }

    @Test
    fun eachTileOpensItsScreenByItsId() {
        val menu = openMenu(10001).get()
        // A left swipe from the first tile reaches the quit tile, and a right swipe returns to the
        // portal.
        menu.swipe("左")
        spoken("退出游戏")
        menu.swipe("右")
        spoken("传送门")
        val tiles = listOf(Triple(PortalActivity::class.java, "传送门", 1), Triple(MessageActivity::class.java, "消息中心", 2),
            Triple(FriendsActivity::class.java, "好友", 3), Triple(GroupActivity::class.java, "船帮", 4),
            Triple(UserActivity::class.java, "个人中心", 5), Triple(CabinActivity::class.java, "船舱", 6),
            Triple(ShopActivity::class.java, "惊喜商店", 7), Triple(SettingsActivity::class.java, "设置", 8),
            Triple(GameActivity::class.java, "密室答题", 58), Triple(RankActivity::class.java, "排行榜", 59))
        tiles.forEachIndexed { i, (screen, name, id) ->
            if (i > 0) menu.swipe("右").also { spoken(name) }
            menu.doubleTap()
            val next = menu.next()!!
            assertEquals(screen.name, next.component!!.className)
            // 5 (user) and 58 (game) open without the tile's extras
            if (id != 5 && id != 58) assertEquals(id to name, next.getIntExtra("id", 0) to next.getStringExtra("title"))
        }
        // One more right swipe after the last tile reaches the website tile, which opens an
        // ACTION_VIEW intent for about.html.
        menu.swipe("右")
        spoken("官方网站")
        menu.doubleTap()
        val link = menu.next()!!
        assertEquals(Intent.ACTION_VIEW to rule.server.baseUrl() + "about.html", link.action to link.dataString)
    }

    @Test
    fun quitEndsTheMapAndTheApp() {
        val menu = openMenu(10001).get()
        // The map is only created, not resumed, so the test can check that quitting finishes it
        // too.
        val map = Robolectric.buildActivity(MapActivity::class.java).create().also { started += it }.get()
        menu.swipe("左")
        spoken("退出游戏")
        exitRefused { menu.doubleTap() }
        assertTrue(map.isFinishing && menu.isFinishing)
    }

    @Test
    fun logOutFromSettingsIsConfirmedOnTheMenu() {
        val menu = openMenu(10072)
        // Five left swipes from the first tile reach Settings.
        menu.get().swipe("左", "左", "左", "左", "左")
        spoken("设置")
        settingsItem(menu, 2, "退出登录")
        spoken("确定要退出当前账号吗？左滑取消，右滑退出")
        // A right swipe confirms: the menu finishes, and the user id and authorization are both
        // empty.
        menu.get().swipe("右")
        idleUntil { menu.get().isFinishing }
        assertFalse(UserSettings2.loginStatus)
        assertEquals("" to "", UserSettings2.userId to UserSettings2.loginAuthorization)
    }

    @Test
    fun cancellingTheAccountIsDroppedByLeftThenConfirmedByRight() {
        val menu = openMenu(10071)
        menu.get().swipe("左", "左", "左", "左", "左")
        spoken("设置")
        settingsItem(menu, 1, "注销账号")
        spoken("确定要注销账号吗？左滑取消，右滑确定")
        // A left swipe cancels, and the server still has the account's nickname.
        menu.get().swipe("左")
        spoken("取消注销账号")
        assertEquals("辞别", rule.server.userInfo(10071, "nickName"))
        // After the cancel, swipes move between tiles again: right reaches the quiz tile, and left
        // goes back to Settings.
        menu.get().swipe("右")
        spoken("密室答题")
        menu.get().swipe("左")
        settingsItem(menu, 1, "注销账号")
        menu.get().swipe("右")
        idleUntil { menu.get().isFinishing }
        assertFalse(UserSettings2.loginStatus)
        assertEquals("", UserSettings2.userId)
        // Once the cancel is confirmed, the server no longer gives a nickname for this user; a
        // failed lookup counts as gone.
        assertNull(runCatching { rule.server.userInfo(10071, "nickName") }.getOrNull())
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        // An empty authorization with the other sign-in settings intact is a lapsed session.
        UserSettings2.loginAuthorization = ""
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().also { started += it }.get()
        menu.leadsToLogin()
    }
}
