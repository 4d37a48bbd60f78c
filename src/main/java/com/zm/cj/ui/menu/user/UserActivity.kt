/*
 * Shows the current user's profile screen, driven by UserViewModel through data binding and a
 * stream of named events. onCreate inflates the layout, obtains the view model, binds it, then
 * calls initViews and bindEvents, so both run only after the lateinit view model is assigned. Two
 * EventBus callbacks re-run the profile query when codes 103 or 104 are posted to the bus. They
 * are subscribed in initViews and removed in onDestroy. Each event name from the view model maps
 * to one UI action or one screen start.
 */
package com.zm.cj.ui.menu.user

import android.content.Intent
import android.os.Bundle
import com.uber.autodispose.AutoDispose
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.ui.equipment.EquipmentActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.menu.user.edit.EditActivity
import com.zm.cj.ui.menu.user.fixPhone.FixPhoneActivity
import com.zm.cj.ui.menu.user.pass.PassActivity
import com.zm.cj.ui.menu.user.verify.VerifyActivity
import com.zm.cj.ui.vip.VipActivity
import app.databinding.UserBinding
import app.core2.Event
import app.core2.EventBus

class UserActivity:AppBaseActivity() {
    private lateinit var binding:UserBinding
    private lateinit var userViewModel:UserViewModel
    /**
     * Reloads the profile only for event code 103; every other code posted to the bus is ignored
     * by this callback.
     */
    private val refreshDataCallback = object :EventBus.EventCallback{
        override fun callback(event: Event) {
          if(event.code == 103){
              userViewModel.queryUserByPhone()
          }
        }
    }
    /**
     * Same reload as refreshDataCallback but for code 104; as a separate object it is subscribed
     * and unsubscribed on its own.
     */
    private val refreshVerifyCallback = object :EventBus.EventCallback{
        override fun callback(event: Event) {
            if(event.code == 104){
                userViewModel.queryUserByPhone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
    /**
     * Registers both bus callbacks and starts the first profile load; onCreate calls this only
     * after userViewModel has been set.
     */
    override fun initViews(){
        EventBus.instance.subscribe(refreshDataCallback)
        EventBus.instance.subscribe(refreshVerifyCallback)
        userViewModel.queryUserByPhone()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =UserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // provider comes from AppBaseActivity; the view model must exist before initViews and
        // bindEvents, which both read the lateinit field.
        userViewModel = provider.get(UserViewModel::class.java)
        binding.viewModel = userViewModel
        initViews()
        bindEvents()
    }

    /**
     * Removes both callbacks so the bus no longer calls into this destroyed activity and its view
     * model.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(refreshDataCallback)
        EventBus.instance.unsubscribe(refreshVerifyCallback)
    }

    override fun bindEvents() {
        // AutoDispose ends this subscription with the activity lifecycle. Names without a branch
        // here fall to else and do nothing.
        userViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle(this))).subscribe {
            when (it.first) {
                "showLoading" -> {
                    showLoading()
                }
                "speak", "sendSms" -> {
                    // The second element of the pair is the text to announce; the view model sends
                    // the server's message under "sendSms".
                    toastTTs(it.second)
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                "toEdit"->{
                    startActivity(Intent(this, EditActivity::class.java))
                }
                "toVerify"->{
                    startActivity(Intent(this, VerifyActivity::class.java))
                }
                "toUpdatePass"->{
                    startActivity(Intent(this, PassActivity::class.java))
                }
                "toUpdatePhone"->{
                    // ActivityHelper.addFixPhoneActs is given this activity before the
                    // phone-change screen starts.
                    ActivityHelper.addFixPhoneActs(this)
                    startActivity(Intent(this, FixPhoneActivity::class.java))
                }
                "toEquipment"->{
                    // This Intent is never started. It only packs "type" = 0 into its extras
                    // Bundle, which is handed to the EquipmentActivity Intent.
                    Intent().apply {
                        putExtra("type",0)
                    }.apply {
                        startActivity(Intent(this@UserActivity, EquipmentActivity::class.java).putExtras(extras))
                    }
                }
                "toVip"->{
                    startActivity(Intent(this, VipActivity::class.java))
                }
                "toLogin"->{
                    // Reached when the user query returns code 104.
                    Navigator.goto<LoginActivity>(this)
                }
                else -> {

                }
            }
        }
    }
}
