package com.zm.cj.ui.shop

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import log.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.helper.robot.WeComRobotUtils
import com.zm.cj.model.DataService
import com.zm.cj.model.ShopCategoryGoods
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import mj.a_2
import mk.b_2
import nk.e_2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class ShopViewModel : BaseViewModel() {
    val events: e_2<Pair<String, String>> = e_2.o8()
    val title: ObservableField<String> = ObservableField<String>()
    val list: ObservableArrayList<ShopCategoryGoods> = ObservableArrayList()

    fun toAllCategory() = EventSender.send("toAllCategory","",events)

    /**
     * The request body fixes type to 0 and reads level from UserSettings2 at call time, so a level
     * change applies to the next request.
     */
    fun loadData(page: Int, limit: Int = 10) {
        val jsonBody = JSONObject().apply {
            put("page", page)
            put("limit", limit)
            put("type",0)
            put("level",UserSettings2.userLevel2)
        }
        Logger.e("request body is $jsonBody")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
        disposables.a(
            DataService.getShopList(requestBody)
                .d1(b_2.d())
                .I0(a_2.c())
                .b1({
                    EventSender.send("EVENT_REFRESH_DISMISS","",events)
                    // The list is cleared before the code is checked, so a non-200 reply or empty
                    // data leaves it empty instead of keeping old rows.
                    list.clear()
                    if (it.code == 200) {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            list.addAll(data)
                        } else {
                            EventSender.send("EVENT_NO_DATA","",events)
                        }
                    }
                }, {
                    val errorMsg = ErrorLogFormatter.format("EVENT_REFRESH_DISMISS","",events,it)
                    Logger.e(errorMsg)
                }
                )
        )
    }

    fun loadMore(page: Int, limit: Int = 10) {
        val jsonBody = JSONObject().apply {
            put("page", page)
            put("limit", limit)
            put("type",0)
            put("level",UserSettings2.userLevel2)
        }
        Logger.e("request body is $jsonBody")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
        disposables.a(
            DataService.getShopList(requestBody)
                .d1(b_2.d())
                .I0(a_2.c())
                .b1 ({
                    // Unlike loadData, the list is not cleared here; a successful page is appended
                    // to what is already shown.
                    events.g(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (it.code == 200) {
                        val data = it.data
                        if (data.isNullOrEmpty()) {
                            EventSender.send("EVENT_NO_MORE_DATA","",events)
                        } else {
                            EventSender.send("EVENT_LOAD_MORE_COMPLETE","",events)
                            list.addAll(data)
                        }
                    }
                }, {
                    val errorMsg = ErrorLogFormatter.format("EVENT_LOAD_MORE_FAILED","",events,it)
                    Logger.e(errorMsg)
                }
            )
        )
    }

    fun toOrderPage() = EventSender.send("toOrderPage","",events)

    fun buyGoods(shopCategoryGoods: ShopCategoryGoods,count:Int) {
        // currency name used in the purchase report, resolved before the request is sent
        var payWay = ""
        // A payWay outside 0..4 leaves the currency name empty, so the report shows only the
        // number.
        when (shopCategoryGoods.payWay) {
            0 -> payWay = "元"
            1 -> payWay = "贝壳"
            2 -> payWay = "珍珠"
            3 -> payWay = "海米"
            4 -> payWay = "虾米"
        }
        val bodyJson = JSONObject()
        bodyJson.put("id",shopCategoryGoods.id)
        bodyJson.put("count",count)
        Logger.e("request body is $bodyJson")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), bodyJson.toString())
        disposables.a(
            DataService.buyGoods(requestBody)
                .d1(b_2.d())
                .I0(a_2.c())
                .b1 ({
                    Logger.e(it.toString())
                    if (it.code == 200) {
                        // The total is price times count: price 5, count 3 and payWay 1 give
                        // "[15贝壳]". This report is built only when the code is 200.
                        val intercept = "[惊喜商店]用户[${UserSettings2.nickName2}/${UserSettings2.userId2}]花费[${shopCategoryGoods.price * count}${payWay}]购买[${count}个${shopCategoryGoods.name}][成功][版本号:1.1.6][渠道:baoyi]"
                        WeComRobotUtils().botSendShop(intercept)
                        events.g(Pair("speak",it.msg))
                    } else if (it.code == 104) {
                        EventSender.send("toLogin","",events)
                    } else {
                        events.g(Pair("speak",it.msg))
                    }
                }, {
                    // A failed request is only logged, and no event is sent.
                    Logger.e(it.toString())
                }
                )
        )
    }
}
