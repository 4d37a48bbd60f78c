package com.zm.cj.ui.message

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import ao.b_2

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import mj.a_2

import nk.e_2

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import pk.u0_2

/**
 * Loads the menus for the current id and reports results to the screen through events as
 * name/message pairs.
 */
class MessageViewModel : BaseViewModel() {
    val events = e_2.o8<u0_2<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableInt()

    val list = ObservableArrayList<Menu>()

    var selectIndex = 0

    fun getMenuMessage() {
        val requestJson: JSONObject = JSONObject().apply {
            // The id is read when the request is built, so it must be set before this call.
            put("id", id.get())
        }
        b_2.e("request body is $requestJson")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            requestJson.toString()
        )

        disposables.a(
            DataService.getMenu(body)
                .U { EventSender.send("showLoading", "", events) }
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1({
                    b_2.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    val data = it.data

                    // Only code 200 with non-null data replaces the list; any other response
                    // leaves the previous menus in place.
                    if (it.code == 200 && data != null) {
                        list.clear()
                        for (e in data) {
                            // Only the menu with id 14 starts out selected
                            if (e.id == 14) {
                                e.select = true
                            } else {
                                e.select = false
                            }
                            list.add(e)
                        }
                        // The first menu's name is spoken, whichever item is marked selected.
                        EventSender.send("speak", "${list[0].name}", events)
                    } else if (it.code == 104) {
                        EventSender.send("toLogin", "", events)
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, {
                    b_2.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

}
