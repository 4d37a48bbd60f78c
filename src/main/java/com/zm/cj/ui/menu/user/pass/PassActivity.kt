package com.zm.cj.ui.menu.user.pass

import android.os.Bundle
import app.databinding.PassBinding
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import ao.b_2
import oi.c_2

class PassActivity : AppBaseActivity() {
    private lateinit var binding: PassBinding
    private lateinit var vm: PassViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider[PassViewModel::class.java]
        binding.vm = vm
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
            .j(c_2.b(this.bindLifecycle()))
            .b({
                if (it.first == "speak") {
                    toastTTs(it.second)
                } else if (it.first == "success") {
                    toastTTs(it.second)
                    finish()
                }
            }, {
                b_2.f(it)
            })
    }
}
