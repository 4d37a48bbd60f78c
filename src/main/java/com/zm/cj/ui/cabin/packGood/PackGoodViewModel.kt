/*
 * Fetches a paged list of bag goods for the id held in `id` and sends single-count use requests,
 * reporting outcomes to the UI as key/payload pairs on `events`. `loadData` replaces `list` with
 * one page and `loadMore` appends the next. Both post page, limit and `id.get()` as JSON, run the
 * request on the io scheduler and handle the reply on the main thread. Every subscription goes
 * into `disposables`. Set `id` before loading, because putting a null into a JSONObject drops the
 * key from the body.
 */
package com.zm.cj.ui.cabin.packGood

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.BagGoodData
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class PackGoodViewModel : BaseViewModel() {
    /**
     * Each pair is an event key and a payload; most emissions here carry an empty payload.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val title: ObservableField<String> = ObservableField()
    val id: ObservableField<Int> = ObservableField()

    val list: ObservableArrayList<BagGoodData> = ObservableArrayList()

    /**
     * Refresh path: the caller passes the page to fetch, and the reply replaces the list contents.
     */
    fun loadData(page: Int, limit: Int = 10) {

        val par = JSONObject()
        par.put("page", page)
        par.put("limit", limit)
        par.put("id", id.get())

        Logger.e("request body is $par")

        val body = RequestBody.create(MediaType.parse("application/json"), par.toString())

        disposables.add(
            DataService.getBagGoodList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    events.onNext("EVENT_REFRESH_DISMISS" to "")
                    // Cleared on every successful reply before checking the code, so a non-200
                    // reply also leaves the list empty.
                    list.clear()
                    if (response.code == 200) {

                        // A 200 reply with null or empty data leaves the list empty and signals
                        // EVENT_NO_DATA.
                        if (response.data != null && response.data.isNotEmpty()) {
                            list.addAll(response.data)
                        } else {
                            events.onNext("EVENT_NO_DATA" to "")
                        }
                    } else if (response.code == 104) {
                        // Code 104 asks the UI to go to login; other codes only dismiss the
                        // refresh.
                        events.onNext("toLogin" to "")
                    }
                }, { error ->
                    Logger.e(
                        ErrorLogFormatter.format(
                            "EVENT_REFRESH_DISMISS", "", events, error
                        )
                    )
                })
        )
    }

    /**
     * Never clears the list. For example, page 2 with limit 10 appends up to 10 items after the
     * ones already shown.
     */
    fun loadMore(page: Int, limit: Int = 10) {

        val par = JSONObject()
        par.put("page", page)
        par.put("limit", limit)
        par.put("id", id.get())

        Logger.e("request body is $par")

        val body = RequestBody.create(MediaType.parse("application/json"), par.toString())

        disposables.add(
            DataService.getBagGoodList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    events.onNext("EVENT_REFRESH_DISMISS" to "")
                    if (response.code == 200) {

                        // An empty page marks the end of the data; non-200 codes add nothing and
                        // send no end signal.
                        if (response.data == null || response.data.isEmpty()) {
                            events.onNext("EVENT_NO_MORE_DATA" to "")
                        } else {
                            // The completion event is sent before the items are added.
                            events.onNext("EVENT_LOAD_MORE_COMPLETE" to "")
                            list.addAll(response.data)
                        }
                    }
                }, { error ->
                    Logger.e(
                        ErrorLogFormatter.format(
                            "EVENT_LOAD_MORE_FAILED", "", events, error
                        )
                    )
                })
        )
    }

    /**
     * The `id` parameter shadows the `id` field, and the count is fixed at 1.
     */
    fun useBadGoods(id: Int) {
        val json = JSONObject()
        json.put("id", id)
        json.put("count", 1)

        Logger.e(com.zm.cj.ui.cabin.cash.LogMessageFormatter.format("parameters --- ", json))
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        disposables.add(
            DataService.useEmoji(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { s ->
                        Logger.e(s.toString())
                        // The reply's `msg` is forwarded as the payload of a "speak" event.
                        events.onNext("speak" to s.msg)
                    }
                ) { e -> Logger.e(e.toString()) }
        )
    }
}
