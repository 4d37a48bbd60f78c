/*
 * Lets the user choose between two speech engines, stored as index 0 or 1 in
 * UserSettings2.ttsEngine. initData rebuilds the two-entry menu with the stored choice flagged and
 * emits a "speak" event naming it. After the caller sets selectIndex, updateUserSetting posts that
 * index to the server and saves it locally only on a 200 reply. Every outcome reaches the view as
 * a (type, text) pair on events.
 */
package com.zm.cj.ui.settings.tts.engine

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody
import storage.UserSettings2

class EngineViewModel: BaseViewModel() {
	/**
	 * A PublishSubject does not replay, so events sent before the view subscribes are lost.
	 */
	val events = PublishSubject.create<Pair<String, String>>()

	val title = ObservableField<String>()
	val id = ObservableInt()
	val list = ObservableArrayList<Menu>()

	/**
	 * Serves both as the menu position and as the "voice" value sent to the server, so it must
	 * stay 0 or 1 for list[selectIndex] to exist.
	 */
	var selectIndex = 0

	fun initData() {
		val ttsEngine = UserSettings2.ttsEngine
		// Seeding from the stored setting means an update without a new pick resends the current
		// engine.
		selectIndex = ttsEngine
		
		list.run {
			clear()
			add(Menu(0, "系统语音引擎", 0, 0, 0, 0, "", ttsEngine == 0))
			add(Menu(1, "腾讯语音引擎", 0, 0, 0, 0, "", ttsEngine == 1))
		}
		
		// Any stored value other than 0 announces the second entry's name.
		EventSender.send("speak", if (UserSettings2.ttsEngine==0) "系统语音引擎" else "腾讯语音引擎", events)
	}
	
	fun updateUserSetting() {
		val body = JSONObject()
		body.put("version", "android")
		body.put("userId", UserSettings2.userId)
		body.put("voice", selectIndex)
		
		Logger.log("request body is $body")
		
		val result = RequestBody.create(
						MediaType.parse("application/json"), body.toString())
		
		disposables.add(DataService.updateUserSetting(result)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe({
							Logger.log(it.toString())
							when (it.code) {
								200 -> {
									// The local setting changes only after the server accepts it;
									// on any other code it keeps its old value.
									UserSettings2.ttsEngine = selectIndex
									EventSender.send("engine", "切换到${list[selectIndex].name}", events)
								}
								// 104 asks for a new login
								104 -> {
									EventSender.send("toLogin", "", events)
								}
								else -> {
									// For codes other than 200 and 104, the server's message is
									// spoken back to the user.
									EventSender.send("speak", it.msg, events)
								}
							}
						}, { Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it)) })
		)
	}
}
