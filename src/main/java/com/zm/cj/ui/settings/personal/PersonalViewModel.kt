/*
 * Fetches the child menu entries of a parent id and turns the reply into an observable list plus
 * named events for the screen. querySettableItems sends the pid as a JSON body, runs the call on
 * the IO scheduler and handles the reply on the Android main thread. A code 200 reply with data
 * rebuilds the list and announces its first entry, code 104 asks for login, and any other code
 * speaks the server message.
 */
package com.zm.cj.ui.settings.personal

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class PersonalViewModel : BaseViewModel() {
    /**
     * Each event pairs an action name with its text; as a PublishSubject it reaches only observers
     * already subscribed when the event is sent.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()
    var selectIndex = 0
    fun querySettableItems(pid: Int) {
        val bodyJsonObj = JSONObject()
        bodyJsonObj.put("pid", pid)
        Logger.e("request body is $bodyJsonObj")
        val body = RequestBody.create(MediaType.parse("application/json"), bodyJsonObj.toString())
        disposables.add(
            DataService.querySettableItems(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    if (it.code == 200 && it.data != null) {
                        list.clear()
                        for (item in it.data) {
                            // Marks just the entry with id 44 and clears the mark on all the
                            // others, so every reload resets the selection.
                            item.isSelect = item.id == 44
                            list.add(item)
                        }
                        if (list.isNotEmpty()) {
                            events.onNext(Pair("speak", list[0].name.toString()))
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        events.onNext(Pair("speak", it.msg))
                    }
                },
                {
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it.toString())
                })
        )
    }

}
