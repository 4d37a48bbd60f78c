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

import mj.a_2

import mk.b_2

import nk.e_2

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class VipViewModel : BaseViewModel() {
    val events = e_2.o8<Pair<String, String>>()
    val title = ObservableField("开通会员")
    val url = ObservableField<String>()
    val vipNumber = ObservableField<String>()
    val list = ObservableArrayList<VipData>()
    fun buyVip(type: Int) {
        val json = JSONObject().apply {
            put("id", type)
        }
        Logger.e("request body is $json")
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.buyVip(body)
            .d1(b_2.d())
            .I0(a_2.c())
            .b1({
                // Reload only on code 200, so the validity days and price list reflect the
                // purchase before event 103 is posted.
                if (it.code == 200) {
                    loadData()
                    EventBus.getInstance().post(Event(103))
                }
                // The server message is shown whatever the code, so rejected purchases also reach
                // the user; request errors are only logged.
                Toast2.show(it.msg)
            }, {
                Logger.e(it.toString())
            })
        disposables.a(disposable)
    }

    fun loadData() {
        val disposable = DataService.getVipPrice()
            .d1(b_2.d())
            .I0(a_2.c())
            .b1({
                val data = it.data
                // The list is cleared only on success with data, so a failed load keeps the
                // previous prices on screen.
                if (it.code == 200 && data != null) {
                    url.set(data.url)
                    // For example, days 30 gives "当前会员有效期30天".
                    vipNumber.set(buildString { append("当前会员有效期").append(data.days).append('天') })
                    list.clear()
                    list.addAll(data.vipPriceList)
                }
            }, {
                Logger.e(it.toString())
            })
        disposables.a(disposable)
    }

    fun toDes() {
        EventSender.send("vipDes", "", events)
    }
}
