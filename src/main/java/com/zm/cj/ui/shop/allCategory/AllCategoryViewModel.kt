/*
 * Fetches all categories on the io scheduler, handles the reply on the main thread and exposes the
 * result as an observable list plus a stream of named events. Each request's subscription is added
 * to disposables.
 */
package com.zm.cj.ui.shop.allCategory

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.ShopAllCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class AllCategoryViewModel: BaseViewModel() {
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create<Pair<String, String>>()
    val title: ObservableField<String> = ObservableField<String>()
    val list = ObservableArrayList<ShopAllCategory>()

    fun loadData() {
        disposables.add(DataService.getAllCategoryList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is cleared on every reply before the code is checked, so code 104
                // leaves it empty and emits "toLogin".
                list.clear()
                if (it.code == 200) {
                    // Null or empty data emits "EVENT_NO_DATA" and returns before addAll, leaving
                    // the list empty.
                    if (it.data == null || it.data.isEmpty()) {
                        events.onNext("EVENT_NO_DATA" to "")
                        return@subscribe
                    }
                    list.addAll(it.data)
                } else if (it.code == 104) {
                    events.onNext("toLogin" to "")
                }
            }, {
                // Errors are logged and reported as no data, and the list keeps its previous contents.
                logging.Logger.e(it.toString())
                events.onNext("EVENT_NO_DATA" to "")
            })
        )
    }

}
