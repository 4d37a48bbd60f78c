package com.zm.cj.ui.rank

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import ao.b_2

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.RankData
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import mj.a_2

import nk.e_2

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class RankViewModel : BaseViewModel() {
    val events = e_2.o8<Pair<String, String>>()
    val title = ObservableField("等级排行榜")
    val type = ObservableInt(1)
    val desc = ObservableField<String>()
    val list = ObservableArrayList<RankData>()
    val hasNext = ObservableBoolean(true)

    fun toRankRule() {
        EventSender.send("showRankRule", "", events)
    }

    fun addImFriend(id: String) {
        val param = JSONObject();
        param.put("friendId", id)
        param.put("des", "")

        b_2.e(LogMessageFormatter.format("request body is ", param))
        val requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString())
        disposables.a(
            DataService.addImFriend(requestBody)
                .U { EventSender.send("showLoading", "", events) }
                .d1(mk.b_2.d()).I0(a_2.c())
                .b1({
                    b_2.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        events.g(Pair("speak", "发送申请成功"))
                    } else if (it.code == 104) {
                        events.g(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, {
                    b_2.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

    /**
     * The rank type is read from `type` when the request is made, so change `type` before calling.
     */
    fun loadData(page: Int, pageSize: Int = 10) {
        disposables.a(
            DataService.getRank(type.get(), page, pageSize)
                .d1(mk.b_2.d()).I0(a_2.c())
                .b1({
                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)
                    // The list is cleared before the code is checked, so any delivered reply (even
                    // a non-200 code or null data) empties the list.
                    list.clear()
                    if (it.code == 200) {
                        if (it.data != null) {
                            desc.set(it.data.desc)
                            hasNext.set(it.data.hasNext)
                            if (!it.data.records.isNullOrEmpty()) {
                                list.addAll(it.data.records)
                                // End-of-list fires only when the server echoes the requested page
                                // and reports no next page; a mismatched page leaves paging open.
                                if (it.data.page == page && !it.data.hasNext) {
                                    events.g(Pair("EVENT_NO_MORE_DATA", ""))
                                }
                            } else {
                                // An empty first page reports "no data", unlike loadMore, where
                                // empty records mean "no more".
                                events.g(Pair("EVENT_NO_DATA", ""))
                            }
                        }
                    }
                }, {
                    b_2.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }

    fun loadMore(page: Int, pageSize: Int = 10) {
        disposables.a(
            DataService.getRank(type.get(), page, pageSize)
                .d1(mk.b_2.d()).I0(a_2.c())
                .b1({
                    // Refresh-dismiss is sent for every delivered reply, before the code is
                    // checked.
                    events.g(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (it.code == 200) {
                        if (it.data != null) {
                            hasNext.set(it.data.hasNext)
                            if (it.data.records.isNullOrEmpty()) {
                                EventSender.send("EVENT_NO_MORE_DATA", "", events)
                            } else {
                                EventSender.send("EVENT_LOAD_MORE_COMPLETE", "", events)
                                // Records are appended to the existing list, never replacing it.
                                list.addAll(it.data.records)
                            }
                        }
                    }
                }, {
                    b_2.e(ErrorLogFormatter.format("EVENT_LOAD_MORE_FAILED", "", events, it))
                })
        )
    }
}
