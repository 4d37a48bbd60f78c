package com.zm.cj.ui.sell.detail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import ao.b_2
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.BagGoodData
import com.zm.cj.model.DataService
import com.zm.cj.model.Result
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import mj.a_2
import nk.e_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * ViewModel for a sell detail page. It posts trade listings and pages through bag goods, and
 * reports each outcome as an (event name, message) pair on events.
 */
class SellDetailViewModel : BaseViewModel() {

    val events = e_2.o8<Pair<String, String>>()

    val title = ObservableField<String>()
    val id = ObservableField<Int>()
    val list = ObservableArrayList<BagGoodData>()

    /*添加到交易列表*/
    fun addDealProp(id:Int,price:Int){
        val json = JSONObject()
        json.put("id",id)
        json.put("price",price)
        b_2.e("parameters --- "+json)

        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.a(
            DataService.addDealProp(body)
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1({
                    b_2.e(it.toString())
                    // Any non-200 code is still reported, as a "speak" pair with the server
                    // message, so the page can voice the refusal. A transport error is only
                    // logged.
                    events.g(
                        if (it.code==200)
                            Pair("success", it.msg)
                        else
                            Pair("speak", it.msg)
                    )
                }, { b_2.e(it.toString()) })
        )
    }

    /*刷新数据*/
    fun loadData(page:Int,limit:Int=10){
        val json = JSONObject()
        json.put("page",page)
        json.put("limit",limit)
        json.put("id",id.get())
        json.put("isDeal",id.get())
        b_2.e("request body is " + json)
        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.a(
            DataService.getBagGoodList(body)
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1(
                {
                    // Sent before the code check, so the refresh indicator is dismissed on every
                    // server reply, failed or not.
                    events.g(Pair("EVENT_REFRESH_DISMISS", ""))
                    // Cleared before the code check, so a non-200 reply leaves the list empty
                    // rather than keeping the previous page.
                    list.clear()
                    if (it.code == 200) {
                        val data = (it as Result<List<BagGoodData>>).data
                        if (data == null || data.isEmpty()) {
                            events.g(
                                if (it.code == 104)
                                    Pair("toLogin", "")
                                else
                                    Pair("EVENT_NO_DATA", "")
                            )
                        }else
                            list.addAll(data)
                    }
                }, {
                    b_2.e(ErrorLogFormatter.a("EVENT_REFRESH_DISMISS", "", events, it))
                })
        )
    }

    /**
     * Same request as loadData, but it appends to list instead of replacing it. The caller passes
     * the next page number.
     */
    fun loadMore(page:Int,limit:Int=10){
        val json = JSONObject()
        json.put("page",page)
        json.put("limit",limit)
        json.put("id",id.get())
        json.put("isDeal",id.get())
        b_2.e("request body is " + json)
        //将json的数据放入okhttp的body中
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.a(
            DataService.getBagGoodList(body)
                .d1(mk.b_2.d())
                .I0(a_2.c())
                .b1(
                {
                    events.g(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (it.code == 200) {
                        val data = (it as Result<List<BagGoodData>>).data
                        // An empty or missing page sends EVENT_NO_MORE_DATA and leaves list
                        // unchanged.
                        if (data == null || data.isEmpty())
                            EventSender.a("EVENT_NO_MORE_DATA", "", events)
                        else{
                            EventSender.a("EVENT_LOAD_MORE_COMPLETE", "",events)
                            list.addAll(data)
                        }

                    }
                }, {
                    b_2.e(ErrorLogFormatter.a("EVENT_LOAD_MORE_FAILED", "", events, it))
                })
        )
    }

    fun showTips(){
        EventSender.a("showTips", "", events)
    }

}
