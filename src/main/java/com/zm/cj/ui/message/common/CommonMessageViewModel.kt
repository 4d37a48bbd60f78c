package com.zm.cj.ui.message.common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import ao.b_2

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.CommonMessageData
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter

import mj.a_2

import nk.e_2

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import pk.u0_2

/**
 * Fetches the notice list for one id and signals when the refresh ends or nothing came back.
 */
class CommonMessageViewModel : BaseViewModel() {

    val events = e_2.o8<u0_2<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<CommonMessageData>()

    fun loadData() {
        val requestJson: JSONObject = JSONObject().apply {
            put("id", id.get())
        }
        b_2.e("request body is $requestJson")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            requestJson.toString()
        )
        disposables.a(
            DataService.getNoticeList(body)
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1({
                    // Sent first on every response, whatever its code; failures are only logged.
                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)

                    // Cleared on any response, so a non-200 code leaves an empty list without
                    // sending EVENT_NO_DATA.
                    list.clear()
                    if (it.code == 200) {
                        val data = it.data
                        // Null and empty data are both treated as no notices.
                        if (data != null && data.isNotEmpty()) {
                            list.addAll(data)
                        } else {
                            EventSender.send("EVENT_NO_DATA", "", events)
                        }
                    }
                }, {
                    b_2.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }
}
