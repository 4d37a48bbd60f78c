/*
 * Drives the group settings screen and the list screens it opens, for owner 10030 and admin 10033
 * on groups 20030 to 20032. Outcomes are checked both as toasts and as id lists from
 * rule.server.groupIds. Every activity is built through start, which records its controller so
 * destroy can tear all of them down after each test. settings reaches the screen as a user would:
 * it opens the detail screen, waits for canEdit, taps settingsButton and builds the queued intent.
 * open does the same for one settings row.
 */
package com.zm.cj.ui.group

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityConfirmGroupListBinding
import app.databinding.ActivityWhiteGroupListBinding
import app.databinding.BlackGroupListActivityBinding
import app.databinding.DetailGroupBindingImpl
import app.databinding.EstoppelGroupListBinding
import app.databinding.SettingsGroupBinding
import app.databinding.TransferGroupBinding
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.group.detailGroup.DetailGroupActivity
import com.zm.cj.ui.group.detailGroup.settings.SettingsGroupActivity
import com.zm.cj.ui.group.detailGroup.settings.blackList.BlackGroupListActivity
import com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListActivity
import com.zm.cj.ui.group.detailGroup.settings.estoppelList.EstoppelGroupListActivity
import com.zm.cj.ui.group.detailGroup.settings.transferGroup.TransferGroupActivity
import com.zm.cj.ui.group.detailGroup.settings.whiteList.WhiteGroupListActivity
import com.zm.cj.ui.shop.binding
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import storage.UserSettings2

