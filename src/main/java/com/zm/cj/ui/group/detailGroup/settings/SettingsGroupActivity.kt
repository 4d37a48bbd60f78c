/*
 * Shows a group's settings screen and turns string-keyed events from SettingsGroupViewModel into
 * UI actions. initViews copies the title, conversation id and estoppel/admin flags from the
 * launching intent into the view model. bindEvents then handles each emitted (key, data) pair: it
 * speaks the data, toggles loading, asks to confirm deletion, or opens a member-list, transfer or
 * login screen. A global EventBus subscription closes the screen on codes 119 and 122. onCreate
 * must assign the view model before calling initViews and bindEvents, because both read it.
 */
package com.zm.cj.ui.group.detailGroup.settings

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.uber.autodispose.AutoDispose.autoDisposable
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.showDialog
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.ui.group.detailGroup.settings.blackList.BlackGroupListActivity
import com.zm.cj.ui.group.detailGroup.settings.confirmList.ConfirmGroupListActivity
import com.zm.cj.ui.group.detailGroup.settings.estoppelList.EstoppelGroupListActivity
import com.zm.cj.ui.group.detailGroup.settings.transferGroup.TransferGroupActivity
import com.zm.cj.ui.group.detailGroup.settings.whiteList.WhiteGroupListActivity
import com.zm.cj.ui.login.LoginActivity
import app.databinding.ActivitySettingsGroupBinding
import app.core2.Event
import app.core2.EventBus
import events.EventPoster

class SettingsGroupActivity : AppBaseActivity() {
    private lateinit var binding: ActivitySettingsGroupBinding
    private lateinit var settingsGroupViewModel: SettingsGroupViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is fetched before the binding receives it, so the layout's expressions
        // see a non-null model from the first bind.
        settingsGroupViewModel = provider.get(SettingsGroupViewModel::class.java)
        binding.settingsGroupViewModel = settingsGroupViewModel
        initViews()
        bindEvents()
    }

    /**
     * Builds a single centred text line inside a vertical layout as the dialog body. showDialog's
     * callback gets the string resource id of the pressed button. Only the enter button triggers
     * deleteGroup, and its outcome comes back later as "success" or "speak" events.
     */
    private fun actionDialog() {
        val textView = AppCompatTextView(this)
        textView.text = "确认解散船帮吗？"
        textView.setPadding(20, 20, 20, 20)
        val params =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.gravity = Gravity.CENTER_HORIZONTAL
        val linear = LinearLayoutCompat(this)
        linear.orientation = LinearLayoutCompat.VERTICAL
        linear.addView(textView, params)
        showDialog(
            linear,
            R.string.btn_enter,
            R.string.btn_cancel,
            R.string.dialog_group_delete_title
        ) {
            // Cancel just closes the dialog. An id matching neither button also does nothing.
            if (it == R.string.btn_cancel) {
                return@showDialog
            }
            if (it == R.string.btn_enter) {
                settingsGroupViewModel.deleteGroup()
            }
        }
    }

    override fun bindEvents() {
        // autoDisposable ties the subscription to bindLifecycle's scope, so events emitted after
        // teardown are not delivered to a finished activity.
        settingsGroupViewModel.events.`as`(autoDisposable(bindLifecycle())).subscribe {
            val clazz = it.first
            val data = it.second
            // A fresh bundle is built for every event with the current conversationId, so each
            // navigation branch only adds its own title. Non-navigation events ignore it.
            val bundle = Bundle()
            bundle.putString(
                "conversationId",
                settingsGroupViewModel.conversationId.get()
            )
            when (clazz) {
                "speak" -> {
                    toastTTs(data)
                }
                "showLoading" -> {
                    showLoading()
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                "success" -> {
                    // After a deletion, code 111 is posted globally. This activity is then
                    // registered with ActivityHelper before destroyDeleteGroupActs runs, so it is
                    // included in that teardown.
                    toastTTs(data)
                    EventPoster.post(111, EventBus.instance)
                    ActivityHelper.addDeleteGroupActs(this)
                    ActivityHelper.destroyDeleteGroupActs()
                }
                "toDeleteGroup" -> {
                    actionDialog()
                }
                "toAllBlackGroupPage" -> {
                    bundle.putString("title", "黑名单成员列表")
                    Navigator.goto<BlackGroupListActivity>(
                        this,
                        bundle = bundle
                    )
                }
                "toAllEstoppelGroupPage" -> {
                    bundle.putString("title", "禁言成员列表")
                    Navigator.goto<EstoppelGroupListActivity>(
                        this,
                        bundle = bundle
                    )
                }
                "toAllWhiteGroupPage" -> {
                    bundle.putString("title", "白名单成员列表")
                    Navigator.goto<WhiteGroupListActivity>(this, bundle = bundle)
                }
                "toTransferGroupPage" -> {
                    bundle.putString("title", "转让船帮")
                    bundle.putString(
                        "conversationId",
                        settingsGroupViewModel.conversationId.get()
                    )
                    Navigator.goto<TransferGroupActivity>(this, bundle = bundle)
                    // This screen is registered in ActivityHelper's group list only after the
                    // transfer screen has been started.
                    ActivityHelper.addGroupActs(this)
                }
                "toAllConfirmGroupPage" -> {
                    bundle.putString("title", "申请成员列表")
                    Navigator.goto<ConfirmGroupListActivity>(this, bundle = bundle)
                }
                "toLogin" -> {
                    // Login is opened without the bundle, so it receives no conversation id or
                    // title.
                    Navigator.goto<LoginActivity>(this)
                }
            }
        }
    }

    override fun initViews() {
        if (intent.hasExtra("title")) {
            settingsGroupViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("conversationId")) {
            settingsGroupViewModel.conversationId.set(
                intent.getStringExtra("conversationId")
            )
        }
        // Both flags are set only when both extras are present; otherwise they keep the view
        // model's defaults.
        if (intent.hasExtra("isEstoppel")
            && intent.hasExtra("isAdmin")
        ) {
            settingsGroupViewModel.isEstoppel.set(intent.getBooleanExtra("isEstoppel", false))
            settingsGroupViewModel.isAdmin.set(
                intent.getBooleanExtra("isAdmin", false)
            )
        }
        // The white-list row's click calls the view model instead of navigating here, so
        // navigation still goes through the "toAllWhiteGroupPage" event above.
        findViewById<android.view.View>(R.id.whiteGroupItem).setOnClickListener { settingsGroupViewModel.toAllWhiteGroupPage() }
        // This subscription is paired with the unsubscribe in onDestroy. initViews runs once per
        // onCreate, so each instance holds one subscription.
        EventBus.instance.subscribe(groupEventCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unsubscribe(groupEventCallback)
    }

    /**
     * As a property initializer, the callback is created during construction, before onCreate
     * passes it to the bus.
     */
    private val groupEventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            // Code 119 closes the screen whatever its data.
            if (event.code == 119) {
                finish()
            }
            if (event.code == 122) {
                // The payload must be a Boolean, since the unchecked cast throws otherwise. For
                // example, data false finishes the screen, while true keeps it open.
                val isEstoppel = event.data as Boolean
                if (!isEstoppel) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }
}
