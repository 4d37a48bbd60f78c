package com.zm.cj.ui.group.detailGroup.addUser

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.AllFriends
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import mj.a_2
import nk.e_2
import rj.g_2

class AddUserViewModel : BaseViewModel() {

    val events: e_2<Pair<String, String>> = e_2.o8<Pair<String, String>>()

    val title = ObservableField<String?>()
    val conversationId = ObservableField<String?>()
    val groupName = ObservableField<String?>()

    val list = ObservableArrayList<AllFriends>()

    fun getAllFriends() {
        disposables.a(DataService.getAllFriends()
            .U { EventSender.send("showLoading", "", events) }
            .d1(mk.b_2.d()).I0(a_2.c())
            .b1(g_2 {
                // Loading is dismissed for every response before its code is checked.
                ao.b_2.e(EventLogFormatter.format("dismissLoading", "", events, it))
                when {
                    it.code == 200 -> {
                        // Only a non-empty result replaces the rows; empty or null data keeps the
                        // previous rows and raises noData.
                        if (it.data?.isNotEmpty() == true) {
                            list.clear()
                            list.addAll(it.data)
                        } else {
                            events.g(Pair("noData", ""))
                        }
                    }
                    it.code == 104 -> {
                        events.g(Pair("toLogin", ""))
                    }
                    else -> {
                        EventSender.send("speak", it.msg, events)
                    }

                }
            }, g_2 {
                // A failed request also dismisses loading, so the indicator never stays up.
                ao.b_2.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
            })
        )
    }

}
