/*
 * Loads another user's profile by friend id and copies its fields into observable strings for the
 * layout, reporting loading, login and error outcomes through events. queryUserByPhone posts a
 * JSON body and emits showLoading once subscribed. On the main thread it emits dismissLoading
 * before checking the result code. Code 200 fills the fields, 104 emits toLogin, and any other
 * code emits sendSms carrying the server message. A failed request is logged and also dismisses
 * loading, so the indicator is not left showing.
 */
package com.zm.cj.ui.friendInfo

import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Result
import com.zm.cj.model.UserInfo

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class FriendInfoViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField("用户资料")

    val headUrl = ObservableField<String>()
    val id = ObservableField<String>()
    val nickName = ObservableField<String>()
    val level = ObservableField<String>()
    val intimacy = ObservableField<String>()
    val levelTitle = ObservableField<String>()
    val vip = ObservableField<String>()
    val sex = ObservableField<String>()
    val signature = ObservableField<String>()

    fun queryUserByPhone(phone: String?) {
        val parameters = JSONObject()
        // With org.json, putting a null value removes the key, so a null phone sends the body {}.
        parameters.put("friendId", phone)
        Logger.e("request body is $parameters")
        val body = RequestBody.create(MediaType.parse("application/json"), parameters.toString())
        DataService.getOtherUserInfo(body)
            .subscribeOn(Schedulers.io())
            // show the loading indicator as soon as the request is subscribed
            .doOnSubscribe {
                events.onNext(Pair("showLoading", ""))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Result<UserInfo?> ->
                events.onNext(Pair("dismissLoading", ""))
                Logger.e(result.toString())
                if (result.code == 200) {
                    // A 200 result with null data leaves every field at its previous value and
                    // emits no further event.
                    result.data?.let { data ->
                        headUrl.set(data.portrait)
                        id.set(data.accountNo)
                        nickName.set(data.nickName)
                        // For example, level 3 becomes "3" followed by the level suffix.
                        level.set(data.level.toString() + "级")
                        intimacy.set(data.intimacyLevel.toString())
                        levelTitle.set(data.levelTitle)
                        // Only vip equal to exactly 1 shows vipTitle; any other value, such as 0
                        // or 2, shows the fixed not-opened text.
                        val vipTitle = if (data.vip == 1) {data.vipTitle} else "未开通"
                        vip.set(vipTitle)
                        sex.set(data.sex)
                        signature.set(data.signature)
                    }
                } else if(result.code == 104) {
                    events.onNext(Pair("toLogin", ""))
                } else {
                    events.onNext(Pair("sendSms", result.msg))
                }
            }, { throwable: Throwable ->
                Logger.e(throwable.toString())
                events.onNext(Pair("dismissLoading", ""))
            })
            .let { disposables.add(it) }

    }


}
