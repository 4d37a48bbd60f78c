/*
 * Fetches a menu list for the value in the observable id field and reports outcomes to the screen
 * through a PublishSubject of (event, payload) pairs. getMenuCabin posts the id as a JSON body,
 * runs the request on the IO scheduler and handles the result on the main thread, rebuilding the
 * bound list. The subscription is added to disposables so it is released with the view model.
 * Events sent before a subscriber attaches are not replayed.
 */
package com.zm.cj.ui.cabin

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CabinViewModel : BaseViewModel() {
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()
    var selectIndex = 0

    fun getMenuCabin() {
        val params = JSONObject()
        params.put("id", id.get())
        Logger.e("request body is $params")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        disposables.add(
            DataService.getMenu(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.e(result.toString())
                    if (result.code == 200 && result.data != null) {
                        // The list is cleared before refilling, so a repeated call replaces the
                        // entries instead of appending to them.
                        list.clear()
                        for (item in result.data) {
                            // Only the entry with id 26 is marked selected, and every other entry
                            // gets false, so an earlier selection is reset.
                            item.isSelect = item.id == 26
                            list.add(item)
                        }
                        EventSender.send("speak", list[0].name.toString(), events)
                    } else if (result.code == 104) {
                        // Code 104 sends the screen to login with an empty payload.
                        EventSender.send("toLogin", "", events)
                    } else {
                        EventSender.send("speak", result.msg, events)
                    }
                }, { throwable ->
                    Logger.e(throwable.toString())
                })
        )
    }


}
