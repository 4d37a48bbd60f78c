package com.zm.cj.ui.friendInfo

import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Result
import com.zm.cj.model.UserInfo

import rxandroid.AndroidSchedulers

import schedulers.Schedulers

import subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class FriendInfoViewModel : BaseViewModel() {
    val events = PublishSubject.o8<Pair<String, String>>()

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
        // A null phone leaves friendId out of the body, because JSONObject.put with a null value
        // removes the key.
        parameters.put("friendId", phone)
        Logger.e("request body is $parameters")
        val body = RequestBody.create(MediaType.parse("application/json"), parameters.toString())
        DataService.getOtherUserInfo(body)
            // show the loading indicator as soon as the request is subscribed
            .U {
                events.g(Pair("showLoading", ""))
            }
            .d1(Schedulers.d())
            .I0(AndroidSchedulers.c())
            .b1({ result: Result<UserInfo> ->
                events.g(Pair("dismissLoading", ""))
                Logger.e(result.toString())
                // 200 fills the fields, 104 emits toLogin, and any other code passes result.msg on
                // in a sendSms event.
                if (result.code == 200) {
                    // A 200 result with null data leaves every field at its previous value.
                    result.data?.let { data ->
                        headUrl.p(data.portrait)
                        id.p(data.accountNo)
                        nickName.p(data.nickName)
                        // Level is shown with the suffix 级, so level 5 becomes "5级".
                        level.p(data.level.toString() + "级")
                        intimacy.p(data.intimacyLevel.toString())
                        levelTitle.p(data.levelTitle)
                        // Only vip == 1 shows vipTitle; any other value shows "未开通".
                        val vipTitle = if (data.vip == 1) {data.vipTitle} else "未开通"
                        vip.p(vipTitle)
                        sex.p(data.sex)
                        signature.p(data.signature)
                    }
                } else if(result.code == 104) {
                    events.g(Pair("toLogin", ""))
                } else {
                    events.g(Pair("sendSms", result.msg))
                }
            }, { throwable: Throwable ->
                Logger.e(throwable.toString())
                // The error path dismisses loading as well, matching the result path.
                events.g(Pair("dismissLoading", ""))
            })
            .let { disposables.a(it) }

    }


}
