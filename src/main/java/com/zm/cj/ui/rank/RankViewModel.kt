/*
 * Backs a ranking screen: observable fields and a list hold the state that views bind to, while a
 * subject of name/value pairs carries one-off events such as loading, messages, login redirects
 * and paging status. loadData fetches one page for the current type and replaces the list,
 * loadMore fetches a further page and appends to it, and addImFriend posts a friend request. Each
 * request runs on the io scheduler, delivers results on the Android main thread, and keeps its
 * subscription in disposables.
 */
package com.zm.cj.ui.rank

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.RankData
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class RankViewModel : BaseViewModel() {
    /**
     * A PublishSubject only reaches observers subscribed at emission time, so events sent before
     * the view subscribes are not replayed.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField("等级排行榜")
    /**
     * Read on every load, so a change affects only later loadData or loadMore calls.
     */
    val type = ObservableInt(1)
    val desc = ObservableField<String>()
    val list = ObservableArrayList<RankData>()
    /**
     * Starts true and is overwritten by each successful response that carries data.
     */
    val hasNext = ObservableBoolean(true)

    fun toRankRule() {
        EventSender.send("showRankRule", "", events)
    }

    fun addImFriend(id: String) {
        val param = JSONObject();
        param.put("friendId", id)
        param.put("des", "")

        Logger.e(LogMessageFormatter.format("request body is ", param))
        val requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString())
        disposables.add(
            DataService.addImFriend(requestBody)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // Code 104 redirects to login; any other non-200 code shows the server's msg.
                    if (it.code == 200) {
                        events.onNext(Pair("speak", "发送申请成功"))
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, {
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                    EventSender.send("speak", "发送申请失败", events)
                })
        )
    }

    fun loadData(page: Int, pageSize: Int = 10) {
        disposables.add(
            DataService.getRank(type.get(), page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)
                    // Runs before the code is checked, so a non-200 response also leaves the list
                    // empty; onError leaves it untouched.
                    list.clear()
                    if (it.code == 200) {
                        if (it.data != null) {
                            desc.set(it.data.desc)
                            hasNext.set(it.data.hasNext)
                            if (!it.data.records.isNullOrEmpty()) {
                                list.addAll(it.data.records)
                                // Example: requesting page 3 and receiving page 3 with hasNext
                                // false emits EVENT_NO_MORE_DATA after filling the list; a
                                // different page number skips it.
                                if (it.data.page == page && !it.data.hasNext) {
                                    events.onNext(Pair("EVENT_NO_MORE_DATA", ""))
                                }
                            } else {
                                // Null or empty records leave the cleared list empty.
                                events.onNext(Pair("EVENT_NO_DATA", ""))
                            }
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    }
                }, {
                    Logger.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }

    /**
     * Never clears the list; the caller supplies the next page number, and the response page is
     * not checked.
     */
    fun loadMore(page: Int, pageSize: Int = 10) {
        disposables.add(
            DataService.getRank(type.get(), page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (it.code == 200) {
                        if (it.data != null) {
                            hasNext.set(it.data.hasNext)
                            // An empty page ends paging whatever hasNext says.
                            if (it.data.records.isNullOrEmpty()) {
                                EventSender.send("EVENT_NO_MORE_DATA", "", events)
                            } else {
                                EventSender.send("EVENT_LOAD_MORE_COMPLETE", "", events)
                                list.addAll(it.data.records)
                            }
                        } else {
                            EventSender.send("EVENT_LOAD_MORE_FAILED", "", events)
                        }
                    } else {
                        // Every non-200 code, 104 included, counts as a load-more failure with no
                        // login redirect.
                        EventSender.send("EVENT_LOAD_MORE_FAILED", "", events)
                    }
                }, {
                    Logger.e(ErrorLogFormatter.format("EVENT_LOAD_MORE_FAILED", "", events, it))
                })
        )
    }
}
