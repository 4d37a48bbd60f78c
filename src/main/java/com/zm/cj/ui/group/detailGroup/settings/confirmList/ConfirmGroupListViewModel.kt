package com.zm.cj.ui.group.detailGroup.settings.confirmList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import ao.b_2
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.IMConfirmGroupData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import mj.a_2
import nk.e_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class ConfirmGroupListViewModel : BaseViewModel() {

    val events = e_2.o8<Pair<String, String>>()

    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()

    val list: ObservableArrayList<IMConfirmGroupData> =
        ObservableArrayList<IMConfirmGroupData>()

    fun queryGroupQueryUser() {
        val rqBody = JSONObject()
        with(rqBody) {
            // If conversationId is unset, JSONObject.put with a null value removes the key, so the
            // request is sent without groupId.
            put("groupId", conversationId.get())
        }
        b_2.e("request body is $rqBody")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            rqBody.toString()
        )
        disposables.a(
            DataService.queryGroupQueryUser(body).U { EventSender.send("showLoading", "", events) }
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1({
                    b_2.e(EventLogFormatter.sendAndDescribe("dismissLoading", "", events, it))
                    // Cleared before the code is checked, so every answer, including an error,
                    // leaves the list empty instead of keeping old rows.
                    list.clear()
                    if (it.code == 200) {
                        // A 200 with null data neither fills the list nor sends "noData".
                        if (it.data != null) {
                            if (it.data.isNotEmpty()) {
                                list.addAll(it.data)
                            } else {
                                events.g(Pair("noData", "没有申请成员"))
                            }
                        }

                    } else if (it.code == 104) {
                        // Code 104 goes to "toLogin" and the server message is not shown.
                        events.g(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, { throwable: Throwable ->
                    b_2.e(ErrorLogFormatter.sendAndDescribe("dismissLoading", "", events, throwable))
                })
        )
    }

    /**
     * state：1 同意，2 拒绝
     */
    fun postApproveGroupApplications(imConfirmGroupData: IMConfirmGroupData, state: Int) {
        val rqBody = JSONObject()
        with(rqBody) {
            put("groupId", conversationId.get())
            put("userId", imConfirmGroupData.userId)
            put("state", state)
        }
        b_2.e("request body is $rqBody")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            rqBody.toString()
        )
        disposables.a(
            DataService.postApproveGroupApplications(body)
                .U { EventSender.send("showLoading", "", events) }
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1({
                    b_2.e(EventLogFormatter.sendAndDescribe("dismissLoading", "", events, it))
                    // Every approve or reject answer empties the whole list, even on error. Rows
                    // come back only after queryGroupQueryUser runs again.
                    list.clear()
                    if (it.code == 200) {
                        // Only state 1 and 2 produce a message; any other value succeeds with no
                        // feedback.
                        when (state) {
                            1 -> {
                                events.g(Pair("speak", "已同意"))
                            }
                            2 -> {
                                events.g(Pair("speak", "已拒绝"))
                            }
                        }
                    } else if (it.code == 104) {
                        events.g(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, { throwable: Throwable ->
                    b_2.e(ErrorLogFormatter.sendAndDescribe("dismissLoading", "", events, throwable))
                })
        )
    }
}
