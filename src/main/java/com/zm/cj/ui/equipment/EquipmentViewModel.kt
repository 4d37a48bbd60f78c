/*
 * Fetches the user's equipment for the currently selected type and exposes it to data binding
 * through an observable list, reporting other outcomes as string-keyed events. getUserEquipment
 * posts a JSON body holding type, runs the call on the IO scheduler and handles the result on the
 * main thread. Every result first clears list and then refills it only on code 200. The
 * subscription is added to disposables.
 */
package com.zm.cj.ui.equipment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.EquipmentData
import com.zm.cj.model.Result

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class EquipmentViewModel : BaseViewModel() {

    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField("装扮")
    val type = ObservableInt(0)
    val list : ObservableArrayList<EquipmentData> = ObservableArrayList()

    fun getUserEquipment(){
        val parameters = JSONObject()
        parameters.put("type",type.get())

        Logger.e("parameters --- $parameters")
        val body = RequestBody.create(MediaType.parse("application/json"), parameters.toString())
        DataService.getUserEquipment(body)
            // request on a background scheduler, handle the result on the main thread
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Result<MutableList<EquipmentData>?>  ->
                list.clear()
                // Any code other than 200 or 104, such as 500, leaves list empty and emits no
                // event.
                if (result.code == 200) {
                    val data = result.data
                    // Both a null and an empty payload count as no data and emit EVENT_NO_DATA.
                    if (!data.isNullOrEmpty()) {
                        list.addAll(data)
                    } else events.onNext(Pair("EVENT_NO_DATA", ""))
                } else if (result.code == 104) {
                    events.onNext(Pair("toLogin", ""))
                }
            }, { throwable: Throwable ->
                Logger.e(throwable.toString())
            })
            .let {
                disposables.add(it)
            }
    }

}
