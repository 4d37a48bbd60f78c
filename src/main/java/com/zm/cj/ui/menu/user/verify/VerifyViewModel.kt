package com.zm.cj.ui.menu.user.verify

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
        jsonObject.put("userId", UserSettings2.userId2)
        jsonObject.put("name", realName.get().toString())
        jsonObject.put("idCard", idCard.get().toString())
        b_2.e("request body is ${jsonObject}")
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.a(
            DataService.postIdCardUpload(body)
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
                            events.g(Pair("success","success"))

                        }else if(it.code==104){
                            events.g(Pair("toLogin",""))

                        }else{
                            EventSender.send("speak",it.msg,events)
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
