/*
 * Checks the name and ID card fields bound to the verification form, then posts them with the
 * stored user id as JSON to DataService.postIdCardUpload. The name is checked before the ID card,
 * so if both are empty only the name prompt is sent. The response code maps to events: 200 to
 * "success", 104 to "toLogin", and anything else to "speak" with the server message. A transport
 * error is only logged.
 */
package com.zm.cj.ui.menu.user.verify

import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class VerifyViewModel : BaseViewModel() {
    val realName = ObservableField<String>()
    val idCard = ObservableField<String>()
    fun toVerify(){
        if(realName.get().isNullOrEmpty()){
            EventSender.send("speak","请输入姓名",events)
            return
        }
        if(idCard.get().isNullOrEmpty()){
            EventSender.send("speak","请输入身份证号",events)
            return
        }
        val jsonObject = JSONObject()
        // The user id is read from UserSettings2 when the call is made, not taken from the form.
        jsonObject.put("userId", UserSettings2.userId)
        jsonObject.put("name", realName.get().toString())
        jsonObject.put("idCard", idCard.get().toString())
        // Only the key names userId, name and idCard are logged, not the values that were entered.
        Logger.e("request body fields are ${jsonObject.keys().asSequence().toList()}")
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(
            DataService.postIdCardUpload(body)
                .doOnSubscribe {
                    EventSender.send("showLoading","",events)
                }
                // request runs on the io scheduler, result is handled on the main thread
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.e(EventLogFormatter.format("dismissLoading","",events,it))
                        if(it.code==200){
                            // The success pair carries the fixed text "success" rather than the
                            // server message.
                            events.onNext(Pair("success","success"))

                        }else if(it.code==104){
                            events.onNext(Pair("toLogin",""))

                        }else{
                            EventSender.send("speak",it.msg,events)
                        }
                    },
                    {
                        Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
                    }
                )
        )

    }
    /**
     * Events use the same PublishSubject pattern as the password screen, so emissions made while
     * nothing is subscribed are not replayed.
     */
    val events = PublishSubject.create<Pair<String,String>>()
}
