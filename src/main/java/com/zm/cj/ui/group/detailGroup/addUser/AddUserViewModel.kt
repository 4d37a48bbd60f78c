/*
 * Loads the friend list for the invite screen and reports outcomes to the activity as (key, text)
 * pairs on a subject. getAllFriends runs the request on the IO scheduler, delivers on the main
 * thread and tracks the subscription in disposables. A result either fills list, which the
 * activity mirrors through its change callback, or emits one of "noData", "toLogin" or "speak".
 */
package com.zm.cj.ui.group.detailGroup.addUser

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.AllFriends
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer

class AddUserViewModel : BaseViewModel() {

    /**
     * A PublishSubject delivers only to current subscribers, so events emitted before the activity
     * subscribes are lost.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String?>()
    val conversationId = ObservableField<String?>()
    val groupName = ObservableField<String?>()

    val list = ObservableArrayList<AllFriends>()

    fun getAllFriends() {
        disposables.add(DataService.getAllFriends()
            .doOnSubscribe { EventSender.send("showLoading", "", events) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                logging.Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                when {
                    // For example, code 200 with two friends replaces the list, code 200 with null
                    // or empty data sends "noData" and keeps the old contents, code 104 sends
                    // "toLogin", and any other code speaks the server's msg.
                    it.code == 200 -> {
                        if (it.data?.isNotEmpty() == true) {
                            // clear then addAll produce a removal notification followed by an
                            // insertion, which the activity forwards to its adapter.
                            list.clear()
                            list.addAll(it.data)
                        } else {
                            events.onNext(Pair("noData", ""))
                        }
                    }
                    it.code == 104 -> {
                        events.onNext(Pair("toLogin", ""))
                    }
                    else -> {
                        EventSender.send("speak", it.msg, events)
                    }

                }
            }, Consumer {
                // Errors are only logged, so the screen gets no "noData" or "speak" event for a
                // failed request.
                logging.Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
            })
        )
    }

}
