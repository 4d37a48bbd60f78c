/*
 * Runs a phone login screen. Data-bound fields hold the phone number, code, password, consent flag
 * and mode, and action methods check them, post JSON bodies through DataService on the IO
 * scheduler and handle replies on the main thread. All results reach the screen only as (key,
 * value) string pairs pushed on events, either directly or through EventSender. A successful login
 * copies the token and user fields into UserSettings2, then emits loginSuccess with "2" when sex
 * is "男" or "女", or with "sex" otherwise. updateSex posts a gender and, on success, emits the same
 * "2" pair.
 */
package com.zm.cj.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import app.core.AppUtil

import cn.wildfire.chat.kit.ChatManagerHolder

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import storage.UserSettings2

class LoginViewModel : BaseViewModel() {

    /**
     * A PublishSubject replays nothing, so a subscriber only sees pairs emitted after it
     * subscribes; results of requests that finish before that are lost.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val phoneNumber = ObservableField<String>()
    val phoneCode = ObservableField<String>()
    val pass = ObservableField<String>()
    val update = ObservableField<String>("切换到密码登录")
    /**
     * This text is sent unchanged as "address" in both login bodies, so the default string is
     * posted if nothing replaces it.
     */
    val address = ObservableField<String>("未授权无地址")
    var loginByCode = ObservableField<String>("获取验证码")
    var sex = ObservableInt(1)
    var check = ObservableBoolean(false)
    /**
     * At call time, toLogin reads this to choose whether to check and send pass as "pwd" or
     * phoneCode as "captcha".
     */
    var isPassMode = ObservableBoolean(false)

    private fun speak(v: String) {
        EventSender.send("speak", v, events)
    }

    /**
     * Flips the consent flag; getCode, toAuthLogin and toLogin stop and emit a "check" pair while
     * it is false.
     */
    fun checkClick() {
        if (check.get()) {
            check.set(false)
        } else {
            check.set(true)
        }
    }

    fun getCode() {
        // Only the length is checked: a 10-character input fails, and any 11 characters pass,
        // digits or not. A null value also fails, because null?.length is not 11.
        if (phoneNumber.get().isNullOrEmpty() || phoneNumber.get()?.length != 11) {
            speak("请输入正确的手机号")
            return
        } else {
            if (!check.get()) {
                // The value names the blocked action ("getCode", "authLogin" or "login"), so the
                // three "check" events can be told apart.
                EventSender.send("check", "getCode", events)
                return
            }
            //发起请求
            val params = JSONObject()
            params.put("phoneNumber", phoneNumber.get().toString())
            Logger.e("request body is " + params)
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                params.toString()
            )
            // The request runs on the IO scheduler, and its callbacks run on the main thread,
            // where bound fields and UI subscribers live.
            val observable = DataService.sendSms(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The subscription is kept in the inherited disposables, so it can be disposed
            // together with the other pending requests.
            disposables.add(observable.subscribe({
                Logger.e(it.toString())
                // Replies split three ways: 200 is success, 104 forwards the server message under
                // key "104", and any other code is spoken.
                if (it.code == 200) {
                    EventSender.send("sendSuccess", "", events)
                } else if (it.code == 104) {
                    EventSender.send("104", it.msg, events)
                } else {
                    speak(it.msg)
                }

            }, {
                // Transport errors are only logged and emit no event, so the screen gets no
                // feedback on them.
                Logger.error(it)
            }))
        }
    }

    /**
     * JSONObject.put can throw JSONException, which this declares for callers.
     */
    @Throws(JSONException::class)
    fun loginUm(token: String) {
        //发起请求
        val params = JSONObject()
        params.put("youmengToken", token)
        params.put("address", address.get().toString())
        params.put("mould", "android")
        // clientId comes from the chat manager, so ChatManagerHolder.gChatManager must be set up
        // before this is called.
        params.put("clientId", ChatManagerHolder.gChatManager.clientId)
        params.put("channel", "baoyi")
        Logger.e("request body is " + params)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        val observable = DataService.postPhoneByUmToken(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe({
            Logger.e(it.toString())
            if (it.code == 200) {
                // A 200 reply with null data stores nothing and emits no event.
                if (it.data != null) {
                    val data = it.data!!
                    val setting = UserSettings2
                    // The session token is stored only in its AppUtil.encryptRsa form.
                    setting.loginAuthorization = AppUtil.encryptRsa(data.token)
                    setting.userPhone = data.user.phone
                    setting.userId = data.user.id.toString()
                    setting.accountNo = data.user.accountNo
                    setting.nickName = data.user.nickName
                    setting.userLevel = data.user.level
                    setting.userImToken = data.imToken
                    setting.userGuidance = data.user.guidance
                    Logger.e("[" + "${data.user.sex == "男"}" + "]----------[" + data.user.sex + "]")
                    // Only "男" or "女" completes the login and sets loginStatus. Any other value,
                    // such as an empty string, emits "sex" and leaves loginStatus as it was.
                    if (data.user.sex == "男" || data.user.sex == "女") {
                        setting.loginStatus = true
                        events.onNext(Pair("loginSuccess", "2"))
                    } else {
                        events.onNext(Pair("loginSuccess", "sex"))
                    }
                }
            } else if (it.code == 104) {
                EventSender.send("104", it.msg, events)
            } else {
                speak(it.msg)
            }

        }, {
            Logger.e(it.toString())
        }))
    }

