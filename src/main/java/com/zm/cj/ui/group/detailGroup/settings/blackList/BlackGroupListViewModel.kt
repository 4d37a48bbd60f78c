package com.zm.cj.ui.group.detailGroup.settings.blackList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.ImCommonData
import com.zm.cj.model.Result
import com.zm.cj.model.SingleGroupMemberData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import ao.Logger
import mj.a_2
import mk.b_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import pk.u0_2
import rj.g_2
import vi.EventPoster

class BlackGroupListViewModel : BaseViewModel() {
    val events = nk.e_2.o8<u0_2<String, String>>()
    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()
    val list = ObservableArrayList<ImCommonData>()

    /**
     * conversationId must be set first; if it is null, toString() sends the text "null" as the id.
     */
    fun getGroupDetails(){
        disposables.a(
            DataService.queryGroupMemberStatusList(conversationId.get().toString(), 2)
                .U{ EventSender.send("showLoading", "", events) }
                .d1(b_2.d()).I0(a_2.c()).b1(
                g_2<Result<List<ImCommonData>>> {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // The list is cleared before the code is checked, so any reply empties it and
                    // only a 200 with non-empty data refills it.
                    list.clear()
                    if(it.code == 200){
                        // A 200 with null data leaves the list empty but sends no "noData" event,
                        // unlike an empty list.
                        if(it.data==null) return@g_2
                        if (!it.data!!.isEmpty()){
                            list.addAll(it.data!!)
                        }else events.g(u0_2("noData", ""))
                    }else if(it.code == 104){
                        events.g(u0_2("toLogin", ""))
                    }else{
                        EventSender.send("speak", it.msg, events)
                    }
                },
                g_2<Throwable> {
                    // On failure the list is left as it was, since clearing happens only when a
                    // reply arrives.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                }))
    }

    fun removeUserFromGroupBlackList(imCommonData: ImCommonData) {
        val json = JSONObject().apply {
            put("type", 2)
            put("flag", 2)
            put("groupId", conversationId.get())
            // uId is sent as a JSON string, not a number.
            put("userId", imCommonData.uId.toString())
        }
        Logger.e("request body is $json")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        disposables.a(
            DataService.updateMemberStatus(
                requestBody
            ).U { EventSender.send("showLoading", "", events) }
                .d1(b_2.d()).I0(a_2.c()).b1(
                    g_2<Result<SingleGroupMemberData>> {
                        Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                        if (it.code == 200) {
                            EventSender.send("speak", "移除${imCommonData.nickName}黑名单成功", events)
                            // After a removal the list is fetched again from the server, not
                            // edited locally.
                            getGroupDetails()
                            EventPoster.post(112, gj.e_2.b())
                        } else if (it.code == 104) {
                            EventSender.send("toLogin", "", events)
                        } else {
                            EventSender.send("speak", it.msg, events)
                        }
                    },
                    g_2<Throwable> {
                        Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                    }))
    }
}
