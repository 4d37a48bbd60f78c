/*
 * Offers an on/off choice for one personal setting and saves it on the server. initData must run
 * after id is set: it reads the stored switch, fills the two-entry list and picks selectIndex.
 * updateUserSetting then posts selectIndex under a key chosen from id. On success with id 45, it
 * mirrors the choice into UserSettings2 and announces it through events.
 */
package com.zm.cj.ui.settings.personal.details

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import storage.UserSettings2

class PersonalDetailsViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()
    var selectIndex = 0
    fun initData() {
        // Only id 45 (public screen messages) is backed by a stored switch
        val logged = if (id.get() == 45) {
            UserSettings2.publicMessageReadSwitch
        } else {
            false
        }
        Logger.e("----------  $logged")
        // Index 0 is "on", index 1 is "off"
        selectIndex = if (logged) 1 else 0
        // The flip maps the switch to that index: logged true gives 1 and then 0 (on), while
        // logged false gives 0 and then 1 (off).
        selectIndex = (selectIndex xor 1)
        list.clear()
        // The last argument marks each entry from the switch, so the marked entry is always the
        // one at selectIndex.
        list.add(Menu(0, "打开", 0, 0, 0, 0, "", logged))
        list.add(Menu(1, "关闭", 0, 0, 0, 0, "", (logged xor true)))
        // Speaks the name of the entry that the stored switch currently points to.
        events.onNext(Pair("speak", list[selectIndex].name.toString()))
    }

    fun updateUserSetting() {
        val key = if (id.get() == 45) {
            "publicScreenMessages"
        } else {
            ""
        }
        val bodyJsonObj = JSONObject()
        bodyJsonObj.put("version", "android")
        bodyJsonObj.put("userId", UserSettings2.userId)
        // The server receives 0 for on and 1 for off, the same index the list uses.
        bodyJsonObj.put(key, selectIndex)
        Logger.e("request body is $bodyJsonObj")
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJsonObj.toString())
        disposables.add(
            DataService.updateUserSetting(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    if (it.code == 200) {
                        // For any id other than 45, a success changes nothing locally; otherwise
                        // index 0 stores true and any other index stores false.
                        when {
                            id.get() != 45 -> {
                                return@subscribe
                            }
                            selectIndex == 0 -> {
                                UserSettings2.publicMessageReadSwitch = true
                                events.onNext(Pair("speak", "已开启公屏消息朗读"))
                                return@subscribe
                            }
                            else -> {
                                UserSettings2.publicMessageReadSwitch = false
                                events.onNext(Pair("speak", "已关闭公屏消息朗读"))
                                return@subscribe
                            }
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        events.onNext(Pair("speak", it.msg))
                    }
                },
                {
                    Logger.e("$it")
                })
        )
    }

}
