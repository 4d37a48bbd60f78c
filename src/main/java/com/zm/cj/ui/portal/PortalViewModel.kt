/*
 * Loads the user's portal list from DataService and asks the server to switch to a chosen portal,
 * reporting the results through the events subject. Both requests post JSON that holds the stored
 * user id, run on the io scheduler, deliver on the main thread and are kept in disposables.
 * getPortalList refills the observable list, and switchMaps reads the entry at selectIndex, so the
 * list must be loaded before a switch. Code 200 is success, 104 means the user must log in again,
 * and any other code has the server message spoken.
 */
package com.zm.cj.ui.portal

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.PortalData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class PortalViewModel:BaseViewModel() {
    /**
     * Observers get action and payload pairs such as ("speak", text), ("toLogin", "") and
     * ("replace", ""), and a PublishSubject only delivers to observers that subscribed before the
     * emission.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()
    val id = ObservableInt()
    val list = ObservableArrayList<PortalData>()
    /**
     * switchMaps does not range-check this index, so it must point into list; 0 is valid only
     * after a non-empty list has loaded.
     */
    var selectIndex = 0

    fun getPortalList() {
        val params = JSONObject()
        params.put("userId", UserSettings2.userId)
        Logger.e("request body is $params")
        val body = RequestBody.create(MediaType.parse("application/json"), params.toString())
        disposables.add(DataService.getPortalList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Logger.e(it.toString())
                            if (it.code == 200 && it.data != null) {
                                // Clearing first means a repeated load replaces the entries
                                // instead of appending duplicates.
                                list.clear()
                                // Only the first entry starts out selected
                                for (i in it.data!!.indices) {
                                    if (i == 0) {
                                        it.data!![0].isSelect = true
                                    } else {
                                        it.data!![i].isSelect = false
                                    }
                                    list.add(it!!.data!![i])
                                }
                                // The spoken text joins the title with the first entry's name;
                                // with an empty list the name part is empty.
                                EventSender.send("speak", "打开${title.get()}${list.firstOrNull()?.name ?: ""}", events)
                            } else if (it.code == 104) {
                                // 104: the session needs a new login
                                EventSender.send("toLogin", "", events)
                            } else {
                                EventSender.send("speak", it.msg, events)
                            }
                        },
                        {
                            Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                        }))
    }

    fun switchMaps() {
        val params = JSONObject()
        params.put("userId", UserSettings2.userId)
        // Both the number and the owner id come from the selected entry, so with an empty list
        // this line throws IndexOutOfBoundsException.
        params.put("number", list[selectIndex].number)
        params.put("owId", list[selectIndex]!!.userId)
        Logger.e("request body is $params")
        val body = RequestBody.create(MediaType.parse("application/json"), params.toString())
        disposables.add(DataService.switchMaps(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Logger.e(it.toString())
                            if (it.code == 200) {
                                // On success this emits ("replace", "") straight onto events,
                                // unlike the spoken messages, which go through EventSender.
                                events.onNext(Pair("replace", ""))
                            } else if (it.code == 104) {
                                events.onNext(Pair("toLogin", ""))
                            } else {
                                EventSender.send("speak", it.msg, events)
                            }
                        },
                        {
                            // A transport failure is only logged here, so observers get no event
                            // for it.
                            Logger.e(it.toString())
                        }))
    }
}
