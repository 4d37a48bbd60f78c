package com.zm.cj.ui.group.detailGroup.settings.estoppelList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.ImCommonData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Holds one group's member list for conversationId and posts UI events to events as (name,
 * payload) pairs.
 */
class EstoppelGroupListViewModel : BaseViewModel() {
    val events: nk.e_2<Pair<String, String>> = nk.e_2.o8()
    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()
    val list = ObservableArrayList<ImCommonData>()

    fun getGroupDetails() {
        // An unset conversationId becomes the string "null" here, because toString is called on
        // the nullable value.
        getDisposables().a(DataService.queryGroupMemberStatusList(conversationId.get().toString(), 3)
            .U {
                EventSender.send("showLoading", "", events)
            }
            .d1(mk.b_2.d())
            .I0(mj.a_2.c())
            .b1({
                ao.b_2.e(EventLogFormatter.format("dismissLoading", "", events, it))
                // The list is emptied before the code is checked, so any non-200 reply, or a 200
                // with null data, leaves it empty.
                list.clear()

                when (it.code) {
                    200 -> {
                        // Null data posts no event; only a non-null empty list posts noData.
                        it.data?.let { msg ->
                            if (msg.isNotEmpty()) {
                                list.addAll(msg)
                            } else {
                                events.g(Pair("noData", ""))
                            }
                        }
                    }
                    104 -> {
                        events.g(Pair("toLogin", ""))
                    }
                    else -> {
                        EventSender.send("speak", it.msg, events)
                    }
                }

            }, {
                ao.b_2.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
            }))


    }

    /**
     * 取消群成员禁言
     */
    fun removeMemberProhibition(imCommonData: ImCommonData) {
        val requestData = JSONObject()
        // This 3 matches the 3 passed when querying the list.
        requestData.put("type", 3)
        requestData.put("flag", 2)
        // If conversationId is unset, put with a null value drops the groupId key instead of
        // sending null.
        requestData.put("groupId", conversationId.get())
        requestData.put("userId", imCommonData.uId.toString())
        ao.b_2.e("request body is $requestData")
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), requestData.toString())
        getDisposables().a(
            DataService.updateMemberStatus(requestBody)
                .U {
                    EventSender.send("showLoading", "", events)
                }
                .d1(mk.b_2.d())
                .I0(mj.a_2.c())
                .b1({
                    ao.b_2.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    when (it.code) {
                        200 -> {
                            EventSender.send(
                                "speak",
                                "取消用户${imCommonData.nickName}禁言成功",
                                events
                            )
                            // Reloads from the server instead of removing the member locally.
                            getGroupDetails()
                            vi.i_2.a(112, gj.e_2.b())
                        }
                        104 -> {
                            EventSender.send("toLogin", "", events)
                        }
                        else -> {
                            EventSender.send("speak", it.msg, events)
                        }
                    }

                }, {
                    ao.b_2.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }
}
