package com.zm.cj.ui.menu.user.fixPhone

import androidx.databinding.ObservableField
import ao.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import mj.AndroidSchedulers
import mk.Schedulers
import nk.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class FixPhoneViewModel : BaseViewModel() {

    /**
     * Each event is a (type, payload) pair. The screen switches on the type string and uses the
     * payload as text to speak.
     */
    val events = PublishSubject.o8<Pair<String, String>>()

    val oldPhone = ObservableField<String>()
    val newPhone = ObservableField<String>()
    val newPhoneCode = ObservableField<String>()
    var newPhoneByCode = ObservableField<String>().apply { p("获取验证码") }


    fun getCode() {
        // The only check is a length of exactly 11 characters; digits are not checked. The old
        // number is required here even though only the new one is sent.
        if (oldPhone.o().isNullOrEmpty() || oldPhone.o().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的旧手机号", events)
            return
        }
        if (newPhone.o().isNullOrEmpty() || newPhone.o().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的新手机号", events)
            return
        }

        val json = JSONObject().apply {
            put("newPhoneNumber", newPhone.o().toString())
        }

        Logger.e("request body is $json")

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.a(DataService.querySendSmsNewPhone(body)
            .U {
                EventSender.send("showLoading", "", events)
            }
            .d1(Schedulers.d()).I0(AndroidSchedulers.c())
            .b1({
                Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                // Any non-200 code speaks the server's message. Only 200 starts the resend
                // countdown.
                if (it.code != 200) {
                    EventSender.send("speak", it.msg, events)
                } else if (it.code == 200) {
                    // 验证码发送成功
                    EventSender.send("sendSuccess", "", events)
                }
            }, {
                // A failed request is only logged. No event reaches the screen, so the countdown
                // never starts.
                Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
            })
        )
    }

    fun submit() {
        if (oldPhone.o().isNullOrEmpty() || oldPhone.o().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的旧手机号", events)
            return
        }
        if (newPhone.o().isNullOrEmpty() || newPhone.o().toString().length != 11) {
            EventSender.send("sendSms", "请输入正确的新手机号", events)
            return
        }
        // The code is only checked for being non-empty, not for length.
        if (newPhoneCode.o().isNullOrEmpty()) {
            EventSender.send("speak", "请输入验证码", events)
            return
        }

        val json = JSONObject().apply {
            put("userId", UserSettings2.userId)
            put("phoneNumber", oldPhone.o().toString())
            put("newPhoneNumber", newPhone.o().toString())
            put("code", newPhoneCode.o().toString())
        }

        Logger.e("request body is $json")

        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.a(DataService.postUserPhoneNumber(body)
            .U {
                EventSender.send("showLoading", "", events)
            }
            .d1(Schedulers.d()).I0(AndroidSchedulers.c())
            .b1({
                Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                // 200 maps to "success" and 104 to "toLogin". Any other code speaks the server
                // message instead.
                events.g(when (it.code) {
                    200 -> "success" to ""
                    104 -> "toLogin" to ""
                    else -> {
                        EventSender.send("speak", it.msg, events)
                        // This leaves the handler before the outer call, so for other codes only
                        // the spoken message goes out.
                        return@b1
                    }
                })
            }, {
                Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
            })
        )
    }
}
