/*
 * Backs a shop screen: it loads pages of goods into an observable list and places purchase orders
 * through DataService, with work on the io scheduler and results handled on the main thread. Every
 * outcome goes to the view as a (name, payload) pair on events, either through EventSender.send or
 * onNext directly. loadData replaces the list and loadMore appends to it, so the caller keeps
 * track of the page number. Each subscription is added to disposables.
 */
package com.zm.cj.ui.shop

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.helper.robot.WeComRobotUtils
import com.zm.cj.model.DataService
import com.zm.cj.model.ShopCategoryGoods
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class ShopViewModel : BaseViewModel() {
    /**
     * Single channel for navigation and status signals such as toLogin, EVENT_NO_DATA and speak;
     * the view reacts by the first element of each pair.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title: ObservableField<String> = ObservableField<String>()
    /**
     * Bound to the UI; loadData clears and refills it, while loadMore only adds.
     */
    val list: ObservableArrayList<ShopCategoryGoods> = ObservableArrayList()

    fun toAllCategory() = EventSender.send("toAllCategory","",events)

    /**
     * Requests one page with limit defaulting to 10, a fixed type of 0, and the stored user level.
     */
    fun loadData(page: Int, limit: Int = 10) {
        val jsonBody = JSONObject().apply {
            put("page", page)
            put("limit", limit)
            put("type",0)
            put("level",UserSettings2.userLevel)
        }
        Logger.e("request body is $jsonBody")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
        disposables.add(
            DataService.getShopList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sent before the code is checked, so the refresh indicator is dismissed for
                    // every successful response, whatever its code.
                    EventSender.send("EVENT_REFRESH_DISMISS","",events)
                    // Cleared before the code check, so a non-200 reply also leaves the list
                    // empty.
                    list.clear()
                    if (it.code == 200) {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            list.addAll(data)
                        } else {
                            EventSender.send("EVENT_NO_DATA","",events)
                        }
                    } else if (it.code == 104) {
                        // Code 104 sends the user to login instead of showing data.
                        EventSender.send("toLogin","",events)
                    }
                }, {
                    val errorMsg = ErrorLogFormatter.format("EVENT_REFRESH_DISMISS","",events,it)
                    Logger.e(errorMsg)
                }
                )
        )
    }

    /**
     * Sends the same body as loadData, so the caller must pass the next page number; only code 200
     * changes anything beyond the dismiss event.
     */
    fun loadMore(page: Int, limit: Int = 10) {
        val jsonBody = JSONObject().apply {
            put("page", page)
            put("limit", limit)
            put("type",0)
            put("level",UserSettings2.userLevel)
        }
        Logger.e("request body is $jsonBody")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
        disposables.add(
            DataService.getShopList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (it.code == 200) {
                        val data = it.data
                        if (data.isNullOrEmpty()) {
                            // An empty page marks the end of paging and nothing is appended.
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
        // Maps payWay codes 0 to 4 to a label; any other code leaves payWay empty, so the report
        // shows the amount with no unit.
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
        disposables.add(
            DataService.buyGoods(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    if (it.code == 200) {
                        // Total is price times count; for example, a price of 5 and a count of 3
                        // gives 15 followed by the label.
                        val intercept = "[惊喜商店]用户[${UserSettings2.nickName}/${UserSettings2.userId}]花费[${shopCategoryGoods.price * count}${payWay}]购买[${count}个${shopCategoryGoods.name}][成功][版本号:1.1.6][渠道:baoyi]"
                        // Reported only after the server confirms with code 200.
                        WeComRobotUtils().botSendShop(intercept)
                        events.onNext(Pair("speak",it.msg))
                    } else if (it.code == 104) {
                        EventSender.send("toLogin","",events)
                    } else {
                        // Other codes show the server's own message, the same way as a success.
                        events.onNext(Pair("speak",it.msg))
                    }
                }, {
                    // A failed request is logged and reported to the screen.
                    Logger.e(it.toString())
                    // No response exists here, so a fixed message is spoken instead of a server
                    // message.
                    events.onNext(Pair("speak","购买失败"))
                }
                )
        )
    }
}
