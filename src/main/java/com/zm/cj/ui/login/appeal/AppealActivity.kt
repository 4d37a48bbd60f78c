/*
 * Shows an appeal form bound to an AppealViewModel and reacts to the action/data pairs that model
 * emits. onCreate inflates the binding, gets the view model from provider and hands it to the
 * layout before wiring subscriptions. "speak" actions are read out through toastTTs, "success"
 * also closes the screen, and "toAgreement" opens H5Activity with a title extra.
 */
package com.zm.cj.ui.login.appeal

import android.content.Intent
import android.os.Bundle
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ui.h5.H5Activity
import org.jetbrains.anko.internals.AnkoInternals
import app.databinding.AppealActivityBinding

class AppealActivity : AppBaseActivity() {

    private lateinit var binding: AppealActivityBinding
    private lateinit var appealViewModel: AppealViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = AppealActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be assigned before bindEvents runs below, because bindEvents reads
        // appealViewModel.events and a lateinit read before assignment throws.
        appealViewModel = provider.get(AppealViewModel::class.java)
        binding.viewModel = appealViewModel

        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun initViews() {
        
    }
    override fun bindEvents() {
        // The subscription is tied to this activity's lifecycle through AutoDispose, so emissions
        // stop reaching a screen that has gone away.
        appealViewModel.events
            .`as`(autoDisposable(this.bindLifecycle()))
            .subscribe { (action, data) ->
                when (action) {
                    "speak" -> {
                        toastTTs(data)
                    }
                    "success" -> {
                        toastTTs("已提交，请耐心等待")
                        // The screen closes right after the confirmation prompt, so a second
                        // submit cannot come from this screen.
                        finish()
                    }
                    "toAgreement" -> {
                        // Opens the agreement page, passing the title as an extra
                        val intent = Intent().apply {
                            putExtra("title", "申诉协议")
                        }
                        val extras = intent.extras
                        val target = if (extras != null) {
                            Intent(this, H5Activity::class.java).apply {
                                putExtras(extras)
                            }
                        } else {
                            AnkoInternals.createIntent(this, H5Activity::class.java, arrayOf())
                        }
                        // Flags are set to 0 so the page opens with default launch behavior.
                        target.setFlags(0)
                        startActivity(target)
                    }
                }
            }
    }
}
