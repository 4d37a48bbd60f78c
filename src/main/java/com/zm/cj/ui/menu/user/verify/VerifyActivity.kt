/*
 * Runs the identity verification screen in the same way as the password screen. It sets up the
 * binding, gets the view model from provider, and subscribes to its key/text events for the
 * activity's lifecycle. Success handling is different here: instead of speaking a message, it
 * posts the code 104 through EventPoster on the shared EventBus instance and then closes.
 */
package com.zm.cj.ui.menu.user.verify

import android.os.Bundle
import app.core2.EventBus
import app.databinding.ActivityVerifyBinding
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ui.login.LoginActivity
import logging.Logger
import com.uber.autodispose.AutoDispose
import events.EventPoster

class VerifyActivity : AppBaseActivity() {
    private lateinit var binding: ActivityVerifyBinding
    private lateinit var verifyViewModel: VerifyViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyViewModel = provider[VerifyViewModel::class.java]
        binding.viewModel = verifyViewModel
        initViews()
        bindEvents()
    }
    override fun initViews() {

    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun bindEvents() {
        // subscription is disposed with the activity lifecycle
        verifyViewModel.events
            .`as`(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe({
                // Unmatched keys, such as showLoading, are dropped without any action.
                if (it.first == "speak") {
                    toastTTs(it.second)
                } else if (it.first == "success") {
                    // The "success" text is never spoken on this screen; success only triggers the
                    // bus post and finish.
                    EventPoster.post(104, EventBus.instance)
                    finish()
                } else if (it.first == "toLogin") {
                    Navigator.goto<LoginActivity>(this)
                }
            }, {
                Logger.exception(it)
            })
    }
}
