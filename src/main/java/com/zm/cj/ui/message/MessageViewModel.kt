/*
 * Fetches menu entries for the value in `id` by posting it as a JSON body to DataService.getMenu,
 * then rebuilds `list` on the main thread and reports outcomes as name and message pairs on
 * `events`. The id is read when getMenuMessage is called, so it must be set first.
 */
package com.zm.cj.ui.message

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import kotlin.Pair

class MessageViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableInt()

    val list = ObservableArrayList<Menu>()

    var selectIndex = 0

    fun getMenuMessage() {
        // `id` is read once here, so changing it later has no effect on a request already sent.
        val requestJson: JSONObject = JSONObject().apply {
            put("id", id.get())
        }
        Logger.e("request body is $requestJson")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            requestJson.toString()
        )

        // doOnSubscribe sits upstream of subscribeOn, so the showLoading event is sent from the io
        // thread rather than the main thread; the subscription is kept in disposables with the
        // view model's others.
        disposables.add(
            DataService.getMenu(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    val data = it.data

                    // Both checks are needed: a 200 response with null data falls to the last
                    // branch and speaks it.msg instead of touching the list.
                    if (it.code == 200 && data != null) {
                        // Cleared before refilling so the list mirrors only this response; an
                        // empty data list leaves it empty and nothing is spoken.
                        list.clear()
                        for (e in data) {
                            // Only the menu with id 14 starts out selected
                            if (e.id == 14) {
                                e.isSelect = true
                            } else {
                                e.isSelect = false
                            }
                            list.add(e)
                        }
                        // Only the first entry's name is spoken.
                        if (list.isNotEmpty()) EventSender.send("speak", "${list[0].name}", events)
                    } else if (it.code == 104) {
                        EventSender.send("toLogin", "", events)
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, {
                    // On failure the error is only logged and `list` keeps its earlier contents.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

}
