/*
 * Checks and submits an appeal form, and reports each outcome as an (action, data) pair on events
 * for the screen to handle. name, phone and appeal are data-binding fields. submit checks them in
 * order and stops at the first failure with a "speak" prompt. Otherwise it posts them as JSON to
 * DataService.userAppeal on the io scheduler and handles the reply on the main thread.
 */
package com.zm.cj.ui.login.appeal

import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class AppealViewModel : BaseViewModel() {
    /**
     * A PublishSubject only delivers to current subscribers, so pairs sent before the screen
     * subscribes are lost.
     */
    val events = PublishSubject.create<Pair<String,String>>()

    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val appeal = ObservableField<String>()

    fun submit() {
        if (name.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入姓名", events)
            return
        }

        // Only the length is checked: "1380013800" has 10 characters and is rejected, while any 11
        // characters pass, digits or not.
        if (phone.get().isNullOrEmpty() || phone.get()!!.length != 11) {
            EventSender.send("speak", "请输入正确的手机号", events)
            return
        }

        if (appeal.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入申诉理由", events)
            return
        }

        val jsonObj = JSONObject()
        // The templates turn each field into a plain string value in the JSON body.
        jsonObj.put("name", "${name.get()}")
        jsonObj.put("phone", "${phone.get()}")
        jsonObj.put("appeal", "${appeal.get()}")
        Logger.e("request body is $jsonObj")
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString())

        disposables.add(
            DataService.userAppeal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e("$it")
                    // Code 200 sends "success" with empty data; any other code has the server's
                    // msg spoken to the user.
                    if (it.code == 200) {
                        EventSender.send("success", "", events)
                    }else {
                        EventSender.send("speak", it.msg, events)
                    }
                }) {
                    // Network or parse errors are logged and a "speak" prompt tells the user.
                    Logger.e("$it")
                    EventSender.send("speak", "提交失败，请稍后重试", events)
                }
        )
    }

    fun toAgreement() {
        EventSender.send("toAgreement", "", events)
    }
}
