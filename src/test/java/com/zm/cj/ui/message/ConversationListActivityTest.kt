/*
 * Checks the conversation list together with the wildfirechat client for user 10085. Before each
 * test, the client connects with a token issued by the server's IM part, the test waits for the
 * friend list, opens the screen and takes the fragment by its tag. After each test the client
 * disconnects. Popup menu items are handed straight to the fragment. One test checks that chat
 * opens ChatActivity for the right target. The other checks that a deleted friend leaves the list
 * and that a second delete fails.
 */
package com.zm.cj.ui.message

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import chatlist.ConversationListFragment
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.chat.ChatActivity
import com.zm.cj.ui.message.conversation.ConversationListActivity
import com.zm.cj.ui.settings.next
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.rows
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ConversationListActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private lateinit var activity: ConversationListActivity
    private lateinit var fragment: ConversationListFragment
    private lateinit var list: RecyclerView

    @Before
    fun connect() {
        signIn(rule.server, 10085)
        ChatManager.Instance().connect("10085", rule.server.im().issueImToken(10085))
        // The friend list must be loaded before the screen opens, so the list has friend rows to
        // wait for.
        idleUntil { ChatManager.Instance().getMyFriendList(false).isNotEmpty() }
        activity = open("我的会话", 14)
        fragment = activity.supportFragmentManager.findFragmentByTag("conversation") as ConversationListFragment
        list = fragment.recyclerView
    }

    /**
     * Disconnecting after each test means the next test's connect starts from a disconnected
     * client.
     */
    @After
    fun disconnect() = ChatManager.Instance().disconnect(false, true)

    /** A row's popup menu item, as the popup hands it to the fragment. */
    private fun menu(row: String, item: Int) {
        list.clickRow(row)
        // The fragment acts on the row clicked last. The delete test's second call clicks no row,
        // so it refers to the friend already removed.
        fragment.onMenuItemClick(RoboMenuItem(item))
    }

    @Test
    fun chatFromAFriendsRowOpensTheChatScreen() {
        list.waitFor("听筒")
        menu("听筒", R.id.chat)
        var next: Intent? = null
        // next() may return null until the start has happened. The first non-null intent is kept
        // for the asserts.
        idleUntil { activity.next()?.also { next = it } != null }
        assertEquals(ChatActivity::class.java.name, next!!.component!!.className)
        // The conversation passed to ChatActivity must target 10086, the id behind that friend's
        // row.
        assertEquals("10086", next!!.getParcelableExtra<Conversation>("conversation")!!.target)
    }

    @Test
    fun aDeletedFriendLeavesTheListAndCannotBeDeletedTwice() {
        list.waitFor("回声")
        menu("回声", R.id.delete)
        idleUntil { list.rows().none { "回声" in it } }
        fragment.onMenuItemClick(RoboMenuItem(R.id.delete))
        // The repeat delete must end in the 删除失败 toast.
        toast("删除失败")
    }
}
