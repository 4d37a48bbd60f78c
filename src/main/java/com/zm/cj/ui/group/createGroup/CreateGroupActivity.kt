/*
 * Screen for submitting a new group: onCreate inflates the binding, gets the view model from the
 * provider and gives it to the layout, then reacts to string-keyed pairs that the view model
 * emits. The view model must be assigned before initViews and bindEvents run, because both read
 * the lateinit field. On "success" it posts 111 on the event bus and closes; "toLogin" opens the
 * login screen.
 */
package com.zm.cj.ui.group.createGroup

import android.os.Bundle
import app.core2.EventBus
import app.databinding.CreateGroupBinding
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ui.login.LoginActivity
import com.uber.autodispose.AutoDispose
import events.EventPoster

class CreateGroupActivity : AppBaseActivity() {

    private lateinit var binding: CreateGroupBinding
    private lateinit var createGroupViewModel: CreateGroupViewModel


    override fun bindEvents() {
        // AutoDispose ties this subscription to the activity lifecycle. Any key not listed in the
        // when is ignored.
        createGroupViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe { pair ->
            when (pair.first) {
                "success" -> {
                    EventPoster.post(111, EventBus.instance)
                    finish()
                }

                "dismissLoading" -> {
                    dismissLoading()
                }

                "speak" -> {
                    toastTTs(pair.second)
                }

                "showLoading" -> {
                    showLoading()
                }

                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
            }
        }
    }

    override fun initViews() {
        // The default title is replaced only when a "title" extra is present.
        if (intent.hasExtra("title")) {
            createGroupViewModel.title.set(intent.getStringExtra("title"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before binding.viewModel is set and before initViews, which both use this
        // field.
        createGroupViewModel = provider.get(CreateGroupViewModel::class.java)
        binding.viewModel = createGroupViewModel

        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
