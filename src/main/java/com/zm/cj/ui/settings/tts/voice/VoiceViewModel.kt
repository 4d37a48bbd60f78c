/*
 * Builds the list of selectable TTS voices, marks the one matching the stored voice type, and
 * pushes the chosen voice to the server. initData must run first, because it fills list and sets
 * selectIndex, which updateUserSetting then uses for both the request and the saved value. Results
 * leave the view model only as (type, content) pairs on events, which carry text to speak, an
 * engine switch or a login prompt.
 */
package com.zm.cj.ui.settings.tts.voice

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import storage.UserSettings2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class VoiceViewModel : BaseViewModel() {
    //界面事件：(类型, 内容)
    val events = io.reactivex.subjects.PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()


    /**
     * Index into list of the chosen voice; initData sets it, it is writable from outside, and
     * updateUserSetting reads it again when the response arrives.
     */
    var selectIndex = 0

    fun initData() {
        val ttsVoiceType = UserSettings2.ttsVoiceType
        list.clear()
        list.add(Menu(10510000, "智逍遥阅读男声", 0, 0, 0, 0, "", ttsVoiceType == 10510000))
        list.add(Menu(1001, "智瑜情感女声", 0, 0, 0, 0, "", ttsVoiceType == 1001))
        list.add(Menu(1002, "智聆通用女声", 0, 0, 0, 0, "", ttsVoiceType == 1002))
        list.add(Menu(1003, "智美客服女声", 0, 0, 0, 0, "", ttsVoiceType == 1003))
        list.add(Menu(1004, "智云通用男声", 0, 0, 0, 0, "", ttsVoiceType == 1004))
        list.add(Menu(1005, "智莉通用女声", 0, 0, 0, 0, "", ttsVoiceType == 1005))
        list.add(Menu(1007, "智娜客服女声", 0, 0, 0, 0, "", ttsVoiceType == 1007))
        list.add(Menu(1008, "智琪客服女声", 0, 0, 0, 0, "", ttsVoiceType == 1008))
        list.add(Menu(1009, "智芸知性女声", 0, 0, 0, 0, "", ttsVoiceType == 1009))
        list.add(Menu(1010, "智华通用男声", 0, 0, 0, 0, "", ttsVoiceType == 1010))
        list.add(Menu(1017, "智蓉情感女声", 0, 0, 0, 0, "", ttsVoiceType == 1017))
        list.add(Menu(1018, "智靖情感男声", 0, 0, 0, 0, "", ttsVoiceType == 1018))
        // If several items matched, the last one wins; if none matches the stored type,
        // selectIndex keeps its earlier value, which is 0 on the first run.
        for (i in 0 until list.size) {
            if (list[i].isSelect) {
                selectIndex = i
            }
        }
        // Announces the current voice name; for example, a stored type of 1002 selects index 2 and
        // speaks that item's name.
        EventSender.send("speak", list[selectIndex].name.toString(), events)
    }

    fun updateUserSetting() {
        val requestJson = JSONObject()
        requestJson.put("version", "android")
        requestJson.put("userId", UserSettings2.userId)
        // Sends the Menu id, the same code kept in UserSettings2.ttsVoiceType, so initData can
        // match it later.
        requestJson.put("voiceCode", list[selectIndex].id)
        Logger.e("request body is $requestJson")
        val body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString())
        disposables.add(DataService.updateUserSetting(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e("$it")
                // The local setting is written only after a 200 answer, so other answers leave the
                // stored voice unchanged; 104 asks for a new login, and any other code has its
                // message spoken.
                if (it.code == 200) {
                    UserSettings2.ttsVoiceType = list[selectIndex].id
                    EventSender.send("engine", "切换到${list[selectIndex].name}", events)
                } else if (it.code == 104) {
                    EventSender.send("toLogin", "", events)
                } else {
                    EventSender.send("speak", it.msg, events)
                }
            }, { e ->
                Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, e))
            }
            ))
    }
}
