package com.zm.cj.ui.cabin.receiveGiftLog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import log.Logger
import mj.a_2
import common.GsonProvider
import nk.e_2

/**
 * Keeps gift log lines in list: loadData replaces them, loadMore appends.
 */
class ReceiveGiftLogViewModel : BaseViewModel() {

    val events: e_2<Pair<String, String>> = e_2.o8<Pair<String, String>>()
    val title = ObservableField<String>("主播收到礼物记录")
    val list = ObservableArrayList<String>()

    /**
     * 加载数据
     */
    fun loadData(page: Int, pageSize: Int = 10) {
        disposables.a(
            DataService.giftLog(page, pageSize)
                .d1(GsonProvider.get())
                .I0(a_2.c())
                .b1({
                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)
                    // The list is cleared before the response code is checked, so any code other
                    // than 200 leaves an empty list rather than the previous page.
                    list.clear()
                    when {
                        it.code == 200 && it.data != null && !it.data.records.isNullOrEmpty() -> {
                            list.addAll(it.data.records)

                        }

                        it.code == 200 && it.data != null && it.data.records.isNullOrEmpty() -> {
                            events.g(Pair("EVENT_NO_DATA", ""))
                        }

                        it.code == 104 -> {
                            events.g(Pair("toLogin", ""))
                        }

                    }
                }, {
                    Logger.e(
                        ErrorLogFormatter.format(
                            "EVENT_REFRESH_DISMISS",
                            "",
                            events,
                            it
                        )
                    )
                })
        )
    }

    /**
     * 加载更多数据
     */
    fun loadMore(page: Int, pageSize: Int = 10) {
        disposables.a(
            DataService.giftLog(page, pageSize)
                .d1(GsonProvider.get())
                .I0(a_2.c())
                .b1({
                    // The dismiss event is sent for every successful response, whatever its code,
                    // before any branch runs.
                    events.g(Pair("EVENT_REFRESH_DISMISS", ""))
                    when {
                        it.code == 200 && it.data != null && !it.data.records.isNullOrEmpty() -> {
                            EventSender.send("EVENT_LOAD_MORE_COMPLETE", "", events)
                            // Appends without clearing, so this page must follow the pages already
                            // loaded.
                            list.addAll(it.data.records)
                        }

                        // A null or empty records list with code 200 means the last page was
                        // already reached.
                        it.code == 200 && it.data != null && it.data.records.isNullOrEmpty() -> {
                            events.g(Pair("EVENT_NO_MORE_DATA", ""))
                        }

                        // Code 104 asks for login; other non-200 codes emit nothing more.
                        it.code == 104 -> {
                            events.g(Pair("toLogin", ""))
                        }

                    }
                }, {
                    Logger.e(
                        ErrorLogFormatter.format(
                            "EVENT_LOAD_MORE_FAILED",
                            "",
                            events,
                            it
                        )
                    )
                })
        )
    }
}
