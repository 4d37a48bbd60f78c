/*
 * Tests FriendInfoActivity as user 10020 viewing 10021 (阿贵). It checks four things: reaching the
 * screen from the friends list through the chat screen's chat_detail button, an emptied login
 * token, an unknown id, and the thread of the view model's showLoading event. The open helper
 * builds the screen straight from an intent carrying friendId and skips the chat path.
 */
package com.zm.cj.ui.friendInfo

import android.content.Intent
import android.os.Looper
import android.widget.Button
import app.databinding.FriendInfoBinding
import app.databinding.FriendsBinding
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.chat.ChatActivity
import com.zm.cj.ui.menu.friends.FriendsActivity
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.clickRow
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.toast
import com.zm.cj.ui.shop.waitFor
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class FriendInfoActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    /** Friends list, a friend's chat, then the chat's 用户资料 button. */
    @Test
    fun aFriendsProfileOpensFromTheirChat() {
        signIn(rule.server, 10020)
        val friends = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        val list = friends.binding<FriendsBinding>().friendsList
        list.waitFor("我的好友")
        list.clickRow("我的好友")
        // 阿贵 is only waited for after the 我的好友 row has been tapped.
        list.waitFor("阿贵")
        list.clickRow("阿贵")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(friends).nextStartedActivity).setup().get()
        val detail = chat.findViewById<Button>(R.id.chat_detail)
        assertEquals("用户资料", detail.text.toString())
        detail.performClick()
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(FriendInfoActivity::class.java.name, next.component!!.className)
        val b = Robolectric.buildActivity(FriendInfoActivity::class.java, next).setup().get().binding<FriendInfoBinding>()
        idleUntil { b.nickNameText.text.toString() == "阿贵" }
        // Six fields joined by spaces must match exactly: id, level, sex, signature, VIP state and
        // intimacy, in that order. A format change in any one of them breaks the whole string.
        assertEquals("10021 2级 女 爱钓鱼 未开通 3", listOf(b.idText, b.levelText, b.sexText, b.signatureText, b.vipText, b.intimacyText)
            .joinToString(" ") { it.text.toString() })
    }

    private fun open(friendId: String) = Robolectric.buildActivity(FriendInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FriendInfoActivity::class.java).putExtra("friendId", friendId)).setup().get()

    @Test
    fun aLapsedSessionLeadsToLogin() {
        signIn(rule.server, 10020)
        UserSettings2.loginAuthorization = ""
        val a = open("10021")
        a.leadsToLogin()
    }

    @Test
    fun anUnknownUserGetsTheServersMessage() {
        signIn(rule.server, 10020)
        // 99999999 is an id the server does not know. The screen must show the server's own text
        // as a toast.
        open("99999999")
        toast("用户不存在")
    }

    @Test
    fun theLoadingEventComesOnTheMainThread() {
        signIn(rule.server, 10020)
        val vm = open("10021").binding<FriendInfoBinding>().viewModel!!
        var thread: Thread? = null
        // Subscribing before queryUserByPhone means this call's showLoading event cannot be
        // missed. Only that event's thread is recorded.
        vm.events.subscribe { if (it.first == "showLoading") thread = Thread.currentThread() }
        vm.queryUserByPhone("10021")
        idleUntil { thread != null }
        // The subscriber runs on the emitting thread. So this equality shows the event is emitted
        // on the main looper's thread.
        assertEquals(Looper.getMainLooper().thread, thread)
    }
}
