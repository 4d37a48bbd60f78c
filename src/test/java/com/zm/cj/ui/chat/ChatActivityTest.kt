/*
 * Tests ChatActivity over the Wildfire chat client against the server's IM endpoints. Messages
 * arriving in a single chat and in a group chat show only on their own screen, a text typed and
 * sent reaches the server, and a group chat's detail button opens DetailGroupActivity. The shared
 * chat manager is disconnected before and after each test, so a test is connected only if it
 * connects itself; the second test stays unconnected so that its send fails. sendAs posts a
 * message as another user over HTTP, and open builds the screen from the intent that
 * ChatActivity.actionStart starts.
 */
package com.zm.cj.ui.chat

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.wildfire.chat.kit.ChatManagerHolder
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType
import com.zm.cj.R
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.group.detailGroup.DetailGroupActivity
import com.zm.cj.ui.shop.idle
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import com.zm.cj.ui.shop.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() {
        // Disconnecting first clears any connection left over from an earlier test in this
        // process.
        ChatManagerHolder.gChatManager.disconnect(false, true)
        signIn(rule.server, 10020)
    }

    @After
    fun disconnect() = ChatManagerHolder.gChatManager.disconnect(false, true)

    @Test
    fun eachChatShowsItsOwnMessagesAndSendsAText() {
        ChatManagerHolder.gChatManager.connect("10020", rule.server.im().issueImToken(10020))
        // The wait ends once the synced friend list includes 10021, which shows that the
        // connection is live.
        idleUntil { "10021" in ChatManagerHolder.gChatManager.getMyFriendList(false) }
        val single = open(ConversationType.Single, "10021")
        val group = open(ConversationType.Group, "20020")
        // Type 0 is a single chat aimed at 10020 and type 1 a group chat aimed at 20020, both sent
        // as 10021.
        sendAs(10021, 0, "10020", "今晚出海吗")
        sendAs(10021, 1, "20020", "船队集合")
        idleUntil { "船队集合" in group.messages() && "今晚出海吗" in single.messages() }
        // The single chat's title is the other user's name.
        assertEquals("阿贵", single.findViewById<TextView>(R.id.chat_title).text.toString())
        // Each line is the sender's name, a colon and the text, followed by a newline, and each
        // screen holds only its own conversation.
        assertEquals("阿贵: 今晚出海吗\n", single.messages())
        assertEquals("阿贵: 船队集合\n", group.messages())
        single.findViewById<EditText>(R.id.chat_input).setText("好的")
        single.findViewById<Button>(R.id.chat_send).performClick()
        idleUntil { "我: 好的" in single.messages() }
        spoken("好的")
        // The last message the server recorded must go from 10020 to 10021 and carry the typed
        // text.
        val sent = rule.server.im().sent().last()
        assertEquals("10020 10021 好的", "${sent["sender"].asString} ${sent["conversation"].asJsonObject["target"].asString} " +
            sent["content"].asJsonObject["text"].asString)
    }

    @Test
    fun aGroupChatOpensTheGroupAndABlankOrUnconnectedSendGoesNowhere() {
        val chat = open(ConversationType.Group, "20020")
        chat.findViewById<Button>(R.id.chat_detail).performClick()
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(DetailGroupActivity::class.java.name, next.component!!.className)
        // The detail button passes the group id on as conversationId.
        assertEquals("20020", next.getStringExtra("conversationId"))
        val sent = rule.server.im().sent().size
        chat.findViewById<EditText>(R.id.chat_input).setText("  ")
        chat.findViewById<Button>(R.id.chat_send).performClick()
        idle()
        // A text made only of spaces is not sent, so the server's count of sent messages stays the
        // same.
        assertEquals(sent, rule.server.im().sent().size)
        chat.findViewById<EditText>(R.id.chat_input).setText("有人吗")
        chat.findViewById<Button>(R.id.chat_send).performClick()
        // With no connection, a real text fails with a toast and does not appear in the chat.
        toast("发送失败")
        assertFalse("有人吗" in chat.messages())
    }

    /** Opens the chat the way its callers (friends, groups, the chat list) do, through ChatActivity.actionStart. */
    private fun open(type: ConversationType, target: String): ChatActivity {
        // A plain Activity acts as the caller so that the intent it starts can be taken.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatActivity.actionStart(caller, Conversation(type, target))
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun ChatActivity.messages() = findViewById<TextView>(R.id.chat_messages).text.toString()

    /** Another user's client sending a text to the IM stand-in. */
    private fun sendAs(from: Int, type: Int, target: String, text: String) {
        val c = URL(rule.server.baseUrl() + "im/send").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("imUserId", "$from")
        // The sender's id and a token issued by the server go in the headers, as the other user's
        // client would send them.
        c.setRequestProperty("imToken", rule.server.im().issueImToken(from))
        c.outputStream.use {
            // The text goes into the JSON unescaped, so it must not contain quotes or backslashes.
            it.write("""{"conversation":{"type":$type,"target":"$target","line":0},"content":{"type":1,"text":"$text"}}""".toByteArray())
        }
        // The test fails unless the reply body contains code 200.
        check("\"code\":200" in c.inputStream.reader().readText())
    }
}
