/*
 * Backs a VIP screen: loadData fetches price info on the IO scheduler and writes it into the
 * observable fields and list on the main thread. buyVip posts the chosen id and, on code 200,
 * reloads that data and posts bus event 103. toDes emits "vipDes" through events. Every
 * subscription is added to the inherited disposables.
 */
package com.zm.cj.ui.vip

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import logging.Logger

import app.core.Toast2

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.VipData

import app.core2.Event
import app.core2.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class VipViewModel : BaseViewModel() {
    /**
     * Handed to EventSender by toDes; a PublishSubject replays nothing, so late subscribers miss
     * earlier items.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField("开通会员")
    val url = ObservableField<String>()
    val vipNumber = ObservableField<String>()
    val list = ObservableArrayList<VipData>()
    fun buyVip(type: Int) {
        val json = JSONObject().apply {
            // The argument is sent unchanged, e.g. buyVip(2) sends {"id":2}.
            put("id", type)
        }
        Logger.e("request body is $json")
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.buyVip(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    loadData()
                    EventBus.instance.post(Event(103))
                }
                // Runs for every response code, so failures also show the server message.
                Toast2.show(it.msg)
            }, {
                // Request or parse errors are only logged, with no toast.
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }

    fun loadData() {
        val disposable = DataService.getVipPrice()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data
                // On any other code or null data, the fields keep their previous values.
                if (it.code == 200 && data != null) {
                    url.set(data.url)
                    // E.g. days 30 gives "当前会员有效期30天".
                    vipNumber.set(buildString { append("当前会员有效期").append(data.days).append('天') })
                    // Clearing first means reloads after a purchase replace items instead of
                    // duplicating them.
                    list.clear()
                    list.addAll(data.vipPriceList)
                }
            }, {
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }

    fun toDes() {
        EventSender.send("vipDes", "", events)
    }
}
