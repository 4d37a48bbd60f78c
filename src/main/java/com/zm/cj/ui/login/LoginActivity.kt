/*
 * Hosts the login form and reacts to LoginViewModel's (key, message) events. The footer switches
 * between password mode and code mode. The events show toasts, start the carrier token request,
 * open the privacy page or the appeal dialog, and after login either ask for sex or move on to the
 * map. initViews has to run after vm is set, since showMode reads vm.isPassMode.
 */
package com.zm.cj.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.LoginBinding
import app.net.ServerUrls
import carrier.CarrierLogin
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ui.guide.GuideActivity
import com.zm.cj.ui.h5.H5Activity
import com.zm.cj.ui.login.appeal.AppealActivity
import com.zm.cj.ui.map.MapActivity
import storage.UserSettings2

/**
 * Login by SMS code, by password or by the carrier's one-click sign-in, after consent.
 */
class LoginActivity : AppBaseActivity() {
    lateinit var binding: LoginBinding
    lateinit var vm: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(LoginViewModel::class.java)
        binding.setViewModel(vm)
        initViews()
        bindEvents()
    }

    override fun initViews() {
        binding.helpText.setOnClickListener { vm.torPrivacy() }
        binding.footerText.setOnClickListener {
            // The view model flips the mode first, so showMode below reads the new value.
            vm.updateMode()
            showMode()
        }
        showMode()
    }

    private fun showMode() {
        val pass = vm.isPassMode.get()
        binding.passwordInput.visibility = if (pass) View.VISIBLE else View.GONE
        binding.emailInput.visibility = if (pass) View.GONE else View.VISIBLE
        // The secondary button copies the code field's visibility, so it shows only in code mode.
        binding.secondaryButton.visibility = binding.emailInput.visibility
        binding.footerText.setText(if (pass) R.string.label_code_mode else R.string.label_pass_mode)
    }

    override fun bindEvents() {
        // The subscription is tied to the activity's lifecycle through AutoDispose. A null carrier
        // token ends with a toast, while a token goes on to loginUm. Key "104" offers an appeal
        // dialog.
        vm.events.`as`(AutoDispose.autoDisposable(bindLifecycle())).subscribe { (key, msg) ->
            when (key) {
                "speak" -> toastTTs(msg)
                "check" -> toastTTs(getString(R.string.login_check_first))
                "sendSuccess" -> toastTTs(getString(R.string.login_code_sent))
                "toAuthLogin" -> CarrierLogin.getLoginToken { token ->
                    if (token == null) toastTTs(getString(R.string.login_auth_failed)) else vm.loginUm(token)
                }
                "torPrivacy" -> startActivity(Intent(this, H5Activity::class.java)
                    .putExtra("title", getString(R.string.label_privacy))
                    .putExtra("url", ServerUrls.getBaseUrl(1) + "ysxy.html"))
                "104" -> AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setPositiveButton(R.string.label_appeal) { _, _ -> startActivity(Intent(this, AppealActivity::class.java)) }
                    .setNegativeButton(R.string.btn_cancel, null)
                    .show()
                "loginSuccess" -> if (msg == "sex") askSex() else goOn()
                "toBack" -> finish()
            }
        }
    }

    private fun askSex() {
        // The dialog cannot be cancelled, so the user must pick. which counts from 0, so the first
        // entry sends 1 and the second sends 2.
        AlertDialog.Builder(this)
            .setTitle(R.string.login_sex_title)
            .setItems(R.array.login_sex) { _, which -> vm.updateSex(which + 1) }
            .setCancelable(false)
            .show()
    }

    /**
     * The map is the home; a user who has not done the beginner's guide does it first, on top of
     * the map (the guide's event 101 then reloads the map).
     */
    private fun goOn() {
        startActivity(Intent(this, MapActivity::class.java))
        if (UserSettings2.userGuidance != 1) startActivity(Intent(this, GuideActivity::class.java))
        // The login screen is finished, so going back from the map does not return to it.
        finish()
    }
}
