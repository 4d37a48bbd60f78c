/*
 * Drives the change-phone screen: it inflates the binding, attaches the view model, then handles
 * the view model's (key, message) event stream for as long as the lifecycle binding allows. A sent
 * code starts a countdown whose ticks rewrite the code button label and disable hintText until it
 * finishes. A successful submit wipes stored login data and the config preferences, disconnects
 * chat, opens login and closes the change-phone activities. initViews runs before bindEvents, so
 * the countdown listener is set before any event can start the timer.
 */
package com.zm.cj.ui.menu.user.fixPhone

import android.os.Bundle
import logging.Logger
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.ui.login.LoginActivity
import app.core2.CountdownController
import app.core2.CountdownListener
import app.databinding.FixPhoneBinding
import com.uber.autodispose.AutoDispose
import storage.UserSettings2

/**
 * @description 更换手机号
 */
class FixPhoneActivity : AppBaseActivity() {
    private lateinit var binding: FixPhoneBinding
    private lateinit var fixPhoneViewModel: FixPhoneViewModel
    private val mDownTimer = CountdownController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FixPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fixPhoneViewModel = provider.get(FixPhoneViewModel::class.java) as FixPhoneViewModel
        binding.viewModel = fixPhoneViewModel

        initViews()
        bindEvents()
    }

    override fun bindEvents() {
        // This when has no else branch, so keys not matched below, such as showLoading, cause
        // nothing here.
        fixPhoneViewModel.events
            .`as`(AutoDispose.autoDisposable(this.bindLifecycle()))
            .subscribe({ event ->
                when (event.first) {
                    "sendSuccess" -> mDownTimer.startCountdown(3 * 60 * 1000L) // 验证码发送成功
                    "success" -> { // 提交成功 返回登录页
                        // Inside apply the receiver is UserSettings2, so navigation and finish
                        // name the activity through this@FixPhoneActivity.
                        UserSettings2.apply {
                            loginAuthorization = ""
                            userId = ""
                            userPhone = ""
                            accountNo = ""
                            nickName = ""
                            userLevel = -1

                            backgroundMusicVolume = 0.5f
                            soundVolume = 0.5f
                            userImToken = ""
                            loginStatus = false
                            cn.wildfire.chat.kit.ChatManagerHolder.gChatManager.disconnect(false,false)

                            // Clears every key in the config preferences file; apply writes it
                            // asynchronously.
                            getSharedPreferences("config", MODE_PRIVATE).edit().clear().apply()

                            Navigator.goto<LoginActivity>(this@FixPhoneActivity)
                            ActivityHelper.destroyFixPhoneActs()
                            this@FixPhoneActivity.finish()
                        }

                    }
                    "speak", "sendSms" -> {
                        // Both keys show the message carried in the pair's second element.
                        toastTTs(event.second)
                    }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                }
            }, { Logger.exception(it) })
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        // Cancel first so no further tick writes to the view model or binding of a destroyed
        // screen.
        mDownTimer.cancel()
        super.onDestroy()
    }

    override fun initViews() {
        mDownTimer.setListener(object : CountdownListener{
            override fun onCountdownTimerTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, e.g. 179500 ms left shows as 179秒 out of
                // the 180000 ms countdown.
                fixPhoneViewModel.newPhoneByCode.set("${millisUntilFinished / 1000}秒")
                binding.hintText.isEnabled = false
            }

            override fun onCountdownTimerFinish() {
                fixPhoneViewModel.newPhoneByCode.set("获取验证码")
                binding.hintText.isEnabled = true
            }
        })
    }
}
