/*
 * Fetches a paged exchange log from DataService and exposes it as an observable list, plus a
 * stream of string-keyed events for the screen. loadData replaces the list with one page and
 * loadMore appends a page. Both build a JSON body of page and limit, run the request on the io
 * scheduler, handle the reply on the main thread and add the subscription to the inherited
 * disposables. A 200 reply with rows fills the list, a 200 reply with null or empty data emits an
 * empty-state event, and code 104 emits "toLogin".
 */
package com.zm.cj.ui.cabin.exchangeLog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.ExchangeData
import com.zm.cj.ui.cabin.cash.LogMessageFormatter

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import io.reactivex.functions.Consumer

class ExchangeLogViewModel : BaseViewModel() {

    /**
     * Each event pairs a name with a payload string. A PublishSubject has no replay, so anything
     * emitted before the screen subscribes is lost.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>("充值和兑换记录")

    val list = ObservableArrayList<ExchangeData>()

    /**
     * limit defaults to 10, so loadData(1) sends {"page":1,"limit":10}.
     */
    fun loadData(page: Int, limit: Int = 10) {

        val params = JSONObject()
        params.put("page", page)
        params.put("limit", limit)

        Logger.e(LogMessageFormatter.format("request body is ", params))

        var body = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )

        disposables.add(
            DataService.getExchangeLog(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {

                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)

                    // The list is cleared before the code is checked, so any reply, even one with
                    // an error code, empties it. A request that fails in the error consumer leaves
                    // the list as it was.
                    list.clear()

                    if (it.code == 200) {
                        // Null and empty data are both treated as no data. The later !! runs only
                        // after this null check.
                        if (it.data == null || it.data!!.isEmpty()) {
                            events.onNext(Pair("EVENT_NO_DATA", ""))

                        } else {
                            list.addAll(it.data!!)
                        }
                    } else if (it.code == 104) {
                        // Any other code leaves the list empty and emits no event of its own here.
                        events.onNext(Pair("toLogin", ""))
                    }
                }, Consumer {
                    Logger.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }

    /**
     * Unlike loadData, this never clears the list, so each successful page is appended after the
     * rows already shown. The caller chooses the page number.
     */
    fun loadMore(page: Int, limit: Int = 10) {

        var params = JSONObject()
        params.put("page", page)
        params.put("limit", limit)

        Logger.e(LogMessageFormatter.format("request body is ", params))

        var body = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )

        disposables.add(
            DataService.getExchangeLog(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {

                    events.onNext(
                        Pair(
                            "EVENT_REFRESH_DISMISS", ""
                        )
                    )

                    if (it.code == 200) {
                        if (it.data == null || it.data!!.isEmpty()) {
                            // A 200 reply with no rows means paging has reached its end, not an
                            // error.
                            events.onNext(Pair("EVENT_NO_MORE_DATA", ""))

                        } else {
                            EventSender.send(
                                "EVENT_LOAD_MORE_COMPLETE",
                                "",
                                events
                            )

                            list.addAll(it.data!!)
                        }

                    } else {
                        // Every non-200 code reports a failed load. Code 104 also emits "toLogin",
                        // which always follows the failure event.
                        EventSender.send("EVENT_LOAD_MORE_FAILED", "", events)
                        if (it.code == 104) {
                            events.onNext(Pair("toLogin", ""))
                        }
                    }

                }, Consumer {
                    Logger.e(ErrorLogFormatter.format("EVENT_LOAD_MORE_FAILED", "", events, it))
                })
        )
    }
}
