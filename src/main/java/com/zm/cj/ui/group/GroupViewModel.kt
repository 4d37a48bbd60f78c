/*
 * Holds the group list state behind GroupActivity and loads it from DataService. getAllGroup posts
 * the user id as JSON, runs the request on the io scheduler and handles the reply on the main
 * thread. It reports outcomes as (what, msg) pairs on events, which the activity maps to UI
 * actions. Because list is an ObservableArrayList, each clear and addAll reaches the adapter
 * through the activity's change callback.
 */
package com.zm.cj.ui.group

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.HxGroup
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class GroupViewModel : BaseViewModel() {
    /**
     * This is a PublishSubject, so pairs emitted while nothing is subscribed are lost.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val showMore = ObservableBoolean(false)
    val list = ObservableArrayList<HxGroup>()

    fun chooseMore() {
        EventSender.send("chooseMore", "", events)
    }

    fun getAllGroup() {
        val jsonObject = JSONObject()
            .apply {
                put("username", UserSettings2.userId)
            }
        Logger.e("request body is $jsonObject")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(
            DataService.getAllGroupByHxId(requestBody)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // For example, with 3 groups shown and 2 returned, clear reports a removal of
                    // range (0, 3) and addAll an insertion of range (0, 2), both forwarded to the
                    // adapter.
                    if (it.code == 200) {
                        list.clear()
                        if (it.data != null) {
                            if (it.data.isNotEmpty()) {
                                showMore.set(false)
                                list.addAll(it.data);
                            } else {
                                // showMore turns true only for an empty array; null data clears
                                // the list but leaves showMore as it was.
                                showMore.set(true)
                                events.onNext(Pair("noData", ""))
                            }
                        } else {
                            events.onNext(Pair("speak", it.msg))
                        }
                    } else {
                        // Code 104 and every other non-200 code leave the current list untouched;
                        // 104 leads to login, while the rest have their message spoken.
                        if (it.code == 104) {
                            events.onNext(Pair("toLogin", ""));
                        } else {
                            events.onNext(Pair("speak", it.msg))
                        }
                    }
                }, {
                    // Request failures are only logged, so no event reaches the activity.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

}
