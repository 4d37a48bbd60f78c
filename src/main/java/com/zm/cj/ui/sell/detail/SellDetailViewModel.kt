/*
 * Backs a sell-detail screen. It builds JSON request bodies, sends them through DataService on the
 * IO scheduler and handles replies on the main thread. Outcomes go out as string-keyed pairs on
 * the events subject, which the view consumes. The id field must be set before loadData or
 * loadMore, since both copy it into the request. loadData replaces the bound list with a fresh
 * page and loadMore appends to it, so a refresh should come before paging.
 */
package com.zm.cj.ui.sell.detail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.BagGoodData
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class SellDetailViewModel : BaseViewModel() {

    /**
     * Each event is a (key, payload) pair. A PublishSubject delivers only to observers already
     * subscribed when an event is emitted, so the view must subscribe before any request
     * completes.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableField<Int>()
    /**
     * Bound to the view. loadData clears and refills it, and loadMore only appends.
     */
    val list = ObservableArrayList<BagGoodData>()

    /*添加到交易列表*/
    fun addDealProp(id:Int,price:Int){
        val json = JSONObject()
        json.put("id",id)
        json.put("price",price)
        Logger.e("parameters --- "+json)

        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())

        // The subscription is kept in the disposables collection supplied by BaseViewModel,
        // alongside those of the other requests.
        disposables.add(
            DataService.addDealProp(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    // Code 200 yields ("success", msg). Any other code forwards the server message
                    // under "speak", so code 500 with msg "x" emits ("speak", "x").
                    events.onNext(
                        if (it.code==200)
                            Pair("success", it.msg)
                        else
                            Pair("speak", it.msg)
                    )
                }, { Logger.e(it.toString()) })
        )
    }

    /*刷新数据*/
    fun loadData(page:Int,limit:Int=10){
        val json = JSONObject()
        json.put("page",page)
        json.put("limit",limit)
        json.put("id",id.get())
        json.put("isDeal",id.get())
        Logger.e("request body is " + json)
        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(
            DataService.getBagGoodList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    // Emitted first on every reply that arrives, whatever its code, so the refresh
                    // indicator stops even for error codes.
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    // The list is cleared before the code is checked, so a non-200 reply leaves it
                    // empty.
                    list.clear()
                    if (it.code == 200) {
                        val data = it.data
                        // A code-200 reply whose data is null or empty leaves the list empty and
                        // signals the no-data state.
                        if (data == null || data.isEmpty()) {
                            events.onNext(
                                if (it.code == 104)
                                    Pair("toLogin", "")
                                else
                                    Pair("EVENT_NO_DATA", "")
                            )
                        }else
                            list.addAll(data)
                    } else if (it.code == 104) {
                        // Code 104 asks the view to send the user to login.
                        events.onNext(Pair("toLogin", ""))
                    }
                }, {
                    // The error, its event key and the subject are passed to ErrorLogFormatter,
                    // and the formatted result is logged.
                    Logger.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }

    fun loadMore(page:Int,limit:Int=10){
        val json = JSONObject()
        json.put("page",page)
        json.put("limit",limit)
        json.put("id",id.get())
        json.put("isDeal",id.get())
        Logger.e("request body is " + json)
        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(
            DataService.getBagGoodList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    // The list is not cleared here, and a non-200 reply produces nothing beyond
                    // the dismiss event.
                    if (it.code == 200) {
                        val data = it.data
                        if (data == null || data.isEmpty())
                            EventSender.send("EVENT_NO_MORE_DATA", "", events)
                        else{
                            // The completion event is sent before the new items are appended to
                            // the list.
                            EventSender.send("EVENT_LOAD_MORE_COMPLETE", "",events)
                            list.addAll(data)
                        }

                    }
                }, {
                    Logger.e(ErrorLogFormatter.format("EVENT_LOAD_MORE_FAILED", "", events, it))
                })
        )
    }

    fun showTips(){
        EventSender.send("showTips", "", events)
    }

}
