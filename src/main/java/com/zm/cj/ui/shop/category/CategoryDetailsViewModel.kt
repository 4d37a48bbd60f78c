/*
 * Fetches the full category tree off the main thread and fills list with the children of the
 * category whose name equals title. Outcomes are reported to the activity as (type, content) pairs
 * on events.
 */
package com.zm.cj.ui.shop.category

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.ShopAllCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger

class CategoryDetailsViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()
    val list = ObservableArrayList<ShopAllCategory>()

    fun loadData() {
        disposables.add(DataService.getAllCategoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                list.clear()
                when (response.code) {
                    200 -> {
                        val datas = response.data
                        if (datas != null && datas.isNotEmpty()) {
                            for (data in datas) {
                                // For example, with title "Fruit" only entries named "Fruit"
                                // contribute children; several matching entries append their
                                // children in turn, and no match leaves the list empty with no
                                // event sent.
                                if (title.get() == data.name) {
                                    list.addAll(data.children)
                                }
                            }
                        } else {
                            events.onNext("EVENT_NO_DATA" to "")
                        }
                    }
                    104 -> {
                        events.onNext("toLogin" to "")
                    }
                }
            }, {
                // On failure the error is logged and "EVENT_NO_DATA" is sent; the list keeps its previous contents.
                Logger.e(it.toString())
                events.onNext("EVENT_NO_DATA" to "")
            }))
    }

}
