package com.zm.cj.ui.menu.user.verify

import android.os.Bundle
import core.EventHub
import app.databinding.ActivityVerifyBinding
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import ao.b_2
import oi.c_2
import bus.EventPoster

class VerifyActivity : AppBaseActivity() {
    private lateinit var binding: ActivityVerifyBinding
    private lateinit var verifyViewModel: VerifyViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyViewModel = provider[VerifyViewModel::class.java]
        binding.vm = verifyViewModel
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
            .j(c_2.b(this.bindLifecycle()))
            .b({
                if (it.first == "speak") {
                    toastTTs(it.second)
                } else if (it.first == "success") {
                    EventPoster.post(104, EventHub.getInstance())
                    finish()
                }
            }, {
                b_2.f(it)
            })
    }
}
