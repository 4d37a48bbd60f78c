/*
 * Loads a settings menu into a bound list, flags one fixed entry as selected and announces the
 * result through a "speak" event. getMenuSettings sends the id field to DataService.getMenu.
 * querySettableItems sends its own argument to DataService.querySettableItems. Both replace the
 * list only on a successful reply. Replies are handled on the main thread. Code 104 becomes a
 * "toLogin" event, and other failures speak the server message.
 */
package com.zm.cj.ui.settings

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class SettingsViewModel : BaseViewModel() {
    /**
     * Carries (key, payload) pairs; only observers that are already subscribed receive them.
     */
    val events =
        PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    /**
     * Read only by getMenuSettings; querySettableItems uses its parameter instead.
     */
    val id = ObservableInt()
    var selectIndex:Int = 0
    val list = ObservableArrayList<Menu>()
    /*获取设置列表*/
    fun getMenuSettings(){
        val json = JSONObject()
        json.put("id",id.get())
        Logger.e("request body is " + json)
        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(
            DataService.getMenu(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    val data = it.data
                    // Success needs both code 200 and non-null data. Code 200 with null data falls
                    // to the else branch and speaks it.msg.
                    if (it.code == 200 && data!=null) {
                        // The list is cleared only on success, so a failed reply keeps the
                        // previous entries.
                        list.clear()
                        for (i in data){
                            //id==31时默认设置为select
                            i.isSelect = i.id == 31
                            list.add(i)
                        }
                        // Reads the first entry when there is one; an empty reply speaks the
                        // title alone.
                        events.onNext(
                             Pair("speak","进入${title.get()}${list.firstOrNull()?.name ?: ""}")
                        )
                    } else {
                        // Covers any non-success reply: code 104 requests login, and anything else
                        // speaks the server message.
                        events.onNext(
                            if (it.code==104)
                                Pair("toLogin","")
                            else
                                Pair("speak", it.msg)
                        )
                    }

                }, {
                    // Failures are only logged through ErrorLogFormatter under the
                    // "dismissLoading" key.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

    /**
     * The parameter shadows the id field.
     */
    fun querySettableItems(id:Int) {
        val json = JSONObject()
        json.put("id",id)
        Logger.e("request body is $json")
        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(
            DataService.querySettableItems(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    val data = it.data
                    if (it.code == 200 && data!=null) {
                        list.clear()
                        for (i in data){
                            //id==35时默认设置为select
                            i.isSelect = i.id == 35
                            list.add(i)
                        }
                        // This differs from the getMenuSettings announcement only by the 页 after
                        // the title. A title "X" and first item "Y" give "进入X页Y".
                        events.onNext(
                            Pair("speak", "进入${title.get()}页${list.firstOrNull()?.name ?: ""}")
                        )
                    } else {
                        events.onNext(
                            if (it.code==104)
                                Pair("toLogin","")
                            else
                                Pair("speak", it.msg)
                        )
                    }

                }, {
                    // Failures are logged the same way as in getMenuSettings.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

}
