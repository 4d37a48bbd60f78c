/*
 * Shows one IM conversation, taken from the Parcelable extra "conversation", as plain text lines.
 * A line is added for each own text once the IM client confirms the send, and for each incoming
 * text message of this conversation. Every shown line is also spoken through speakTTs. The
 * activity registers itself as a receive listener at the end of onCreate and removes itself in
 * onDestroy.
 */
package com.zm.cj.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.wildfire.chat.kit.ChatManagerHolder
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.OnReceiveMessageListener
import cn.wildfirechat.remote.SendMessageCallback
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ui.friendInfo.FriendInfoActivity
import com.zm.cj.ui.group.detailGroup.DetailGroupActivity
import content.TextContent

/**
 * A conversation: its messages as they come and go, a text to send, and for a group its detail.
 */
class ChatActivity : AppBaseActivity(), OnReceiveMessageListener {
    private lateinit var conversation: Conversation
    private lateinit var messages: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // The !! means the screen cannot open without a conversation extra; actionStart puts one
        // there.
        conversation = intent.getParcelableExtra("conversation")!!
        messages = findViewById(R.id.chat_messages)
        val group = conversation.type == Conversation.ConversationType.Group
        // A group is titled by its target id, and a single chat by the other user's display name.
        findViewById<TextView>(R.id.chat_title).text = if (group) conversation.target else name(conversation.target)
        val input = findViewById<EditText>(R.id.chat_input)
        findViewById<Button>(R.id.chat_send).setOnClickListener {
            val text = input.text.toString()
            if (text.isBlank()) return@setOnClickListener
            // Sends the text as a TextContent. The own line is added only in onSuccess, and both
            // callbacks move to the UI thread with runOnUiThread before touching views.
            ChatManagerHolder.gChatManager.sendMessage(conversation, TextContent(text), null, 0, object : SendMessageCallback {
                override fun onSuccess(messageUid: Long, timestamp: Long) {
                    runOnUiThread { show(getString(R.string.chat_me), text) }
                }

                override fun onFail(errorCode: Int) {
                    runOnUiThread { toastTTs(getString(R.string.chat_send_failed)) }
                }

                override fun onPrepare(messageId: Long, savedTime: Long) {}
            })
            // The input is cleared at once, before the send result, so a failed text is not kept
            // for a retry.
            input.setText("")
        }
        // A group chat opens the group's detail, a chat with one user that user's profile.
        val detail = findViewById<Button>(R.id.chat_detail)
        if (!group) detail.setText(R.string.chat_user_info)
        detail.setOnClickListener {
            startActivity(if (group) Intent(this, DetailGroupActivity::class.java).putExtra("conversationId", conversation.target)
                else Intent(this, FriendInfoActivity::class.java).putExtra("friendId", conversation.target))
        }
        ChatManagerHolder.gChatManager.addOnReceiveMessageListener(this)
    }

    override fun onDestroy() {
        ChatManagerHolder.gChatManager.removeOnReceiveMessageListener(this)
        super.onDestroy()
    }

    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) {
        // The destroyed check skips a delivery that arrives after the activity is gone.
        if (destroyed) return
        // Only text messages whose conversation type and target both match this one are shown;
        // messages of other conversations and non-text content are dropped.
        messages.filter { it.conversation.type == conversation.type && it.conversation.target == conversation.target && it.content is TextContent }
            .forEach { show(name(it.sender), (it.content as TextContent).text) }
    }

    /** A user's name as the IM client holds it (as the conversation list shows it), else the id. */
    private fun name(uid: String) = ChatManagerHolder.gChatManager.run { getUserDisplayName(getUserInfo(uid, false)) }

    private fun show(sender: String, text: String) {
        messages.append("$sender: $text\n")
        speakTTs(text)
    }

    companion object {
        fun actionStart(ctx: Context, conversation: Conversation) {
            ctx.startActivity(Intent(ctx, ChatActivity::class.java).putExtra("conversation", conversation))
        }
    }
}
