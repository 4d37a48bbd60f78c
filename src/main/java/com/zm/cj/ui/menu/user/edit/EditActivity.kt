/*
 * Edits the user's profile through EditViewModel. onCreate binds the view model, wires the views
 * and the events, and then asks the server for the current profile with queryUserByPhone. The view
 * model raises (key, text) events, which this screen turns into loading spinners, toasts, a login
 * redirect or a picker dialog. Each picker writes its choice back into an observable field of the
 * view model. The image chooser is set up in initViews and released in onDestroy.
 */
package com.zm.cj.ui.menu.user.edit

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ActivityEditBinding
import app.databinding.UserEditBinding
import com.uber.autodispose.AutoDispose
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ext.Navigator
import com.zm.cj.ext.selectDialog
import com.zm.cj.ext.showDialog
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.widget.ImageChooserDialog
import com.zm.cj.widget.ImageChooserField
import app.core2.EventBus
import events.EventPoster
import logging.Logger
import java.util.Calendar
import java.util.Locale

/**
 * 编辑资料: nickname (typed or drawn by the server), avatar, sex, birthday, signature and pet
 * name, saved together with the submit button. Opened from the main menu and the user page.
 */
class EditActivity : AppBaseActivity(), ImageChooserDialog {
    override lateinit var imageChooserField: ImageChooserField
    private lateinit var binding: ActivityEditBinding
    private lateinit var editViewModel: EditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editViewModel = provider.get(EditViewModel::class.java)
        binding.editViewModel = editViewModel
        initViews()
        bindEvents()
        // The profile request is made after bindEvents, so the screen is already subscribed when
        // its loading and error events come.
        editViewModel.queryUserByPhone()
    }

    override fun initViews() {
        // A picked picture is sent as its Uri. "使用默认头像" (and a dismissed chooser) sends an
        // empty portrait, which shows as the default head icon.
        initImageChooser(this) { uri -> editViewModel.postUserPortrait(uri?.toString() ?: "") }
        binding.backIcon.setOnClickListener { finish() }
        (binding as? UserEditBinding)?.avatarImage?.setOnClickListener { editViewModel.chooseHead() }
    }

    override fun bindEvents() {
        editViewModel.events.`as`(AutoDispose.autoDisposable(bindLifecycle()))
            .subscribe({
                when (it.first) {
                    "showLoading" -> showLoading()
                    "dismissLoading" -> dismissLoading()
                    "speak", "sendMsg", "sendSms" -> toastTTs(it.second)
                    // Saved: the open profile reloads (event 103, as after a new portrait).
                    "toBack" -> { EventPoster.post(103, EventBus.instance); finish() }
                    "toLogin" -> Navigator.goto<LoginActivity>(this)
                    "chooseHead" -> showImageChooser()
                    "updateSex" -> chooseSex()
                    "showCalendar" -> chooseBirthday()
                    "setSignature" -> editSignature()
                }
            }, {
                // A failure in the event stream is only logged. The subscription then ends, so
                // later events are not handled.
                Logger.exception(it)
            })
    }

    private fun chooseSex() {
        val items = resources.getStringArray(R.array.btn_im_sex_search_items)
        // A which of -1 leaves the sex unchanged. Any other index stores that item's text, not the
        // index itself.
        selectDialog("请选择性别", items) { which ->
            if (which != -1) editViewModel.sex.set(items[which])
        }
    }

    private fun chooseBirthday() {
        val today = Calendar.getInstance()
        // The picker opens on today's date. Calendar months count from 0, so month + 1 is stored
        // and every part is zero-padded: month index 2 and day 5 end the string as -03-05.
        DatePickerDialog(this, { _, year, month, day ->
            editViewModel.birthday.set(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun editSignature() {
        val input = AppCompatEditText(this)
        // The dialog starts with the current signature. Only the enter button writes the edited
        // text back; cancel keeps the old signature.
        input.setText(editViewModel.signature.get())
        showDialog(input, R.string.btn_enter, R.string.btn_cancel, message = "个性签名") { button: Int ->
            if (button == R.string.btn_enter) editViewModel.signature.set(input.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

    override fun onDestroy() {
        releaseImageChooser()
        super.onDestroy()
    }
}
