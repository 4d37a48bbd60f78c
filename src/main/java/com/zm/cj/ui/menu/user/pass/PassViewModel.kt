package com.zm.cj.ui.menu.user.pass

import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import ao.b_2
import mj.a_2
import nk.e_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PassViewModel : BaseViewModel() {
    val oldPass = ObservableField<String>()
    val newPass = ObservableField<String>()
    fun fixPass() {
        if(newPass.get().isNullOrEmpty()){
            EventSender.send("speak","请设置您的密码",events)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("oldPwd", oldPass.get().toString())
        jsonObject.put("newPwd", newPass.get().toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.a(
            DataService.changePwd(body)
                .U {
                    EventSender.send("showLoading","",events)
                }
                // request runs on the io scheduler, result is handled on the main thread
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1(
                    {
                        b_2.e(EventLogFormatter.format("dismissLoading","",events,it))
                        if(it.code==200){
                            events.g(Pair("success",it.msg))

                        }else if(it.code==104){
                            EventSender.send("toLogin","",events)

                        }else{
                            events.g(Pair("speak",it.msg))

                        }
                    },
                    {
                        b_2.e(ErrorLogFormatter.format("dismissLoading","",events,it))
                    }
                )
        )
    }

    val events = e_2.o8<Pair<String,String>>()
}
