/*
 * Loads the deal menu categories on the IO scheduler and delivers the results on the main thread
 * into an observable list. Outcomes the UI must handle are published as key/value pairs.
 */
package com.zm.cj.ui.deal

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.BagMenu
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger

class DealViewModel: BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField("交易大厅道具分类")
    val list = ObservableArrayList<BagMenu>()

    fun getDealMenuList() {
        disposables.add(
            DataService.getDealMenuList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The list is cleared for every response, so a non-200 code also leaves the
                    // list empty.
                    list.clear()
                    if (it.code == 200) {
                        // An empty or missing data list gives the empty-view event instead of an
                        // empty grid.
                        if (it.data.isNullOrEmpty()) events.onNext("EVENT_NO_DATA" to "")
                        else list.addAll(it.data)
                    } else if (it.code == 104) events.onNext("toLogin" to "")
                }
            ) {
                // Failures are logged and reported as no data; the list keeps its previous contents.
                Logger.e(it.toString())
                events.onNext("EVENT_NO_DATA" to "")
            }
        )
    }
}
