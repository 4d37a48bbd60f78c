/*
 * Backs a profile-editing screen. It holds the user's profile as data-binding fields and sends
 * commands to the screen through a single PublishSubject of (command, payload) pairs. The click
 * handlers only emit commands. The network methods build a JSON body from the fields and
 * UserSettings2, call DataService on the io scheduler, and handle the reply on the main thread. In
 * every reply handler, code 200 means success, 104 sends "toLogin", and any other code forwards
 * message.msg. queryUserByPhone fills the fields, and postUserInformation sends whatever they hold
 * when it is called.
 */
package com.zm.cj.ui.menu.user.edit

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core2.EventBus
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import events.EventPoster
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class EditViewModel : BaseViewModel() {
    /**
     * The first value of the pair is the command key the subscriber switches on; the second is the
     * payload, which is often the key repeated or an empty string. PublishSubject does not replay,
     * so commands emitted before the screen subscribes are lost.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    val headUrl = ObservableField<String>()
    val nickName = ObservableField<String>()
    /**
     * This is the value actually sent as nickName. nickName is only the displayed text, which
     * queryUserByPhone prefixes with "昵称：".
     */
    val editNickName = ObservableField<String>()
    val sex = ObservableField<String>()
    val birthday = ObservableField<String>()
    val signature = ObservableField<String>()
    val petName = ObservableField<String>()
    /**
     * Set by queryUserByPhone to true only when the server returned a non-empty petName.
     */
    val showPet = ObservableBoolean(false)
    fun chooseHead() {
        events.onNext("chooseHead" to "chooseHead")
    }

    fun postUserInformation() {
        // The fallback strips everything up to the full-width colon: "昵称：Tom" sends "Tom". With no
        // colon, indexOf gives -1, so substring(0) keeps the whole string, as with the raw name
        // set by setNickUpdate. Leaves the field null if nickName was never set.
        if (editNickName.get().isNullOrEmpty()) {
            // Fall back to the displayed nickname without its label prefix
            editNickName.set(
                nickName.get()?.let { it.substring(it.indexOf("：") + 1) }
            )
        }
        // With org.json, putting a null value removes the key, so fields that were never set are
        // left out of the body rather than sent as null.
        val requestBodyParams = JSONObject()
        requestBodyParams.put("userId", UserSettings2.userId)
        requestBodyParams.put("nickName", editNickName.get())
        requestBodyParams.put("sex", sex.get())
        requestBodyParams.put("birthday", birthday.get())
        requestBodyParams.put("signature", signature.get())
        // An empty pet name is not sent at all, so the request cannot set petName to a blank
        // value.
        if (!petName.get().isNullOrEmpty()) {
            requestBodyParams.put("petName", petName.get())
        }
        Logger.e("request body is $requestBodyParams")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            requestBodyParams.toString()
        )

        disposables.add(
            DataService.postUserInformation(requestBody)
                .doOnSubscribe {
                    events.onNext("showLoading" to "")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    Logger.e(message.toString())
                    // Emitted before the code check, and again in the error branch, so the loading
                    // indicator is closed on every outcome.
                    events.onNext("dismissLoading" to "")
                    if (message.code == 200) {
                        // On success the screen is told to go back. Other codes keep the user on
                        // the screen with the server's message.
                        events.onNext("toBack" to "toBack")
                    } else if (message.code == 104) {
                        events.onNext("toLogin" to "")
                    } else {
                        events.onNext("sendMsg" to message.msg)
                    }
                }, { e ->
                    events.onNext("dismissLoading" to "")
                    Logger.e(e.toString())
                })
        )
    }


    fun postUserPortrait(portrait: String) {
        val requestBodyParams = JSONObject()
        requestBodyParams.put("userId", UserSettings2.userId)
        requestBodyParams.put("portrait", portrait)
        Logger.e("request body is $requestBodyParams")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            requestBodyParams.toString()
        )
        disposables.add(
            DataService.postUserPortrait(requestBody)
                .doOnSubscribe {
                    events.onNext("showLoading" to "")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    events.onNext("dismissLoading" to "")
                    Logger.e(message.toString())
                    if (message.code == 200) {
                        // Code 103 is posted to the shared EventBus first. headUrl changes only
                        // after the server accepts the new portrait.
                        EventPoster.post(103, EventBus.instance)
                        headUrl.set(portrait)
                    } else if (message.code == 104) {
                        events.onNext("toLogin" to "")
                    } else {
                        // Failures here use the "speak" key rather than "sendMsg".
                        events.onNext("speak" to message.msg)
                    }
                }, { e ->
                    events.onNext("dismissLoading" to "")
                    Logger.e(e.toString())
                })
        )
    }

    /**
     * The lookup is keyed by the phone number stored in UserSettings2, and it emits no loading
     * commands.
     */
    fun queryUserByPhone() {
        val requestBodyParams = JSONObject()
        requestBodyParams.put("phoneNumber", UserSettings2.userPhone)
        Logger.e("request body is $requestBodyParams")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            requestBodyParams.toString()
        )

        disposables.add(
            DataService.queryUserByPhone(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    Logger.e(message.toString())
                    if (message.code == 200 && message.data != null) {
                        headUrl.set(message.data!!.portrait)
                        nickName.set("昵称：" + message.data!!.nickName)
                        sex.set(message.data!!.sex)
                        birthday.set(message.data!!.birthday)
                        signature.set(message.data!!.signature)
                        // Because isEmpty is called directly, this relies on petName being
                        // non-null in the response data.
                        if (message.data!!.petName.isEmpty())
                            showPet.set(false)
                        else
                            showPet.set(true)
                        petName.set(message.data!!.petName)
                    } else if (message.code == 104) {
                        events.onNext("toLogin" to "")
                    } else {
                        // This method, setNick and setNickUpdate report failures under "sendSms",
                        // a different key from postUserInformation's "sendMsg".
                        events.onNext("sendSms" to message.msg)
                    }
                }, { e ->
                    Logger.e(e.toString())
                })
        )
    }

    fun setNick() {
        disposables.add(
            DataService.getNickName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    Logger.e(message.toString())
                    if (message.code == 200 && message.data != null) {
                        // The fetched name only fills the edit field. Nothing is posted until
                        // postUserInformation runs.
                        editNickName.set(message.data.toString())
                    } else if (message.code == 104) {
                        events.onNext("toLogin" to "")
                    } else {
                        events.onNext("sendSms" to message.msg)
                    }
                }, { e ->
                    Logger.e(e.toString())
                })
        )
    }

    fun setNickUpdate() {
        disposables.add(
            DataService.getNickName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    Logger.e(message.toString())
                    if (message.code == 200 && message.data != null) {
                        // Stored without the "昵称：" prefix. If editNickName already holds text,
                        // postUserInformation sends that text instead of this fetched name,
                        // because the fallback only applies when the edit field is empty.
                        nickName.set(message.data)
                        postUserInformation()
                    } else if (message.code == 104) {
                        events.onNext("toLogin" to "")
                    } else {
                        events.onNext("sendSms" to message.msg)
                    }
                }, { e ->
                    Logger.e(e.toString())
                })
        )
    }


    /**
     * Like updateSex and showCalendar, this only asks the screen to open its own input. The chosen
     * value is expected back in the matching field before postUserInformation is called.
     */
    fun setSignature() {
        events.onNext("setSignature" to "setSignature")
    }


    fun updateSex() {
        events.onNext("updateSex" to "updateSex")
    }

    fun showCalendar() {
        events.onNext("showCalendar" to "showCalendar")
    }

}
