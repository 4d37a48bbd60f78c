/*
 * Chooses a speech rate for the engine named by UserSettings2.ttsEngine, with one rate table for
 * engine 0 and another for every other value. The init method for the active engine fills list
 * with one entry per table element in the same order, so a menu index maps straight to a rate. It
 * then marks the stored rate's entry and announces it. updateUserSetting maps selectIndex through
 * the current engine's table, posts the rate, and stores it locally only on a 200 reply. The init
 * method that was called must match the current engine, or the index is read against the other
 * table.
 */
package com.zm.cj.ui.settings.tts.speed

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

class SpeedViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()
    /**
     * Order matches initSystemData's entries: index i shows systemSpeed[i], so index 2 means 1.5f.
     */
    private val systemSpeed = arrayOf(0.5f, 1f, 1.5f, 2f)
    /**
     * Has five rates against the system table's four, so selectIndex must stay below the size of
     * whichever table is in use.
     */
    private val tencentSpeed = arrayOf(0.6f, 0.8f, 1f, 1.2f, 1.5f)

    var selectIndex = 0

    fun initSystemData() {
        // Compared with exact float equality; a stored rate that is not in the table leaves no
        // entry selected.
        val ttsSpeed = UserSettings2.ttsSystemSpeed
        list.run {
            clear()
            add(Menu(0, "0.5倍速", 0, 0, 0, 0, "", ttsSpeed == 0.5f))
            add(Menu(1, "1倍速", 0, 0, 0, 0, "", ttsSpeed == 1f))
            add(Menu(2, "1.5倍速", 0, 0, 0, 0, "", ttsSpeed == 1.5f))
            add(Menu(3, "2倍速", 0, 0, 0, 0, "", ttsSpeed == 2f))
        }

        // The last matching entry wins; if none matches, selectIndex keeps its previous value,
        // which is 0 on a new instance.
        for (i in 0 until list.size) {
            if (list[i].isSelect) {
                selectIndex = i
            }
        }

        EventSender.send("speak", list[selectIndex].name.toString(), events)
    }

    fun initTencentData() {
        val ttsSpeed = UserSettings2.ttsTencentSpeed
        list.run {
            clear()
            add(Menu(0, "0.6倍速", 0, 0, 0, 0, "", ttsSpeed == 0.6f))
            add(Menu(1, "0.8倍速", 0, 0, 0, 0, "", ttsSpeed == 0.8f))
            add(Menu(2, "1倍速", 0, 0, 0, 0, "", ttsSpeed == 1f))
            add(Menu(3, "1.2倍速", 0, 0, 0, 0, "", ttsSpeed == 1.2f))
            add(Menu(4, "1.5倍速", 0, 0, 0, 0, "", ttsSpeed == 1.5f))
        }

        for (i in 0 until list.size) {
            if (list[i].isSelect) {
                selectIndex = i
            }
        }

        EventSender.send("speak", list[selectIndex].name.toString(), events)
    }

    fun updateUserSetting() {
        // Engine 1 with selectIndex 3 gives tencentSpeed[3], which is 1.2f.
        val speed = if (UserSettings2.ttsEngine == 0) {
            systemSpeed[selectIndex]
        } else {
            tencentSpeed[selectIndex]
        }
        val body = JSONObject()
        body.put("version", "android")
        body.put("userId", UserSettings2.userId)
        // The rate itself is sent, not the menu index, unlike the engine setting.
        body.put("speed", speed)

        Logger.log("request body is $body")

        val result = RequestBody.create(
            MediaType.parse("application/json"), body.toString()
        )

        disposables.add(DataService.updateUserSetting(result)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.log(it.toString())
                when (it.code) {
                    200 -> {
                        // The engine is read again when the reply arrives, so the rate is saved to
                        // the engine that is current at that moment.
                        if (UserSettings2.ttsEngine == 0) {
                            UserSettings2.ttsSystemSpeed = systemSpeed[selectIndex]
                        } else {
                            UserSettings2.ttsTencentSpeed = tencentSpeed[selectIndex]
                        }

                        EventSender.send("engine", "切换到${list[selectIndex].name}", events)
                    }
                    // 104 asks for a new login
                    104 -> {
                        EventSender.send("toLogin", "", events)
                    }
                    else -> {
                        // For codes other than 200 and 104, the server's message is spoken back to
                        // the user.
                        EventSender.send("speak", it.msg, events)
                    }
                }
            }, { Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it)) })
        )
    }
}