/** Groups 20030 to 20032 (owner 10030) are this class's own. */
@RunWith(RobolectricTestRunner::class)
class SettingsGroupActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /**
     * JUnit makes a new instance for each test, so this list only ever holds the current test's
     * controllers.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Destroyed after each test: a finished screen still hears the event bus (a reload of a dissolved group speaks). */
    @After
    fun destroy() = started.forEach { it.destroy() }

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still destroyed
     * afterwards.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** The owner (or an admin) opens the group's settings from its detail screen. */
    private fun settings(group: String, user: Int = 10030): SettingsGroupActivity {
        signIn(rule.server, user)
        val detail = start(DetailGroupActivity::class.java, Intent().putExtra("conversationId", group))
        // Waiting for canEdit places the tap after the detail load has reported edit rights.
        idleUntil { detail.detailGroupViewModel.canEdit.get() }
        detail.binding<DetailGroupBindingImpl>().settingsButton.performClick()
        return start(SettingsGroupActivity::class.java, shadowOf(detail).nextStartedActivity)
    }

    /**
     * reified T lets the caller name the screen class. The intent is whatever the tap on item
     * queued on the receiving activity.
     */
    private inline fun <reified T : Activity> Activity.open(item: View): T {
        item.performClick()
        return start(T::class.java, shadowOf(this).nextStartedActivity)
    }

    /** Taps the member on the list, checks the prompt, confirms and waits for the message and the emptied list. */
    private fun takeOff(list: RecyclerView, name: String, prompt: String, done: String) {
        list.waitFor(name)
        list.clickRow(name)
        assertTrue(dialogText(), prompt in dialogText())
        press()
        toast(done)
        // The list must drop the name, not just show the toast.
        idleUntil { list.rows().none { name in it } }
    }

    @Test
    fun theOwnerMutesAllAndTakesPeopleOffTheBlackMutedAndWhiteLists() {
        val s = settings("20030")
        val b = s.binding<SettingsGroupBinding>()
        // The switch toggles: on gives groupIds muteAll [1], and off gives an empty list.
        b.muteSwitch.performClick()
        toast("全员已禁言")
        assertEquals(listOf(1), rule.server.groupIds("20030", "muteAll"))
        b.muteSwitch.performClick()
        toast("取消全员禁言")
        assertEquals(emptyList<Int>(), rule.server.groupIds("20030", "muteAll"))
        takeOff(s.open<BlackGroupListActivity>(b.blackGroupItem).binding<BlackGroupListActivityBinding>().memberList,
            "阿黑", "确认从黑名单移除用户阿黑吗？", "移除阿黑黑名单成功")
        takeOff(s.open<EstoppelGroupListActivity>(b.estoppelGroupItem).binding<EstoppelGroupListBinding>().recyclerView,
            "阿默", "确认恢复用户阿默禁言吗？", "取消用户阿默禁言成功")
        // The white-list row is looked up by id. The screen gets its title as an extra.
        val white = s.open<WhiteGroupListActivity>(s.findViewById(R.id.whiteGroupItem))
        assertEquals("白名单成员列表", white.intent.getStringExtra("title"))
        takeOff(white.binding<ActivityWhiteGroupListBinding>().whiteList, "阿白", "确认从白名单移除用户阿白吗？", "移除阿白白名单成功")
        // After the three removals every list of 20030 is empty. kind serves as the assertion
        // message.
        for (kind in listOf("black", "muted", "white")) assertEquals(kind, emptyList<Int>(), rule.server.groupIds("20030", kind))
    }

    @Test
    fun joinRequestsAreApprovedOrRefused() {
        val s = settings("20030")
        val b = s.binding<SettingsGroupBinding>()
        var list = s.open<ConfirmGroupListActivity>(b.confirmGroupItem).binding<ActivityConfirmGroupListBinding>().recyclerView
        // Seeing 阿二 means the requests have loaded before 阿新 is approved.
        list.waitFor("阿二")
        list.clickRow("阿新")
        assertTrue(dialogText(), "确认同意用户阿新加入船帮吗？" in dialogText())
        press()
        toast("已同意")
        // only the answered request leaves the open list
        assertTrue(list.rows().toString(), list.rows().any { "阿二" in it } && list.rows().none { "阿新" in it })
        // Reopening loads the requests afresh, so 阿新's absence is checked against the server's
        // answer too.
        list = s.open<ConfirmGroupListActivity>(b.confirmGroupItem).binding<ActivityConfirmGroupListBinding>().recyclerView
        list.waitFor("阿二")
        assertFalse(list.rows().toString(), list.rows().any { "阿新" in it })
        list.clickRow("阿二")
        // BUTTON_NEUTRAL refuses. Afterwards no requests remain, 10034 is a member and 10035 is
        // not.
        press(DialogInterface.BUTTON_NEUTRAL)
        toast("已拒绝")
        assertEquals(emptyList<Int>(), rule.server.groupIds("20030", "requests"))
        val members = rule.server.groupIds("20030", "members")
        assertTrue(members.toString(), 10034 in members && 10035 !in members)
    }

    @Test
    fun theOwnerDissolvesTheGroupOnceConfirmed() {
        val s = settings("20031")
        val b = s.binding<SettingsGroupBinding>()
        // The dissolve row is shown to the owner.
        assertEquals(View.VISIBLE, b.deleteGroupItem.visibility)
        b.deleteGroupItem.performClick()
        assertTrue(dialogText(), "确认解散船帮吗？" in dialogText())
        // Cancelling keeps both members, 10030 and 10031.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(10030, 10031), rule.server.groupIds("20031", "members"))
        b.deleteGroupItem.performClick()
        press()
        toast("解散成功")
        // After dissolving, groupIds gives null for the group rather than an empty list, and the
        // settings screen finishes.
        assertNull(rule.server.groupIds("20031", "members"))
        idleUntil { s.isFinishing }
    }

    @Test
    fun anAdminMayMuteAllButNeitherTransferNorDissolve() {
        val b = settings("20030", 10033).binding<SettingsGroupBinding>()
        // For admin 10033, transfer and dissolve are GONE, while the mute switch still works both
        // ways.
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.transferGroupItem.visibility, b.deleteGroupItem.visibility))
        b.muteSwitch.performClick()
        toast("全员已禁言")
        b.muteSwitch.performClick()
        toast("取消全员禁言")
    }

    @Test
    fun theOwnerTransfersTheGroupToAMember() {
        val s = settings("20032")
        val t = s.open<TransferGroupActivity>(s.binding<SettingsGroupBinding>().transferGroupItem)
        val list = t.binding<TransferGroupBinding>().recyclerView
        val members = t.binding<TransferGroupBinding>().viewModel!!.list
        idleUntil { members.any { it.nickName == "阿白" } }
        // The result of rows() is discarded. getChildAt below indexes children by position in the
        // view model list, so list order and child order must match.
        list.rows()
        list.getChildAt(members.indexOfFirst { it.nickName == "阿白" }).performClick()
        assertTrue(dialogText(), "确认将船帮转移给用户阿白吗？" in dialogText())
        press()
        toast("转让成功")
        // Ownership moves to 10031, and both the transfer and settings screens finish.
        assertEquals(listOf(10031), rule.server.groupIds("20032", "owner"))
        idleUntil { t.isFinishing && s.isFinishing }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        val s = settings("20030")
        val b = s.binding<SettingsGroupBinding>()
        // The token is emptied only after settings has loaded. So only the later requests lack it:
        // the mute toggle and each list screen's load.
        UserSettings2.loginAuthorization = ""
        b.muteSwitch.performClick()
        s.leadsToLogin()
        s.open<BlackGroupListActivity>(b.blackGroupItem).leadsToLogin()
        s.open<EstoppelGroupListActivity>(b.estoppelGroupItem).leadsToLogin()
        s.open<WhiteGroupListActivity>(s.findViewById(R.id.whiteGroupItem)).leadsToLogin()
        s.open<ConfirmGroupListActivity>(b.confirmGroupItem).leadsToLogin()
        s.open<TransferGroupActivity>(b.transferGroupItem).leadsToLogin()
    }
}