    /**
     * Only gates on consent; the auth flow itself starts from the "toAuthLogin" event.
     */
    fun toAuthLogin() {
        if (!check.get()) {
            EventSender.send("check", "authLogin", events)
            return
        } else {
            EventSender.send("toAuthLogin", "", events)
        }
    }

    fun toBack() {
        EventSender.send("toBack", "toBack", events)
    }

    /**
     * Checks run in order: phone length, then the password or code depending on mode, then
     * consent. Each failure returns before any request is built.
     */
    fun toLogin() {
        if (phoneNumber.get().isNullOrEmpty() || phoneNumber.get()?.length != 11) {
            speak("请输入正确的手机号")
            return
        } else {
            if (isPassMode.get()) {
                if (pass.get().isNullOrEmpty()) {
                    speak("请输入登录密码")
                    return
                }
            } else {
                if (phoneCode.get().isNullOrEmpty()) {
                    speak("请输入验证码")
                    return
                }
            }
            if (!check.get()) {
                EventSender.send("check", "login", events)
                return
            }
            val params = JSONObject()
            params.put("phoneNumber", phoneNumber.get().toString())
            if (isPassMode.get()) {
                params.put("pwd", pass.get().toString())
            } else {
                params.put("captcha", phoneCode.get().toString())
            }
            params.put("address", address.get().toString())
            params.put("mould", "android")
            params.put("clientId", ChatManagerHolder.gChatManager.clientId)
            params.put("channel", "baoyi")
            // credentials are left out of the log
            Logger.e("request body is " + JSONObject(params.toString()).apply {
                remove("pwd")
                remove("captcha")
            })
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                params.toString()
            )
            val observable = DataService.captchaLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(observable.subscribe({
                Logger.e(it.toString())
                if (it.code == 200) {
                    if (it.data != null) {
                        val data = it.data!!
                        val setting = UserSettings2
                        setting.loginAuthorization = AppUtil.encryptRsa(data.token)
                        // Unlike loginUm, the phone is taken from the input field rather than the
                        // reply, and portrait is stored where loginUm stores accountNo.
                        setting.userPhone = phoneNumber.get().toString()
                        setting.userId = data.user.id.toString()
                        setting.userAvatar = data.user.portrait
                        setting.nickName = data.user.nickName
                        setting.userLevel = data.user.level
                        setting.userImToken = data.imToken
                        setting.userGuidance = data.user.guidance
                        Logger.e("[" + "${data.user.sex == "男"}" + "]----------[" + data.user.sex + "]")
                        if (data.user.sex == "男" || data.user.sex == "女") {
                            setting.loginStatus = true
                            events.onNext(Pair("loginSuccess", "2"))
                        } else {
                            events.onNext(Pair("loginSuccess", "sex"))
                        }
                    }
                } else if (it.code == 104) {
                    EventSender.send("104", it.msg, events)
                } else {
                    speak(it.msg)
                }

            }, {
                Logger.error(it)
            }))
        }
    }

    fun torPrivacy() {
        EventSender.send("torPrivacy", "torPrivacy", events)
    }

    /**
     * Flips between code and password login without clearing either field.
     */
    fun updateMode() {
        if (isPassMode.get()) {
            isPassMode.set(false)
        } else {
            isPassMode.set(true)
        }
    }

    /**
     * The gender is sent as the given Int under "gender". The sex field is not read here.
     */
    fun updateSex(sex: Int) {
        //发起请求
        val params = JSONObject()
        params.put("gender", sex)
        Logger.e("request body is " + params)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        val observable = DataService.updateSex(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe({
            Logger.e(it.toString())
            if (it.code == 200) {
                // Success marks the user as logged in, which completes a login that earlier
                // emitted "sex".
                UserSettings2.loginStatus = true
                events.onNext(Pair("loginSuccess", "2"))
            } else if (it.code == 104) {
                EventSender.send("104", it.msg, events)
            } else {
                speak(it.msg)
                // After speaking the message, the "sex" pair is emitted again, the same pair that
                // led to this step.
                events.onNext(Pair("loginSuccess", "sex"))
            }
        }, {
            Logger.error(it)
        }))
    }
}
