/*
 * Exercises FriendsActivity against the friend groups described on the class, signing user 10020
 * in before each test. open builds the activity and waits for the default group's row; friends
 * only appear once their group row is clicked. Long clicks open each row's menu, choose picks a
 * menu entry, press answers the current dialog and toast checks the message that follows. Results
 * are confirmed on the server through friendGroup, so each test sees what the previous steps
 * stored there.
 */
package com.zm.cj.ui.menu.friends

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FriendsBinding
import cn.wildfirechat.model.Conversation
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.chat.ChatActivity
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.menu.friends.search.SearchActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogEdit
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.idle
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
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

/** User 10020 with friends 10021 (阿贵) and 10022 (阿喜), all in the default group 我的好友. */
@RunWith(RobolectricTestRunner::class)
class FriendsActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10020)

    /** Started as the menu's tile 3 starts it, the list shown with its default group. */
    private fun open(): Pair<FriendsActivity, RecyclerView> {
        val a = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        val list = a.binding<FriendsBinding>().friendsList
        list.waitFor("我的好友")
        return a to list
    }

    private fun RecyclerView.longClickRow(text: String) {
        // Finds the first row whose text contains the given text and fails with the full row list
        // if there is none.
        val row = rows().indexOfFirst { text in it }
        check(row >= 0) { "no row $text in ${rows()}" }
        // Long-clicks the child view at that row's index, then idles so the menu it opens is
        // showing.
        getChildAt(row).performLongClick()
        idle()
    }

    @Test
    fun friendsAreGroupedAndOneOpensAChat() {
        val (a, list) = open()
        // Friends stay hidden until their group row is clicked.
        assertTrue(list.rows().toString(), list.rows().none { "阿贵" in it })
        list.clickRow("我的好友")
        list.waitFor("阿贵")
        list.clickRow("阿贵")
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // Clicking a friend opens a chat whose conversation targets that friend's id.
        assertEquals("10021", chat.getParcelableExtra<Conversation>("conversation")!!.target)
        a.binding<FriendsBinding>().titleText.performClick()
        // The title menu's first entry opens person search, and its second opens group search.
        choose(0)
        assertEquals(SearchActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.binding<FriendsBinding>().titleText.performClick()
        choose(1)
        assertEquals(SearchGroupActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGroupIsAddedTakesAFriendIsRenamedAndDeleted() {
        val (_, list) = open()
        list.longClickRow("我的好友")
        choose(0)
        // Confirming without a name is refused with a prompt to enter a group name.
        press()
        toast("请输入分组名称")
        list.longClickRow("我的好友")
        choose(0)
        dialogEdit().setText("渔友")
        press()
        toast("添加分组成功")
        list.waitFor("渔友")
        list.clickRow("我的好友")
        list.longClickRow("阿贵")
        // Moving a friend takes two choices: the move entry, then the target group at index 1 of
        // the next list.
        choose(0)
        choose(1)
        idleUntil { rule.server.friendGroup(10020, 10021) == "渔友" }
        list.longClickRow("渔友")
        choose(1)
        dialogEdit().setText("钓友")
        press()
        toast("修改分组成功")
        list.waitFor("钓友")
        assertEquals("钓友", rule.server.friendGroup(10020, 10021))
        list.longClickRow("钓友")
        // Deleting a group asks for confirmation by name, and its friends go back to the default
        // group on the server.
        choose(2)
        assertTrue(dialogText(), "确定要删除钓友分组吗？" in dialogText())
        press()
        toast("删除分组成功")
        idleUntil { list.rows().none { "钓友" in it } }
        assertEquals("我的好友", rule.server.friendGroup(10020, 10021))
    }

    @Test
    fun aDeletedFriendLeavesTheList() {
        val (a, list) = open()
        list.clickRow("我的好友")
        list.longClickRow("阿喜")
        choose(1)
        // Waits until the view model no longer holds friend 10022 in any group.
        idleUntil { a.friendsViewModel.groupList.none { g -> g.list.any { it.friendId == 10022 } } }
        assertEquals(null, rule.server.friendGroup(10020, 10022))
        list.clickRow("我的好友")
        assertTrue(list.rows().toString(), list.rows().any { "阿贵" in it } && list.rows().none { "阿喜" in it })
    }

    @Test
    fun aCancelledMoveKeepsTheFriendAndTheDefaultGroupStays() {
        val (_, list) = open()
        list.clickRow("我的好友")
        list.longClickRow("阿贵")
        choose(0)
        // The negative button leaves the friend in the default group.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("我的好友", rule.server.friendGroup(10020, 10021))
        list.longClickRow("我的好友")
        // Deleting the default group is refused.
        choose(2)
        press()
        toast("默认分组不能删除")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val a = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        a.leadsToLogin()
    }
}
