/*
 * Requests pages of orders from DataService and keeps the results in an observable list that the
 * order screen displays. Each request sends a JSON body with page and limit, runs on the io
 * scheduler and handles its result on the main thread. loadData replaces the list contents and
 * loadMore appends to them. Outcomes go to the screen through the events subject as (name,
 * payload) pairs. Each subscription is added to the inherited disposables.
 */
package com.zm.cj.ui.shop.orderList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.OrderListData
import com.zm.cj.model.Result
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderListViewModel: BaseViewModel() {
    /**
     * A PublishSubject does not replay, so only events emitted after the activity subscribes reach
     * it.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val title: ObservableField<String> = ObservableField()

    /**
     * Every mutation of this list fires the change callbacks, so a refresh fires one removal and
     * then one insertion.
     */
    val list: ObservableArrayList<OrderListData> = ObservableArrayList()

    /**
     * With the default limit, page 2 sends {"page":2,"limit":10}.
     */
    fun loadData(page: Int, limit: Int = 10) {
        val jsonObject = JSONObject()
        jsonObject.put("page", page)
        jsonObject.put("limit", limit)
        logging.Logger.e(LogMessageFormatter.format("request body is ", jsonObject))

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        disposables.add(
            DataService.getOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: Result<MutableList<OrderListData>?> ->
                        EventSender.send("EVENT_REFRESH_DISMISS", "", events)
                        // The list is cleared on every response before the code is checked, so a
                        // response with a code other than 200 leaves it empty.
                        list.clear()
                        if (result.code == 200) {
                            if (result.data.isNullOrEmpty()) {
                                if (result.code == 104) {
                                    events.onNext(Pair("toLogin", ""))
                                } else {
                                    events.onNext(Pair("EVENT_NO_DATA", ""))
                                }
                            } else {
                                // On code 200 with rows, the whole list is replaced by this page.
                                list.addAll(result.data)
                            }
                        } else if (result.code == 104) {
                            events.onNext(Pair("toLogin", ""))
                        }
                    }, {
                        // A stream error lands here and leaves the list untouched.
                        logging.Logger.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                    }
                )
        )
    }

    /**
     * Unlike loadData, this never clears the list, so the new page is added after the rows already
     * shown.
     */
    fun loadMore(page: Int, limit: Int = 10) {
        val jsonObject = JSONObject()
        jsonObject.put("page", page)
        jsonObject.put("limit", limit)
        logging.Logger.e(LogMessageFormatter.format("request body is ", jsonObject))

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        disposables.add(
            DataService.getOrderList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: Result<MutableList<OrderListData>?> ->
                        events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                        // Any code other than 200, including 104, changes nothing in the list
                        // here.
                        if (result.code == 200) {
                            if (result.data.isNullOrEmpty()) {
                                EventSender.send("EVENT_NO_MORE_DATA", "", events)
                            } else {
                                // The completion event is sent before the rows are appended.
                                EventSender.send("EVENT_LOAD_MORE_COMPLETE", "", events)
                                list.addAll(result.data)
                            }
                        }
                    }, {
                        logging.Logger.e(ErrorLogFormatter.format("EVENT_LOAD_MORE_FAILED", "", events, it))
                    }
                )
        )
    }
}
