/*
 * Checks SearchGroupActivity for user 10003. Recommended groups load first, an empty search is
 * refused, and searching 20001 narrows the list to one 新手船帮 row. Applying once succeeds; applying
 * again gives the pending-review message. The last test empties the token and expects a redirect
 * to login.
 */
package com.zm.cj.ui.group

import app.databinding.SearchGroupBindingImpl
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogText
import com.zm.cj.ui.shop.press
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class SearchGroupActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Test
    fun recommendedAndSearchedGroupsCanBeAppliedTo() {
        signIn(rule.server, 10003)
        val b = Robolectric.buildActivity(SearchGroupActivity::class.java).setup().get().binding<SearchGroupBindingImpl>()
        b.groupList.waitFor("新手船帮")
        b.searchButton.performClick()
        toast("请输入船帮号")
        b.searchInput.setText("20001")
        b.searchButton.performClick()
        // A search replaces the recommended rows, leaving exactly one.
        idleUntil { b.groupList.rows().size == 1 }
        assertTrue(b.groupList.rows().toString(), "新手船帮" in b.groupList.rows()[0])
        b.groupList.clickRow("新手船帮")
        assertTrue(dialogText(), "确认加入新手船帮船帮？" in dialogText())
        press()
        toast("申请成功")
        // A second application to the same group gets the 已提交申请 message instead of 申请成功.
        b.groupList.clickRow("新手船帮")
        press()
        toast("已提交申请，请等待审核")
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10003)
        UserSettings2.loginAuthorization = ""
        Robolectric.buildActivity(SearchGroupActivity::class.java).setup().get().leadsToLogin()
    }
}
