/*
 * Checks the ranking screen for user 10001. The default level ranking is ordered and ends with a
 * no-more-data row. The type and title extras select the wealth ranking and its rules dialog.
 * Tapping a player sends a friend request, which is refused for existing friends and for the
 * user's own row. A blanked authorization must lead to login.
 */
package com.zm.cj.ui.rank

import android.content.Intent
import app.databinding.ActivityRankBinding
import com.zm.cj.ServerRule
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class RankActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10001)

    /**
     * With no extras the screen shows the level ranking. Extras choose the title and the ranking
     * type.
     */
    private fun open(intent: Intent = Intent()) =
        Robolectric.buildActivity(RankActivity::class.java, intent).setup().get().binding<ActivityRankBinding>()

    @Test
    fun levelRankingIsOrderedAndEnds() {
        val list = open().recyclerView
        // The no-more-data row appears only at the end, so waiting for it means all rows are
        // loaded before ordering is checked.
        list.waitFor("没有更多数据了")
        val rows = list.rows()
        val captain = rows.indexOfFirst { "船长阿海" in it }
        // The signed-in user's row must exist and come before the other player's row. The failure
        // message prints every row.
        assertTrue(rows.toString(), captain >= 0 && captain < rows.indexOfFirst { "小渔" in it })
        assertTrue(rows[captain], "等级5" in rows[captain])
    }

    @Test
    fun theTypeFromTheMapSelectsTheWealthRankingAndItsRules() {
        val b = open(Intent().putExtra("title", "财富排行榜").putExtra("type", 2))
        b.recyclerView.waitFor("贝壳")
        assertEquals("财富排行榜", b.titleText.text.toString())
        // Clicking emptyText opens the rules dialog, whose text must describe the wealth ranking.
        b.emptyText.performClick()
        assertTrue(dialogText(), "财富排行榜：按贝壳数量排名" in dialogText())
    }

    @Test
    fun tappingAPlayerSendsAFriendRequest() {
        val list = open().recyclerView
        list.waitFor("浪花")
        list.clickRow("浪花")
        assertTrue(dialogText(), "确定要申请浪花为好友吗?" in dialogText())
        // Confirms the request dialog; the server reply is shown as a toast.
        press()
        toast("发送申请成功")
        list.clickRow("小渔")
        press()
        toast("对方已经是你的好友")
        list.clickRow("船长阿海")
        // The user's own row gets a toast at once, with no dialog to confirm.
        toast("别加自己呀，看看其他船友吧！")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val screen = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        screen.leadsToLogin()
    }
}
