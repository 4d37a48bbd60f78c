/*
 * Shows a conversation list fragment inside this activity and opens the chat screen when the
 * matching event arrives. onCreate inflates the binding, gets the view model from provider and
 * binds it, then initViews copies an optional "title" extra into the view model. It then hands all
 * the intent extras to a new fragment placed in the conversation container and subscribes the
 * event callback, which onDestroy unsubscribes again.
 */
package com.zm.cj.ui.message.conversation

import android.os.Bundle
import app.core2.Event
import app.core2.EventBus
import app.databinding.ActivityConversationListBinding
import cn.wildfirechat.model.Conversation
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ui.chat.ChatActivity
import chatlist.ConversationListFragment

class ConversationListActivity : AppBaseActivity() {
    private lateinit var binding: ActivityConversationListBinding
    private lateinit var conversationListFragment: ConversationListFragment
    private lateinit var conversationViewModel: ConversationViewModel

    // Opens the chat page when an event with code 117 carries a conversation
    private val toChatPage = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 117) {
                // The cast assumes that every code 117 event carries a Conversation, so other data
                // here would throw at runtime.
                val info = event.data as Conversation
                ChatActivity.actionStart(this@ConversationListActivity, info)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must be set before initViews runs, because initViews writes its title.
        conversationViewModel = provider.get(ConversationViewModel::class.java)
        binding.viewModel = conversationViewModel
        initViews()
    }


    override fun initViews() {
        val hasTitle = intent.hasExtra("title")
        if (hasTitle) {
            conversationViewModel.title.set(intent.getStringExtra("title"))
        }
        val bundle = intent.extras
        conversationListFragment = ConversationListFragment()
        // The whole extras bundle, title included, is passed on, so the fragment sees the same
        // arguments the activity was started with.
        conversationListFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.conversation_fragment, conversationListFragment, "conversation").commit()
        // This subscribes the same object that onDestroy unsubscribes, so a new activity instance
        // does not leave old callbacks on the shared bus.
        EventBus.instance.subscribe(toChatPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(toChatPage)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
