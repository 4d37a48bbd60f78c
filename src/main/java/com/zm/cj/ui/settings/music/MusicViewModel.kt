/*
 * Loads the selectable options for a parent menu id from the server into a bindable list.
 * querySettableItems posts {"pid": pid} as JSON on an IO thread and handles the reply on the main
 * thread. Each outcome is reported on events for an observer to act on.
 */
package com.zm.cj.ui.settings.music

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

class MusicViewModel : BaseViewModel(){

    var selectIndex = 0
    /**
     * Each emission pairs an action key ("speak", "toLogin" or "dismissLoading") with its text,
     * which is empty when the action needs none.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    val title : ObservableField<String> = ObservableField()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()


    fun querySettableItems(pid : Int) {
        val sendData = JSONObject()
        sendData.put("pid", pid)
        Logger.e("request body is $sendData")
        val body = RequestBody.create(MediaType.parse("application/json"), sendData.toString())
        disposables.add(DataService.querySettableItems(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                if (it.code == 200 && it.data != null) {
                    list.clear()
                    for(option in it.data!!){
                        // Only the option whose id is 41 is marked selected; all others are
                        // cleared.
                        option.isSelect = option.id == 41
                        list.add(option)
                    }
                    // The first option's name is announced, whichever option is selected.
                    events.onNext(Pair("speak", list[0].name.toString()))
                } else if (it.code == 104) {
                    events.onNext(Pair("toLogin", ""))
                } else {
                    events.onNext(Pair("speak", it.msg))
                }
            }, {
                // A failed request emits no speech, only a request to hide the loading indicator.
                events.onNext(Pair("dismissLoading", ""))
                Logger.e(it.toString())
            }))
    }
}
