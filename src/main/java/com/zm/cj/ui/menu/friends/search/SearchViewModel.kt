/*
 * Backs a friend-search page by turning the search key, a chosen sex, or a friend id with a note
 * into JSON request bodies, sending them through DataService on the IO scheduler and handling the
 * replies on the main thread. The page hears about progress and results through the events subject
 * as name/payload pairs: showLoading when a request is subscribed, speak with a message to show,
 * toLogin on code 104 and noData when nothing matched. Users that are found go into the observable
 * list for the bound view. Every subscription is added to the inherited disposables.
 */
package com.zm.cj.ui.menu.friends.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.IMSearchData
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class SearchViewModel : BaseViewModel() {
    /**
     * page's events
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * Search text read by searchImUser; a null or empty value makes that search do nothing.
     */
    val key = ObservableField<String>()
    /**
     * Holds the result of the latest search of either kind; both searches clear it on every reply,
     * before the code is checked.
     */
    val list = ObservableArrayList<IMSearchData>()
    /**
     * Sends the target id as friendId and the note as ps; a reply with code 200 makes the page
     * show a confirmation text.
     */
    fun addImFriend(id: String, des: String) {
        val toJSONObject = JSONObject()
        toJSONObject.put("friendId", id)
        toJSONObject.put("ps", des)
        Logger.e(LogMessageFormatter.format("request body is ", toJSONObject))
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), toJSONObject.toString())
        DataService.addImFriend(requestBody)
            .doOnSubscribe { EventSender.send("showLoading", "", events) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // Code 200 is success and code 104 sends the page to login; any other code
                    // shows the server's msg.
                    if (it.code == 200) {
                        events.onNext(Pair("speak", "发送申请成功"))
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else
                        EventSender.send("speak", it.msg, events)
                },
                {
                    // A failed request is only logged, so the page gets no message.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                }
            ).let { disposables.add(it) }
    }

    fun searchImSex() {
        // Makes no request; it only emits an event whose name and payload are both searchImSex.
        EventSender.send("searchImSex", "searchImSex", events)
    }

    fun searchImUser() {
        // Both null and "" stop the call before any request or loading event.
        if (key.get().isNullOrEmpty()) return
        val toJSONObject = JSONObject()
        toJSONObject.put("key", key.get())
        Logger.e("request body is $toJSONObject")
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), toJSONObject.toString())
        DataService.searchImUser(requestBody)
            .doOnSubscribe { EventSender.send("showLoading", "", events) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // Clearing before the code check means a 104 or error reply also empties the
                    // old results.
                    list.clear()
                    if (it.code == 200) {
                        // A null data field shows a no-user text and emits noData, and the early
                        // return skips the code below.
                        if (it.data == null) {
                            EventSender.send("speak", "未查询到用户", events)
                            events.onNext(Pair("noData", ""))
                            return@subscribe
                        }
                        // An empty, non-null list emits nothing here, so the list simply stays
                        // empty.
                        if (it.data.isNotEmpty()) {
                            list.addAll(it.data)
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else
                        EventSender.send("speak", it.msg, events)
                },
                {
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                    // On a network failure the page is asked to show a generic retry message.
                    EventSender.send("speak", "网络异常，请稍后重试", events)
                }
            ).let { disposables.add(it) }
    }

    /**
     * Sends the given sex as the only filter and reuses the same list and events as the key
     * search.
     */
    fun searchImUserSex(sex: String) {
        val toJSONObject = JSONObject()
        toJSONObject.put("sex", sex)
        Logger.e(LogMessageFormatter.format("request body is ", toJSONObject))
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), toJSONObject.toString())
        DataService.searchImUserSex(requestBody)
            .doOnSubscribe { EventSender.send("showLoading", "", events) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    list.clear()
                    if (it.code == 200) {
                        if (it.data == null) {
                            EventSender.send("speak", "未查询到用户", events)
                            events.onNext(Pair("noData", ""))
                            return@subscribe
                        }
                        // Here an empty list is treated like null data: a no-user text and noData
                        // are both emitted.
                        if (it.data.isNotEmpty()) {
                            list.addAll(it.data)
                        } else {
                            EventSender.send("speak", "未查询到用户", events)
                            events.onNext(Pair("noData", ""))
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else
                        EventSender.send("speak", it.msg, events)
                },
                {
                    // Failures of this search are only logged, with no message to the page.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                }
            ).let { disposables.add(it) }
    }
}
