/*
 * Runs SearchActivity for user 10020. Before each test the user is signed in and the screen's
 * binding kept in b; search types a key and fires the keyboard's search action. The tests cover a
 * name search whose detail dialog shows sex and the default signature, a friend request stored on
 * the server, the title menu's search by sex, which lists only women and clears the input, the
 * refusal to ask an existing friend, an empty list for an unknown name, and a lapsed session.
 */
package com.zm.cj.ui.menu.friends

import android.view.inputmethod.EditorInfo
import app.databinding.ActivitySearchBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.menu.friends.search.SearchActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.choose
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.dialogEdit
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

/** User 10020 (friend of 阿贵) looks for people; 阿旺 (10023, 女, no signature) is not a friend. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private lateinit var b: ActivitySearchBinding

    @Before
    fun open() {
        signIn(rule.server, 10020)
        b = Robolectric.buildActivity(SearchActivity::class.java).setup().get().binding()
    }

    private fun search(key: String) {
        b.searchInput.setText(key)
        // Fires the search action as the keyboard's search key would.
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun peopleAreFoundByNameOrSexAndAskedToBeFriends() {
        search("阿旺")
        b.resultList.waitFor("阿旺")
        b.resultList.clickRow("阿旺")
        // The dialog shows the sex and, since this person has no signature, the default signature
        // text.
        assertTrue(dialogText(), "性别：女" in dialogText() && "签名：这家伙很懒，什么都没留下" in dialogText())
        dialogEdit().setText("一起钓鱼")
        press()
        toast("发送申请成功")
        // The message typed in the dialog is what the server stores as the request.
        assertEquals("一起钓鱼", rule.server.friendRequest(10020, 10023))
        b.titleText.performClick()
        // The title menu's second entry searches by sex: every row is female and the input is
        // cleared.
        choose(1)
        b.resultList.waitFor("阿贵")
        val rows = b.resultList.rows()
        assertTrue(rows.toString(), rows.all { "性别：女" in it } && rows.none { "阿福" in it })
        assertEquals("", b.searchInput.text.toString())
    }

    @Test
    fun aFriendIsNotAskedAgainAndANameNobodyHasEmptiesTheList() {
        search("阿贵")
        b.resultList.waitFor("阿贵")
        b.resultList.clickRow("阿贵")
        // Confirming a request to someone who is already a friend is refused.
        press()
        toast("对方已经是你的好友")
        search("没有这个人")
        idleUntil { b.resultList.rows().isEmpty() }
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        // The search is made after the authorization is cleared, so its request meets the lapsed
        // session.
        search("阿旺")
        (b.root.context as SearchActivity).leadsToLogin()
    }
}
