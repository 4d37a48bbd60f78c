/*
 * Shows another user's profile bound to FriendInfoViewModel and turns the view model's events into
 * UI actions. onCreate inflates the binding, obtains and binds the view model, then calls
 * initViews to start the request and bindEvents to subscribe to events.
 */
package com.zm.cj.ui.friendInfo

import android.os.Bundle

import app.databinding.ActivityFriendInfoBinding

import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ui.login.LoginActivity

import com.uber.autodispose.AutoDispose

class FriendInfoActivity : AppBaseActivity() {

    private lateinit var binding: ActivityFriendInfoBinding
    private lateinit var viewModel: FriendInfoViewModel

    override fun initViews() {
        // Without a friendId extra no request is made and every profile field stays unset.
        if (intent.hasExtra("friendId")) {viewModel.queryUserByPhone(intent.getStringExtra("friendId")) }
    }

    /**
     * Event keys map to UI actions, and any other key, such as EVENT_NO_DATA, is ignored; for
     * sendSms the second value is the message to show.
     */
    override fun bindEvents() {
        // the subscription is disposed together with this activity's lifecycle
        viewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe { m -> when (m.first) {
            "showLoading" -> showLoading()
            "dismissLoading" -> dismissLoading()
            "toLogin" -> Navigator.goto<LoginActivity>(this)
            "sendSms" -> toastTTs(m.second)
        } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModel is lateinit, so it must be assigned here before initViews and bindEvents read
        // it, or they throw.
        viewModel = provider.get(FriendInfoViewModel::class.java)
        binding.viewModel = viewModel
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
