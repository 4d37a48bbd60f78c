/*
 * Exercises the group detail screen for group 20001 (owner 10001 船长阿海, member 10002 小渔) and group
 * 20034 (owner 10030). It covers the member rows, the long-press menu's mute, admin, blacklist and
 * kick actions, editing the notice through EditGroupActivity, and a member leaving. The a_ to d_
 * prefixes with NAME_ASCENDING run a_ (mute and promote 小渔) and b_ (edit the notice) before c_,
 * where 10002 quits. open returns only once the named member has loaded. member finds a row by
 * text ending in the name.
 */
package com.zm.cj.ui.group

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.databinding.DetailGroupBindingImpl
import app.databinding.EditGroupBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.group.detailGroup.DetailGroupActivity
import com.zm.cj.ui.group.editGroup.EditGroupActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

/** The member test runs last: it leaves the group the other tests act on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class DetailGroupActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * The defaults fit group 20001. d_ passes its own group and a member to wait for.
     */
    private fun open(user: Int, group: String = "20001", member: String = "小渔"): DetailGroupActivity {
        signIn(rule.server, user)
        val a = Robolectric.buildActivity(DetailGroupActivity::class.java, Intent().putExtra("conversationId", group)).setup().get()
        idleUntil { a.detailGroupViewModel.list.any { it.nickName == member } }
        return a
    }

    /** The row that reads the member's role (帮主/管理/成员) and then their name. */
    private fun DetailGroupActivity.member(name: String): View {
        val list = binding<DetailGroupBindingImpl>().recyclerView
        // Child index equals row index only while the children start at the first row. If no row
        // ends with name, getChildAt(-1) yields null and the View return fails.
        return list.getChildAt(list.rows().indexOfFirst { it.endsWith(name) })
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10001)
        UserSettings2.loginAuthorization = ""
        // Both the detail screen's load and the edit screen's submit must lead to login with the
        // emptied token. The edit screen gets its name and notice extras directly.
        Robolectric.buildActivity(DetailGroupActivity::class.java, Intent().putExtra("conversationId", "20001")).setup().get().leadsToLogin()
        val edit = Robolectric.buildActivity(EditGroupActivity::class.java, Intent().putExtra("conversationId", "20001")
            .putExtra("groupName", "新手船帮").putExtra("description", "新水手互帮互助")).setup().get()
        edit.binding<EditGroupBinding>().submitButton.performClick()
        edit.leadsToLogin()
    }

    @Test
    fun a_theOwnerSeesTheGroupAndMutesAndPromotesAMember() {
        val detail = open(10001)
        val list = detail.binding<DetailGroupBindingImpl>().recyclerView
        // The owner's row comes first. Each row reads role then name, which member relies on.
        assertEquals(listOf("帮主船长阿海", "成员小渔"), list.rows().take(2))
        assertEquals("成员小渔", detail.member("小渔").contentDescription)
        // Tapping one's own row only toasts a refusal.
        detail.member("船长阿海").performClick()
        toast("不能对自己进行操作")
        detail.member("小渔").performLongClick()
        // In this menu, index 1 mutes and index 2 makes an admin, as the dialog texts check.
        choose(1)
        assertTrue(dialogText(), "确认将用户小渔禁言吗？" in dialogText())
        press()
        toast("用户小渔已禁言成功")
        detail.member("小渔").performLongClick()
        choose(2)
        assertTrue(dialogText(), "确认添加用户小渔为管理员吗？" in dialogText())
        press()
        toast("添加小渔为管理员成功")
        // After promotion, the row changes from 成员小渔 to 管理小渔 once the list reloads.
        list.waitFor("管理小渔")
        val d = detail.binding<DetailGroupBindingImpl>()
        assertEquals("新手船帮 20001", d.groupNameText.text.toString() + " " + d.groupIdText.text)
    }

    @Test
    fun b_theOwnerEditsTheDescription() {
        val detail = open(10001)
        val d = detail.binding<DetailGroupBindingImpl>()
        d.nameView.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(EditGroupActivity::class.java.name, next.component!!.className)
        val edit = Robolectric.buildActivity(EditGroupActivity::class.java, next).setup().get()
        val e = edit.binding<EditGroupBinding>()
        assertEquals("新手船帮", e.groupNameInput.text.toString())
        // With the notice cleared, submit must be refused with a toast.
        e.clearDescriptionButton.performClick()
        e.submitButton.performClick()
        toast("请输入船帮公告")
        e.descriptionInput.setText("新水手互帮互助，每周出海")
        e.submitButton.performClick()
        // The edit screen finishes and the detail screen, still open, shows the new notice.
        idleUntil { edit.isFinishing && d.descriptionText.text.toString() == "新水手互帮互助，每周出海" }
    }

    @Test
    fun c_aMemberAsksTheOwnerToBeAFriendThenQuits() {
        val detail = open(10002)
        val d = detail.binding<DetailGroupBindingImpl>()
        detail.member("船长阿海").performClick()
        // The confirmation dialog may appear later. runCatching treats any failure of dialogText
        // as not yet.
        idleUntil { runCatching { "船长阿海" in dialogText() }.getOrDefault(false) }
        press()
        toast("对方已经是你的好友")
        d.exitButton.performClick()
        toast("退出船帮成功")
    }

    /** Group 20034 is this test's own. */
    @Test
    fun d_theOwnerBlacklistsAMemberTakesThemOffAgainAndRemovesAnother() {
        // Server ids show 阿白 is 10031 and 阿黑 is 10032 in group 20034. Menu index 0 toggles the
        // blacklist and 3 kicks.
        val detail = open(10030, "20034", "阿黑")
        detail.member("阿白").performLongClick()
        choose(0)
        assertTrue(dialogText(), "确认添加用户阿白到黑名单吗？" in dialogText())
        press()
        toast("添加阿白黑名单成功")
        assertEquals(listOf(10031), rule.server.groupIds("20034", "black"))
        // The entry's black flag must be 1 before the second long-press, so that index 0 now
        // offers removal.
        idleUntil { detail.detailGroupViewModel.list.first { it.nickName == "阿白" }.black == 1 }
        detail.member("阿白").performLongClick()
        choose(0)
        assertTrue(dialogText(), "确认从黑名单移除用户阿白吗？" in dialogText())
        press()
        toast("移除阿白黑名单成功")
        assertEquals(emptyList<Int>(), rule.server.groupIds("20034", "black"))
        detail.member("阿黑").performLongClick()
        choose(3)
        assertTrue(dialogText(), "确认将用户阿黑踢出船帮吗？" in dialogText())
        // Cancelling with the negative button must leave 10032 a member.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(10032 in rule.server.groupIds("20034", "members"))
        detail.member("阿黑").performLongClick()
        choose(3)
        press()
        toast("阿黑踢出成功")
        assertFalse(10032 in rule.server.groupIds("20034", "members"))
        idleUntil { detail.detailGroupViewModel.list.none { it.nickName == "阿黑" } }
    }
}
