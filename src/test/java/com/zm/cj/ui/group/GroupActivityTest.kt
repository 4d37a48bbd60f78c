/*
 * Tests the group list screen as 10001, signed in before every test. Tapping 新手船帮 starts
 * ChatActivity, and the title's menu starts CreateGroupActivity (index 0) or SearchGroupActivity
 * (index 1). A group created through CreateGroupActivity's field checks must appear in a list
 * screen opened before it. With an emptied token, both screens must lead to login.
 */
package com.zm.cj.ui.group

import android.app.Activity
import app.databinding.ActivityCreateGroupBinding
import app.databinding.GroupActivityBinding
import com.zm.cj.ServerRule
import com.zm.cj.ui.chat.ChatActivity
import com.zm.cj.ui.group.createGroup.CreateGroupActivity
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class GroupActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10001)

    @Test
    fun myGroupsOpenAChatAndMoreOffersCreateAndSearch() {
        val activity = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        val b = activity.binding<GroupActivityBinding>()
        b.memberList.waitFor("新手船帮")
        b.memberList.clickRow("新手船帮")
        // Each nextStartedActivity call takes the next queued intent. So every check reads the
        // launch caused by its own tap.
        assertEquals(ChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.titleText.performClick()
        choose(0)
        assertEquals(CreateGroupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.titleText.performClick()
        choose(1)
        assertEquals(SearchGroupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCreatedGroupShowsInTheList() {
        val list = Robolectric.buildActivity(GroupActivity::class.java).setup().get().binding<GroupActivityBinding>().memberList
        list.waitFor("新手船帮")
        // The list screen stays open. The new group is waited for in that same list without
        // reopening it.
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        val b = create.binding<ActivityCreateGroupBinding>()
        b.submitButton.performClick()
        // The name is checked before the description, each empty field with its own toast.
        toast("请输入船帮名称")
        b.groupNameInput.setText("远洋测试帮")
        b.submitButton.performClick()
        toast("请输入船帮简介")
        b.groupDesInput.setText("一起出海")
        b.submitButton.performClick()
        toast("船帮创建成功")
        idleUntil { create.isFinishing }
        list.waitFor("远洋测试帮")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        Robolectric.buildActivity(GroupActivity::class.java).setup().get().leadsToLogin()
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        val b = create.binding<ActivityCreateGroupBinding>()
        // Both fields are filled so the submit gets past the local checks that otherwise toast.
        b.groupNameInput.setText("过期测试帮")
        b.groupDesInput.setText("一起出海")
        b.submitButton.performClick()
        create.leadsToLogin()
    }
}
