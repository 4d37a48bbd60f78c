/*
 * Fetches the cash log list and publishes the outcome. Data goes into the observable list that the
 * activity's adapter reads, and empty, login-required or error results go out as keys on the
 * events subject.
 */
package com.zm.cj.ui.cabin.cashLog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.CashLogData
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject

class CashLogViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val list = ObservableArrayList<CashLogData>()

    fun cashLogList() {
        disposables.add(DataService.cashLogList()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                Logger.e(it.toString())
                // Cleared first, so every response, including errors, removes the old rows before
                // anything is added.
                list.clear()
                if (it.code == 200) {
                    // orEmpty makes a null data field and an empty list behave the same way: both
                    // emit "noData".
                    val data = it.data.orEmpty()
                    if (data.isNotEmpty()) {
                        list.addAll(data)
                    } else {
                        // This emits straight on the subject, while the other branch uses
                        // EventSender; the activity reads both from the same events stream.
                        events.onNext(Pair("noData", ""))
                    }
                } else if (it.code == 104) {
                    events.onNext(Pair("toLogin", ""))
                } else {
                    EventSender.send("speak", it.msg, events)
                }
            }, {
                // A network error is only logged, so no empty view, toast or other event reaches
                // the screen.
                Logger.e(it.toString())
            })
        )
    }
}
