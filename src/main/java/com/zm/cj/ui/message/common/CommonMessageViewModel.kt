/*
 * Loads the notice list for `id` from DataService.getNoticeList and replaces `list` with the
 * result on the main thread, reporting outcomes as name and message pairs on `events`.
 * CommonMessageActivity observes both the list and the events, and sets `id` before calling
 * loadData.
 */
package com.zm.cj.ui.message.common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.CommonMessageData
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import kotlin.Pair

class CommonMessageViewModel : BaseViewModel() {

    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<CommonMessageData>()

    fun loadData() {
        val requestJson: JSONObject = JSONObject().apply {
            put("id", id.get())
        }
        Logger.e("request body is $requestJson")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            requestJson.toString()
        )
        disposables.add(
            DataService.getNoticeList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sent for every successful response, whatever its code.
                    EventSender.send("EVENT_REFRESH_DISMISS", "", events)

                    // Cleared before the code check, so a code other than 200 or 104 leaves an
                    // empty list and sends no event.
                    list.clear()
                    if (it.code == 200) {
                        val data = it.data
                        // Null and empty data both send EVENT_NO_DATA, which the activity turns
                        // into its empty view.
                        if (data != null && data.isNotEmpty()) {
                            list.addAll(data)
                        } else {
                            EventSender.send("EVENT_NO_DATA", "", events)
                        }
                    } else if (it.code == 104) {
                        EventSender.send("toLogin", "", events)
                    }
                }, {
                    // A failed request is only logged; clear() is not reached, so the list keeps
                    // its earlier contents.
                    Logger.e(ErrorLogFormatter.format("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }
}
