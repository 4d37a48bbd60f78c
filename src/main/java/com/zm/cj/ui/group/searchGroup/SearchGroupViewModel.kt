/*
 * Backs a group-search screen: it holds a bound title, a search key and a result list, and talks
 * to the view through a subject of (event name, payload) pairs. Each public method builds a JSON
 * body, sends it through DataService on the IO scheduler, handles the reply on the main thread,
 * and adds the subscription to the inherited disposables. Every reply branches on result.code: 200
 * fills the list or confirms, 104 leads to a toLogin event, and any other code passes result.msg
 * on as a speak event. All three query methods write to the same list, so the reply that arrives
 * last decides what it shows.
 */
package com.zm.cj.ui.group.searchGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.IMGroupSearchData
import com.zm.cj.model.Result
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import storage.UserSettings2

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import kotlin.Pair

class SearchGroupViewModel : BaseViewModel() {

    /**
     * Hot subject with no replay, so the view must subscribe before any call here, or events such
     * as showLoading and noData are lost. The first element is the event name and the second is
     * its text.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val title = ObservableField<String>("查找船帮")

    val key = ObservableField<String>()

    /**
     * Observable list bound to the view. Only the three query methods replace its contents, and
     * they all run on the main thread.
     */
    val list = ObservableArrayList<IMGroupSearchData>()

    /**
     * Asks for recommended groups for the current user. A code 200 reply with null data leaves the
     * list empty and emits no noData event.
     */
    fun queryGroupRecommend() {
        val requestBody = JSONObject().apply {
            put("userId", UserSettings2.userId)
        }
        Logger.log("request body is $requestBody")
        val body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString())
        disposables.add(DataService.queryGroupRecommend(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                // 在IO线程执行网络请求
                .subscribeOn(Schedulers.io())
                // 在主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Logger.log(EventLogFormatter.format("dismissLoading", "", events, result))
                            // The list is cleared before the code is checked, so a non-200 reply
                            // also removes the previous results.
                            list.clear()
                            if (result.code == 200) {
                                result.data?.let { list.addAll(it) }
                            } else if (result.code == 104) {
                                EventSender.send("toLogin", "", events)
                            } else {
                                EventSender.send("speak", result.msg, events)
                            }
                        },
                        {
                            Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))
                        }
                ))

    }

    /**
     * Sends a join request for the given group. It does not change the list, so results stay
     * visible after the request.
     */
    fun postGroupJoin(imGroupSearchData: IMGroupSearchData) {
        val requestBody = JSONObject().apply {
            // The current user id goes under the key username here, while queryGroupRecommend
            // sends it as userId.
            put("username", UserSettings2.userId)
            // groupId is sent as its string form. For example, 42 becomes "42".
            put("groupId", imGroupSearchData.groupId.toString())
        }
        Logger.log("request body is $requestBody")
        val body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString())
        disposables.add(DataService.postGroupJoin(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                // 在IO线程执行网络请求
                .subscribeOn(Schedulers.io())
                // 在主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Logger.log(EventLogFormatter.format("dismissLoading", "", events, result))
                            if (result.code == 200) {
                                // A successful join is pushed straight onto the subject with a
                                // fixed message instead of going through EventSender.
                                events.onNext(Pair("speak", "申请成功"))
                            } else if (result.code == 104) {
                                events.onNext(Pair("toLogin", ""))
                            } else {
                                EventSender.send("speak", result.msg, events)
                            }
                        },
                        {
                            Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))
                        }
                ))

    }

    /**
     * Searches by the group number typed into key. A null or empty key shows a prompt and returns
     * before any request is made or any loading event is sent.
     */
    fun querySearchGroupById() {
        if (key.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入船帮号", events)
            return
        }
        val requestBody = JSONObject().apply {
            // The name field is sent empty so the same querySearchGroup endpoint matches by id
            // only.
            put("groupName", "")
            put("groupId", key.get().toString())
        }
        Logger.log("request body is $requestBody")
        val body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString())
        disposables.add(DataService.querySearchGroup(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                // 在IO线程执行网络请求
                .subscribeOn(Schedulers.io())
                // 在主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Logger.log(EventLogFormatter.format("dismissLoading", "", events, result))
                            list.clear()
                            if (result.code == 200) {
                                // Three outcomes for code 200. A non-empty list fills the view. An
                                // empty list leaves it cleared and emits noData. Null data leaves
                                // it cleared with no event at all.
                                result.data?.apply {
                                    if (this.isNotEmpty()) {
                                        this.let { list.addAll(it) }
                                    } else {
                                        events.onNext(Pair("noData", "没有找到船帮"))
                                    }
                                }
                            } else if (result.code == 104) {
                                events.onNext(Pair("toLogin", ""))
                            } else {
                                EventSender.send("speak", result.msg, events)
                            }
                        },
                        {
                            Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))
                        }
                ))

    }

    /**
     * Declares JSONException for Java callers, since JSONObject.put is declared to throw it.
     */
    @Throws(JSONException::class)
    fun querySearchGroupByName() {
        if (key.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入船帮名称", events)
            return
        }
        val requestBody = JSONObject().apply {
            // key is already known to be non-empty, so toString() returns the typed text itself.
            put("groupName", key.get().toString())
            put("groupId", "")
        }
        Logger.log("request body is $requestBody")
        val body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString())
        disposables.add(DataService.querySearchGroup(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                // 在IO线程执行网络请求
                .subscribeOn(Schedulers.io())
                // 在主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            Logger.log(EventLogFormatter.format("dismissLoading", "", events, result))
                            list.clear()
                            if (result.code == 200) {
                                result.data?.apply {
                                    if (this.isNotEmpty()) {
                                        this.let { list.addAll(it) }
                                    } else {
                                        events.onNext(Pair("noData", "没有找到船帮"))
                                    }
                                }
                            } else if (result.code == 104) {
                                events.onNext(Pair("toLogin", ""))
                            } else {
                                EventSender.send("speak", result.msg, events)
                            }
                        },
                        {
                            // As in the other methods, failures are only logged, and the list
                            // keeps whatever the clear on a previous reply left in it.
                            Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))
                        }
                ))

    }


}
