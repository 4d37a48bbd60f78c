/*
 * Screen for editing a group's name and description, bound to EditGroupViewModel through data
 * binding. onCreate gets the view model from provider and copies title, conversationId, groupName
 * and description from the intent into it. It then subscribes to the view model's events and turns
 * them into loading dialogs, spoken toasts, navigation to login, or a success that posts events
 * and closes the screen. It also listens on the app-wide EventBus for events that close it,
 * registering in initViews and unregistering in onDestroy.
 */
package com.zm.cj.ui.group.editGroup

import android.os.Bundle
import com.uber.autodispose.AutoDispose
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.onChanged
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ActivityEditGroupBinding
import app.core2.Event
import app.core2.EventBus

class EditGroupActivity : AppBaseActivity() {

    private lateinit var binding: ActivityEditGroupBinding
    private lateinit var editGroupViewModel: EditGroupViewModel
    // 事件 119 关闭页面；事件 122 且数据为 false 时关闭页面
    private val groupEventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            if (event.code == 119) finish()
            if (event.code == 122) {
                // Event 122 must carry a Boolean payload, or this cast throws a
                // ClassCastException.
                val data = event.data as Boolean
                if (!data) {
                    finish()
                }
            }
        }
    }

    override fun bindEvents() {
        editGroupViewModel
            .events
            .`as`(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe {
                when (it.first) {
                    "dismissLoading" -> dismissLoading()
                    "showLoading" -> showLoading()
                    "speak" -> toastTTs(it.second)
                    "success" -> {
                        // Events 112 and then 111 are posted on the shared EventBus before the
                        // activity finishes.
                        EventBus.instance.post(Event(112))
                        EventBus.instance.post(Event(111))
                        finish()
                    }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }
    }

    override fun initViews() {
        val title = intent.hasExtra("title")
        if (title) editGroupViewModel.title.set(intent.getStringExtra("title"))

        if (intent.hasExtra("conversationId")) {
            editGroupViewModel.conversationId.set(intent.getStringExtra("conversationId"))
        }

        if (intent.hasExtra("groupName")) {
            editGroupViewModel.groupName.set(intent.getStringExtra("groupName"))
        }

        if (intent.hasExtra("description")) {
            editGroupViewModel.description.set(intent.getStringExtra("description"))
        }

        // clearStatus is set to true whenever description becomes null or empty and to false
        // otherwise, and it is recomputed on every change.
        editGroupViewModel.description.onChanged {
            if (it.get().isNullOrEmpty()) {
                editGroupViewModel.clearStatus.set(true)
            } else {
                editGroupViewModel.clearStatus.set(false)
            }
        }

        EventBus.instance.subscribe(groupEventCallback)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initViews and bindEvents, since both read it.
        editGroupViewModel = provider.get(EditGroupViewModel::class.java)
        binding.viewModel = editGroupViewModel
        initViews()
        bindEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the subscribe call in initViews, so the callback stops receiving events
        // once the activity is destroyed.
        EventBus.instance.unsubscribe(groupEventCallback)
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

}
