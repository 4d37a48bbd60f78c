/*
 * Loads the bag categories on an IO thread and writes them on the main thread into the observable
 * list that the activity watches. Outcomes the screen must act on, such as no data or a login
 * requirement, are sent as (name, payload) pairs through events.
 */
package com.zm.cj.ui.sell.category

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.BagMenu
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger

class SellCategoryViewModel : BaseViewModel() {

    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>("可寄售道具分类")
    val list = ObservableArrayList<BagMenu>()

    fun getSellMenu() {
        disposables.add(
            DataService
                .getBagMenuList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is cleared for every delivered response, whatever its code. Only a
                    // failed request, which goes to the error branch, keeps the old items.
                    list.clear()
                    if (it.code == 200) {
                        // A 200 response with null or empty data emits EVENT_NO_DATA instead of
                        // adding items. Codes other than 200 and 104 only leave the list empty.
                        if (it.data != null && it.data.isNotEmpty()) {
                            list.addAll(it.data)
                        } else {
                            events.onNext(Pair("EVENT_NO_DATA", ""))
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    }
                }, {
                    // Errors are only logged and no event is sent, so the screen just stays as it
                    // is.
                    Logger.e(it.toString())
                })
        )
    }
}
