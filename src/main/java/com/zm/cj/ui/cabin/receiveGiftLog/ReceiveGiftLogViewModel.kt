/*
 * Fetches pages of gift log records from DataService on an IO thread and handles each result on
 * the main thread, filling an observable string list for the UI. Each subscription is added to the
 * base class's disposables. Outcomes such as dismissing the refresh indicator, no data, or needing
 * a login are reported as name and payload pairs on the events subject. loadData clears the list
 * before adding records, while loadMore only appends to it.
 */
package com.zm.cj.ui.cabin.receiveGiftLog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ReceiveGiftLogViewModel : BaseViewModel() {

    /**
     * As a PublishSubject, it delivers only to observers already subscribed when an event is
     * emitted, so the view should subscribe before it starts a load.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>("主播收到礼物记录")
    val list = ObservableArrayList<String>()

    /**
     * 加载数据
     */
    fun loadData(page: Int, pageSize: Int = 10) {
        disposables.add(
            DataService.giftLog(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)
                    // The list is cleared for every successful response, so a code-104 response or
                    // an unmatched code also leaves the list empty.
                    list.clear()
                    when {
                        it.code == 200 && it.data != null && !it.data.records.isNullOrEmpty() -> {
                            list.addAll(it.data.records)

                        }

                        // Code 200 with null or empty records means the first page has nothing to
                        // show; loadData has no else branch, so any other code apart from 104
                        // emits no event here.
                        it.code == 200 && it.data != null && it.data.records.isNullOrEmpty() -> {
                            events.onNext(Pair("EVENT_NO_DATA", ""))
                        }

                        it.code == 104 -> {
                            events.onNext(Pair("toLogin", ""))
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
        disposables.add(
            DataService.giftLog(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Here the dismiss event is emitted straight on the subject instead of going
                    // through EventSender.
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    when {
                        it.code == 200 && it.data != null && !it.data.records.isNullOrEmpty() -> {
                            EventSender.send("EVENT_LOAD_MORE_COMPLETE", "", events)
                            // If 10 records are already shown and the next page returns 10 more,
                            // the list grows to 20 in server order.
                            list.addAll(it.data.records)
                        }

                        it.code == 200 && it.data != null && it.data.records.isNullOrEmpty() -> {
                            // An empty later page marks the end of the paging.
                            events.onNext(Pair("EVENT_NO_MORE_DATA", ""))
                        }

                        // Code 104 asks for login; any other response reports a failed load.
                        it.code == 104 -> {
                            events.onNext(Pair("toLogin", ""))
                        }

                        else -> {
                            events.onNext(Pair("EVENT_LOAD_MORE_FAILED", ""))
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
