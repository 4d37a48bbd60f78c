/*
 * Fetches a paged list of deal props for the deal whose id is held in id, and buys a single prop.
 * Outcomes go out as (tag, text) pairs on events for a screen to act on. Each call builds a JSON
 * body, runs the DataService request on the io scheduler, handles the reply on the main thread,
 * and keeps the subscription in disposables so it can be disposed with the view model. loadData
 * replaces the contents of list, while loadMore appends to it, so a screen refreshes with loadData
 * and then pages forward with loadMore.
 */
package com.zm.cj.ui.deal.detail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.helper.robot.WeComRobotUtils
import com.zm.cj.model.DataService
import com.zm.cj.model.DealPropData
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class DealDetailViewModel : BaseViewModel() {

    /**
     * Carries (tag, message) pairs; the tags used here are success, speak, toLogin and the EVENT_
     * strings. Because it is a PublishSubject, a subscriber sees only pairs emitted after it
     * subscribes.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()

    /**
     * Deal id sent with every list request, so it must be set before loadData or loadMore is
     * called.
     */
    val id = ObservableField<Int>()

    val list = ObservableArrayList<DealPropData>()

    /**
     * Only the prop's id goes into the request body; price, count and name are used only for the
     * summary built on success.
     */
    fun buyDealGoods(dealPropData : DealPropData){
        val parameters = JSONObject()
        parameters.put("id", dealPropData.id)
        Logger.e("parameters --- $parameters")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), parameters.toString())
        disposables.add(
            DataService.buyDealProp(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    // Code 200 emits success with the server message and passes a summary with the
                    // user's nickname, user id, price, count and name to WeComRobotUtils. Any
                    // other code sends the message out as speak. A failed request is only logged,
                    // so no event reaches the screen.
                    if ((it.code == 200)){
                        events.onNext(Pair("success",it.msg))
                        val robotUtils = WeComRobotUtils()
                        robotUtils.botSendShop("[交易大厅]用户["+ UserSettings2.nickName+"/"+ UserSettings2.userId+"]花费["+dealPropData.price+"贝壳购买["+dealPropData.count+"个"+dealPropData.name+"][成功][版本号:1.1.6][渠道:baoyi]")
                    }else{
                        events.onNext(Pair("speak", it.msg))
                    }
                },{ Logger.e(it.toString()) })
        )
    }

    /**
     * For example, loadData(1) posts {"page":1,"limit":10,"id":<id>} and shows only that page's
     * rows afterwards.
     */
    fun loadData(currentPage : Int,requestPageSize : Int = 10){
        val parameters = JSONObject()
        parameters.put("page", currentPage)
        parameters.put("limit", requestPageSize)
        parameters.put("id", id.get())
        Logger.e("request body is $parameters")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), parameters.toString())
        disposables.add(
            DataService.getDealPropList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    // Every successful reply empties list before the code is checked, so a non-200
                    // reply also leaves the list empty.
                    list.clear()
                    if (it.code == 104){
                        events.onNext(Pair("toLogin", ""))
                    }
                    if (it.code == 200){
                        // A 200 reply with null or empty data emits EVENT_NO_DATA so the screen
                        // can show an empty state.
                        if (!it.data.isNullOrEmpty()) {
                            list.addAll(it.data)
                        }else{
                            if (it.code == 104){
                                events.onNext(
                                    Pair("toLogin", ""))
                            }else{
                                events.onNext(
                                    Pair("EVENT_NO_DATA", ""))
                            }
                        }
                    }

                }
                ){ error->
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    Logger.e(error.toString())
                })
    }

    /**
     * Builds the same body as loadData but keeps the existing rows; the caller supplies the next
     * page number, for example 2 after loadData(1).
     */
    fun loadMore(currentPage : Int,requestPageSize : Int = 10){
        val parameters = JSONObject()
        parameters.put("page", currentPage)
        parameters.put("limit", requestPageSize)
        parameters.put("id", id.get())
        Logger.e("request body is $parameters")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), parameters.toString())

        disposables.add(
            DataService.getDealPropList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    events.onNext(Pair("EVENT_REFRESH_DISMISS", ""))
                    if (it.code == 200){
                        // An empty page marks the end of paging, while a non-200 reply emits only
                        // the dismiss event and adds nothing.
                        if (it.data.isNullOrEmpty()){
                            events.onNext(Pair("EVENT_NO_MORE_DATA", ""))
                        }else{
                            events.onNext(Pair("EVENT_LOAD_MORE_COMPLETE", ""))
                            list.addAll(it.data)
                        }
                    }
                }
                ){ error->
                    events.onNext(Pair("EVENT_LOAD_MORE_FAILED", ""))
                    // A failed request emits EVENT_LOAD_MORE_FAILED instead of the dismiss event
                    // that loadData sends on failure.
                    Logger.e(error.toString())
                })
    }
}
