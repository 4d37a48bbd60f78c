/*
 * Holds the old number, new number and code fields bound to the screen, plus a label field for the
 * code button, and reports outcomes as (key, message) pairs on a PublishSubject the activity
 * subscribes to. getCode asks the server to text a code to the new number; submit sends the user
 * id, both numbers and the code to change the number. Each validates input first and emits a
 * notice instead of calling the server when validation fails. Requests run on the io scheduler,
 * results arrive on the main thread, and each subscription is held in disposables.
 */
package com.zm.cj.ui.menu.user.fixPhone

import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class FixPhoneViewModel : BaseViewModel() {

    /**
     * A PublishSubject keeps no history, so events sent before the activity subscribes are lost.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val oldPhone = ObservableField<String>()
    val newPhone = ObservableField<String>()
    val newPhoneCode = ObservableField<String>()
    /**
     * Starts as the idle label; the activity overwrites it with countdown text and restores it
     * when the countdown finishes.
     */
    var newPhoneByCode = ObservableField<String>().apply { set("获取验证码") }


    fun getCode() {
        // Only the length is checked: null, empty or any length other than 11 fails, so a
        // 10-character entry is rejected while 11 letters pass.
        if (oldPhone.get().isNullOrEmpty() || oldPhone.get().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的旧手机号", events)
            return
        }
        if (newPhone.get().isNullOrEmpty() || newPhone.get().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的新手机号", events)
            return
        }

        val json = JSONObject().apply {
            // The old number is validated above, but only the new number goes in this request.
            put("newPhoneNumber", newPhone.get().toString())
        }

        Logger.e("request body is $json")

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.add(DataService.querySendSmsNewPhone(body)
            .doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                // Any code other than 200 is spoken using the server's msg.
                if (it.code != 200) {
                    EventSender.send("speak", it.msg, events)
                } else if (it.code == 200) {
                    // 验证码发送成功
                    EventSender.send("sendSuccess", "", events)
                }
            }, {
                // A failed request dismisses the loading and speaks a notice; the countdown
                // never starts.
                Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                EventSender.send("speak", "网络异常，请稍后重试", events)
            })
        )
    }

    fun submit() {
        if (oldPhone.get().isNullOrEmpty() || oldPhone.get().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的旧手机号", events)
            return
        }
        if (newPhone.get().isNullOrEmpty() || newPhone.get().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的新手机号", events)
            return
        }
        // The code is only required to be non-empty.
        if (newPhoneCode.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入验证码", events)
            return
        }

        val json = JSONObject().apply {
            put("userId", UserSettings2.userId)
            put("phoneNumber", oldPhone.get().toString())
            put("newPhoneNumber", newPhone.get().toString())
            put("code", newPhoneCode.get().toString())
        }

        Logger.e("request body is $json")

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.add(DataService.postUserPhoneNumber(body)
            .doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                // 200 maps to success and 104 to toLogin; any other code, e.g. 500, speaks msg,
                // and return@subscribe skips onNext.
                events.onNext(when (it.code) {
                    200 -> "success" to ""
                    104 -> "toLogin" to ""
                    else -> {
                        EventSender.send("speak", it.msg, events)
                        return@subscribe
                    }
                })
            }, {
                Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                EventSender.send("speak", "网络异常，请稍后重试", events)
            })
        )
    }
}
