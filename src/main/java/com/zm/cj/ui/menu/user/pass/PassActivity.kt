/*
 * Runs the password-change screen. onCreate inflates the bound layout, gets PassViewModel from
 * provider, hands it to the binding, and then subscribes to the view model's events. Each event is
 * a key/text pair, and the activity either speaks the text, closes itself on success, or opens the
 * login screen.
 */
package com.zm.cj.ui.menu.user.pass

import android.os.Bundle
import app.databinding.PassBinding
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ui.login.LoginActivity
import logging.Logger
import com.uber.autodispose.AutoDispose

class PassActivity : AppBaseActivity() {
    private lateinit var binding: PassBinding
    private lateinit var vm: PassViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same vm instance is used for both the binding and the events subscription, so form
        // input and results go through one view model.
        vm = provider[PassViewModel::class.java]
        binding.viewModel = vm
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
        vm.events
            .`as`(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe({
                // Keys other than the three matched here, such as the showLoading key the view
                // model emits, get no action.
                if (it.first == "speak") {
                    toastTTs(it.second)
                } else if (it.first == "success") {
                    toastTTs(it.second)
                    finish()
                } else if (it.first == "toLogin") {
                    Navigator.goto<LoginActivity>(this)
                }
            }, {
                Logger.exception(it)
            })
    }
}
