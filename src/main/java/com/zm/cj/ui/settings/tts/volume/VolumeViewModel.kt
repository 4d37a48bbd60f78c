/*
 * Offers eleven volume steps for the TTS engine, preselects the one matching the stored volume,
 * and pushes the chosen step to the server. initTencentData fills list and selectIndex, and
 * updateUserSetting maps selectIndex through tencentVolume to the float that is both sent and
 * saved. Outcomes leave the view model only as (type, content) pairs on events.
 */
package com.zm.cj.ui.settings.tts.volume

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

class VolumeViewModel : BaseViewModel() {
    //界面事件：(类型, 内容)
    val events = io.reactivex.subjects.PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()
    var selectIndex = 0
    /**
     * Index-to-volume table: entry i equals the id of list item i, so selecting index 5 sends
     * voiceVolume 5.0 and stores 5f.
     */
    private val tencentVolume =
        arrayOf(0F, 1F, 2F, 3F, 4F, 5F, 6F, 7F, 8F, 9F, 10F)

    fun initTencentData() {
        // The stored value is a float matched with exact equality, so only the whole values 0 to
        // 10 preselect an item.
        val ttsTencentVolume = UserSettings2.ttsTencentVolume

        list.clear()
        list.add(Menu(0, "1%音量", 0, 0, 0, 0, "", ttsTencentVolume == 0f))
        list.add(Menu(1, "10%音量", 0, 0, 0, 0, "", ttsTencentVolume == 1f))
        list.add(Menu(2, "20%音量", 0, 0, 0, 0, "", ttsTencentVolume == 2f))
        list.add(Menu(3, "30%音量", 0, 0, 0, 0, "", ttsTencentVolume == 3f))
        list.add(Menu(4, "40%音量", 0, 0, 0, 0, "", ttsTencentVolume == 4f))
        list.add(Menu(5, "50%音量", 0, 0, 0, 0, "", ttsTencentVolume == 5f))
        list.add(Menu(6, "60%音量", 0, 0, 0, 0, "", ttsTencentVolume == 6f))
        list.add(Menu(7, "70%音量", 0, 0, 0, 0, "", ttsTencentVolume == 7f))
        list.add(Menu(8, "80%音量", 0, 0, 0, 0, "", ttsTencentVolume == 8f))
        list.add(Menu(9, "90%音量", 0, 0, 0, 0, "", ttsTencentVolume == 9f))
        list.add(Menu(10, "100%音量", 0, 0, 0, 0, "", ttsTencentVolume == 10f))
        // The last match wins; with no match, selectIndex keeps its previous value (0 on the first
        // run), and that item's name is the one spoken.
        for (i in 0 until list.size) {
            if (list[i].isSelect) {
                selectIndex = i
            }
        }
        EventSender.send("speak", list[selectIndex].name.toString(), events)
    }

    fun updateUserSetting() {
        val requestJson = JSONObject()
        requestJson.put("version", "android")
        requestJson.put("userId", UserSettings2.userId)
        // Sends the float from tencentVolume rather than the Menu id, although both hold the same
        // number for each index.
        requestJson.put("voiceVolume", tencentVolume[selectIndex])
        Logger.e("request body is $requestJson")
        val body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString())
        disposables.add(DataService.updateUserSetting(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e("$it")
                // Saves locally only on code 200; 104 emits toLogin, other codes have the server
                // message spoken, and the stored volume stays as before.
                if (it.code == 200) {
                    UserSettings2.ttsTencentVolume = tencentVolume[selectIndex]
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
