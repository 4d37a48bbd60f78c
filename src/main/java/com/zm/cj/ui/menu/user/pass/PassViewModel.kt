/*
 * Checks the password form bound to the layout, sends it as a JSON body through
 * DataService.changePwd, and reports the result on the events subject as key/text pairs. A missing
 * new password stops the method before any request is made. Otherwise the response code picks the
 * key: 200 gives "success" with the server message, 104 gives "toLogin", and any other code gives
 * "speak" with the server message.
 */
package com.zm.cj.ui.menu.user.pass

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

class PassViewModel : BaseViewModel() {
    val oldPass = ObservableField<String>()
    val newPass = ObservableField<String>()
    fun fixPass() {
        // Only the new password is required. A null or empty old password is still sent, as ""
        // through orEmpty.
        if(newPass.get().isNullOrEmpty()){
            EventSender.send("speak","请设置您的密码",events)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("oldPwd", oldPass.get().orEmpty())
        // toString cannot produce "null" here, because the check above already rejected a null
        // value.
        jsonObject.put("newPwd", newPass.get().toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(
            DataService.changePwd(body)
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
                            events.onNext(Pair("success",it.msg))

                        }else if(it.code==104){
                            EventSender.send("toLogin","",events)

                        }else{
                            events.onNext(Pair("speak",it.msg))

                        }
                    },
                    {
                        // A failed request is only logged, and no event is emitted, so the screen
                        // shows no message for it.
                        Logger.e(ErrorLogFormatter.format("dismissLoading","",events,it))
                    }
                )
        )
    }

    /**
     * A PublishSubject delivers only to current subscribers, so events emitted before the activity
     * subscribes are lost.
     */
    val events = PublishSubject.create<Pair<String,String>>()
}
