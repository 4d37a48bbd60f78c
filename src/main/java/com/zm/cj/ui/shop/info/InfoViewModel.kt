/*
 * Loads a category's shop goods page by page and sends purchase requests for single goods. Each
 * method builds a JSON request body, runs the call on the io scheduler and handles the result on
 * the Android main thread. The handlers fill the observable `list` for binding and push (name,
 * payload) pairs on `events` for the view to act on. `loadData` replaces the list and `loadMore`
 * appends to it. Both read `type` when they build the request, so it must be set before either is
 * called.
 */
package com.zm.cj.ui.shop.info

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.helper.robot.WeComRobotUtils
import com.zm.cj.model.DataService
import com.zm.cj.model.ShopCategoryGoods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.functions.Consumer
import storage.UserSettings2

class InfoViewModel : BaseViewModel() {
    /**
     * Event stream the view subscribes to; "speak" pairs carry a server message, while the
     * refresh, data and login events carry an empty payload.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()
    /**
     * Category sent as "type" in every list request; it is read at call time, not when the view
     * model is created.
     */
    val type = ObservableField<Int>()

    /**
     * Goods bound to the UI; it is changed only inside the main-thread result handlers.
     */
    val list = ObservableArrayList<ShopCategoryGoods>()

    /**
     * Posts a purchase of `count` units of one goods item and reports the server's message through
     * a "speak" event.
     */
    fun buyGoods(shopCategoryGoods: ShopCategoryGoods, count: Int) {

        // The unit label is used only in the notification text on success; an unknown payWay gives
        // an empty label.
        val payWay = when (shopCategoryGoods.payWay) {
            0 -> {
                "元"
            }
            1 -> {
                "贝壳"
            }
            2 -> {
                "珍珠"
            }
            3 -> {
                "海米"
            }
            4 -> {
                "虾米"
            }
            else -> ""
        }

        //1,创建请求体 RequestBody
        val jsonObject = JSONObject()
        jsonObject.put("id", shopCategoryGoods.id)
        jsonObject.put("count", count)
        Logger.e("request body is $jsonObject")
        val requestBodyJSON =
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        disposables.add(
            DataService.buyGoods(requestBodyJSON)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    Logger.e(result.toString())
                    // Kotlin's definite-assignment check holds because every branch either sets
                    // `pair` or returns before it is read.
                    val pair: Pair<String, String>
                    if (result.code == 200) {
                        // The total is price times count, so a price of 5 and a count of 3 prints
                        // 15 followed by the unit label.
                        WeComRobotUtils().botSendShop(
                            "[商店分类]用户[" +
                                    UserSettings2.nickName + '/' + UserSettings2.userId + "]" +
                                    "花费[" + shopCategoryGoods.price * count + payWay + "]购买[" + count + '个' + shopCategoryGoods.name + "]" +
                                    "[成功][版本号:1.1.6][渠道:sample]"
                        )
                        pair = Pair("speak", result.msg)
                    } else if (result.code == 104) {
                        EventSender.send("toLogin", "", events)
                        // Returns from the lambda only, so no "speak" event follows the login
                        // request.
                        return@Consumer
                    } else {
                        pair = Pair("speak", result.msg)
                    }
                    events.onNext(pair)
                }, Consumer {
                    // A failed call is only logged, so the view receives no event for it.
                    Logger.e(it.toString())
                })
        )
    }

    /**
     * Fetches one page and replaces the list with it; `limit` defaults to 10 items per page.
     */
    fun loadData(page: Int, limit: Int = 10) {
        //1,创建请求体 RequestBody
        val jsonObject = JSONObject()
        jsonObject.put("page", page)
        jsonObject.put("limit", limit)
        jsonObject.put("type", type.get())
        jsonObject.put("level", UserSettings2.userLevel)
        Logger.e("request body is $jsonObject")
        val requestBodyJSON =
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        disposables.add(
            DataService.getShopList(requestBodyJSON)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    EventSender.send(
                        "EVENT_REFRESH_DISMISS",
                        "",
                        events
                    )
                    // The list is cleared before the code is checked, so any response, even a
                    // failed one, empties it.
                    list.clear()
                    if (result.code == 200) {
                        // A successful but null or empty page leaves the list empty and sends
                        // EVENT_NO_DATA.
                        if (result.data != null && result.data.isNotEmpty()) {
                            list.addAll(result.data) // 追加新数据
                        } else {
                            val pair: Pair<String, String>
                            if (result.code == 104) {
                                pair = Pair("toLogin", "")
                            } else {
                                pair = Pair("EVENT_NO_DATA", "")
                            }
                            events.onNext(pair)
                        }
                    } else if (result.code == 104) {
                        // Session code 104 asks the view to go to login, and the list stays empty.
                        events.onNext(Pair("toLogin", ""))
                    }

                },
                    Consumer { throwable ->
                        Logger.e(
                            com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter.format(
                                "EVENT_REFRESH_DISMISS",
                                "",
                                events,
                                throwable
                            )
                        )
                    })
        )
    }

    /**
     * Fetches the next page and appends it without clearing, so the caller must pass increasing
     * page numbers to avoid duplicates.
     */
    fun loadMore(page: Int, limit: Int = 10) {
        //1,创建请求体 RequestBody
        val jsonObject = JSONObject()
        jsonObject.put("page", page)
        jsonObject.put("limit", limit)
        jsonObject.put("type", type.get())
        jsonObject.put("level", UserSettings2.userLevel)
        Logger.e("request body is $jsonObject")
        val requestBodyJSON =
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )
        disposables.add(
            DataService.getShopList(requestBodyJSON)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (result.code == 200) {
                        // An empty or null page tells the view that paging has reached the end.
                        if (result.data == null || result.data.isEmpty()) {
                            EventSender.send(
                                "EVENT_NO_MORE_DATA",
                                "",
                                events
                            )
                        } else {
                            // 有数据：追加到列表，并发送成功事件
                            EventSender.send(
                                "EVENT_LOAD_MORE_COMPLETE",
                                "",
                                events
                            )
                            // Items are appended after EVENT_LOAD_MORE_COMPLETE is emitted, so a
                            // handler of that event still sees the old list size.
                            list.addAll(result.data)
                        }
                    }

                },
                    Consumer { throwable ->
                        Logger.e(
                            com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter.format(
                                "EVENT_LOAD_MORE_FAILED",
                                "",
                                events,
                                throwable
                            )
                        )
                    })
        )
    }
}
