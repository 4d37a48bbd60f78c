/*
 * Drives a group's member list screen in Robolectric against the rule's server, covering what the
 * owner, an admin and a plain member may do to others, and inviting a friend. Each test reaches
 * the list through members(), which signs a user in, opens the detail screen for group 20033 and
 * follows its "more" link, so the list gets the intent the app builds. member() then maps a
 * nickname to its row view through the view model's list order. Results are checked in the dialog
 * and toast text, in the server's stored lists and in the view model.
 */
package com.zm.cj.ui.group

import android.content.Intent
import android.util.Base64
import android.view.View
import app.databinding.ActivityAddUserBinding
import app.databinding.ActivityUserGroupBinding
import app.databinding.DetailGroupBindingImpl
import cn.wildfirechat.remote.ChatManager
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.group.detailGroup.DetailGroupActivity
import com.zm.cj.ui.group.detailGroup.addUser.AddUserActivity
import com.zm.cj.ui.group.detailGroup.userGroup.UserGroupActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.UserSettings2

/** Group 20033 (owner 10030, eleven members) is this class's own. */
@RunWith(RobolectricTestRunner::class)
class UserGroupActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * Drops the IM connection after each test, so one opened in a test, as the invite test does,
     * is not still up in the next.
     */
    @After
    fun disconnect() = ChatManager.Instance().disconnect(false, true)

    /** Opens the member list the way the group detail's "more" does, as this user. */
    private fun members(user: Int): UserGroupActivity {
        signIn(rule.server, user)
        val detail = Robolectric.buildActivity(DetailGroupActivity::class.java, Intent().putExtra("conversationId", "20033")).setup().get()
        idleUntil { detail.detailGroupViewModel.list.isNotEmpty() }
        // The detail screen fills its list after setup; it holds ten entries while the full list
        // holds eleven, so it shows only part of the group.
        assertEquals(10, detail.detailGroupViewModel.list.size)
        detail.binding<DetailGroupBindingImpl>().moreUserText.performClick()
        // The list screen is built from the intent the detail screen started, so the group id
        // reaches it as the app passes it.
        val a = Robolectric.buildActivity(UserGroupActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The list fills after setup, so this waits for a known member rather than for a count.
        idleUntil { a.userGroupViewModel.list.any { it.nickName == "阿十" } }
        return a
    }

    private fun UserGroupActivity.member(name: String): View {
        val list = binding<ActivityUserGroupBinding>().listView
        list.rows()
        // The row index comes from the view model's list, so rows must be laid out in list order;
        // a name not in the list gives -1 and no row.
        return list.getChildAt(userGroupViewModel.list.indexOfFirst { it.nickName == name })
    }

    @Test
    fun theOwnerSeesEveryMemberBlacklistsOneAndRemovesAnother() {
        val a = members(10030)
        assertEquals(11, a.userGroupViewModel.list.size)
        a.member("阿八").performLongClick()
        // Menu position 0 asks to blacklist; the confirm dialog must name the member.
        choose(0)
        assertTrue(dialogText(), "确认添加用户阿八到黑名单吗？" in dialogText())
        press()
        toast("添加阿八黑名单成功")
        assertTrue(10038 in rule.server.groupIds("20033", "black"))
        idleUntil { a.userGroupViewModel.list.first { it.nickName == "阿八" }.black == 1 }
        // Blacklisting keeps the member listed with black set to 1; position 3 removes the member,
        // which is checked on the server and in the view model.
        assertEquals(11, a.userGroupViewModel.list.size)
        a.member("阿九").performLongClick()
        choose(3)
        assertTrue(dialogText(), "确认将用户阿九踢出船帮吗？" in dialogText())
        press()
        toast("阿九踢出成功")
        assertFalse(10039 in rule.server.groupIds("20033", "members"))
        idleUntil { a.userGroupViewModel.list.none { it.nickName == "阿九" } }
    }

    @Test
    fun theOwnerInvitesAFriendWithAnImMessage() {
        val a = members(10030)
        // The invite is sent as an IM message, so the owner's IM client is connected with a token
        // the server issues.
        ChatManager.Instance().connect("10030", rule.server.im().issueImToken(10030))
        val list = a.binding<ActivityUserGroupBinding>().listView
        list.rows()
        list.findViewById<View>(R.id.ll_add_user).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals("成员测试帮", next.getStringExtra("groupName"))
        val add = Robolectric.buildActivity(AddUserActivity::class.java, next).setup().get()
        val friends = add.binding<ActivityAddUserBinding>().listView
        friends.waitFor("阿新")
        friends.clickRow("阿新")
        assertTrue(dialogText(), "确认邀请阿新加入船帮" in dialogText())
        press()
        // Sending is asynchronous: this waits until the IM side has recorded a message to 10034,
        // then reads the last one.
        idleUntil { rule.server.im().sent().any { it.getAsJsonObject("conversation").get("target").asString == "10034" } }
        val content = rule.server.im().sent().last { it.getAsJsonObject("conversation").get("target").asString == "10034" }.getAsJsonObject("content")
        assertEquals(1001, content.get("type").asInt)
        // The data is Base64; decoded, it must carry the inviter's nickname, the group name and
        // the id 20033.
        val invite = String(Base64.decode(content.get("data").asString, Base64.DEFAULT))
        assertTrue(invite, listOf("帮主老周", "邀请你加入船帮", "成员测试帮", "20033").all { it in invite })
    }

    @Test
    fun anAdminMayNotActOnTheOwnerNorOnThemselvesAndAMemberGetsNoMenu() {
        val owner = members(10030)
        owner.member("阿白").performLongClick()
        // Position 2 makes 阿白 an admin; 10031 then opens the list as that admin.
        choose(2)
        press()
        toast("添加阿白为管理员成功")
        val admin = members(10031)
        admin.member("帮主老周").performLongClick()
        toast("不能对管理员或帮主进行操作")
        admin.member("阿白").performClick()
        // Even a plain click on one's own row gives a refusal toast.
        toast("不能对自己进行操作")
        val member = members(10032)
        // The latest dialog is kept so that a new one would be a different object; a plain
        // member's long click is not handled at all.
        val shown = ShadowDialog.getLatestDialog()
        assertFalse(member.member("阿白").performLongClick())
        assertTrue(ShadowDialog.getLatestDialog() === shown)
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        val a = members(10030)
        // With the stored authorization cleared, both a freshly built list screen and the
        // add-member screen opened from the existing one must send the user to login.
        UserSettings2.loginAuthorization = ""
        Robolectric.buildActivity(UserGroupActivity::class.java, a.intent).setup().get().leadsToLogin()
        val list = a.binding<ActivityUserGroupBinding>().listView
        list.rows()
        list.findViewById<View>(R.id.ll_add_user).performClick()
        Robolectric.buildActivity(AddUserActivity::class.java, shadowOf(a).nextStartedActivity).setup().get().leadsToLogin()
    }
}
