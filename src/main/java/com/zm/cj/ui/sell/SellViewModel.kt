/*
 * Holds the list and flags the sell screen binds to and runs its two DataService requests. Each
 * request subscribes on the io scheduler and observes on the main thread, so list changes and the
 * callbacks they fire on the activity's adapter happen on the main thread. Outcomes reach the
 * activity as name and argument pairs on events; a PublishSubject replays nothing, so pairs
 * emitted before the activity subscribes are lost.
 */
package com.zm.cj.ui.sell

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.UserDealPropData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class SellViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField("我的寄售")
    val list = ObservableArrayList<UserDealPropData>()
    val showAdd = ObservableBoolean(true)

    fun addSell() {
        events.onNext(Pair("addSell", ""))
    }

    /**
     * Sends a JSON body such as {"id":7}; either reply code speaks the server message, only 200
     * reloads the list, and a network failure is only logged.
     */
    fun deleteDealProp(id: Int) {

        val parameters = JSONObject().apply {
            put("id", id)
        }
        Logger.e("parameters --- $parameters")

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), parameters.toString())
        disposables.add(
            DataService.deleteDealProp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    if (it.code == 200) {
                        events.onNext(Pair("speak", it.msg))
                        getUserSellList()
                    } else {
                        events.onNext(Pair("speak", it.msg))
                    }
                }, {
                    Logger.e(it.toString())
                })
        )
    }

    fun getUserSellList() {
        disposables.add(
            DataService.userDealProp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleared before the code is checked, so a 104 or any other code also leaves
                    // the list empty, while a network failure keeps the old contents.
                    list.clear()
                    if (it.code == 200) {
                        if (it.data.isNullOrEmpty()) {
                            events.onNext(Pair("EVENT_NO_DATA", ""))
                        } else {
                            list.addAll(it.data)
                            // With 4 items showAdd becomes true and with 5 it becomes false; an
                            // empty result leaves the previous value unchanged.
                            showAdd.set(it.data.size < 5)
                        }
                    } else if (it.code == 104) {
                        // 104: the user has to log in first
                        events.onNext(Pair("toLogin", ""))
                    }
                }, {
                    Logger.e(it.toString())
                })
        )
    }
}
