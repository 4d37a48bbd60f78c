/*
 * Loads the bag category menu on each getBagMenu call and exposes it as an observable list plus a
 * stream of named events. The request runs on the io scheduler and its reply is handled on the
 * main thread. Code 200 fills the list or emits "EVENT_NO_DATA", and code 104 emits "toLogin".
 */
package com.zm.cj.ui.cabin.pack

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.BagMenu
import com.zm.cj.model.DataService

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import io.reactivex.functions.Consumer

class PackViewModel : BaseViewModel() {

    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>("背包分类")

    val list = ObservableArrayList<BagMenu>()

    fun getBagMenu() {

        disposables.add(
            DataService.getBagMenuList()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(Consumer { it ->

                    list.clear()

                    // The list has already been cleared, so any reply, including an unexpected
                    // code, leaves it empty unless the reply has rows.
                    if (it.code == 200) {
                        if (it.data == null || it.data!!.isEmpty()) {
                            events.onNext(Pair("EVENT_NO_DATA", ""))

                        } else {
                            list.addAll(it.data!!)
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    }
                }, Consumer {
                    // A failed request is only logged. No event is sent, so the screen shows no
                    // empty view.
                    Logger.e("$it")
                })
        )
    }
}
