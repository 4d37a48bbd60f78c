/*
 * Loads wallet, payment-option and cash-step lists from DataService and reports every result to
 * the view through the events subject as key and payload pairs. Each request runs on an IO thread,
 * then handles the response on the main thread so the bound observable lists change on the UI
 * thread. Responses branch on their code: 200 stores the data, 104 emits "toLogin", and most other
 * codes emit "speak" with the server message, while stream errors are only logged. buyGoods calls
 * getWalletList after a successful purchase so the wallet refreshes, and all subscriptions go into
 * the inherited disposables.
 */
package com.zm.cj.ui.cabin.wallet

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.ShellData
import com.zm.cj.model.WalletData
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import kotlin.Pair

class WalletViewModel: BaseViewModel() {
    /**
     * The first value is an event key such as "speak", "toLogin", "weChatPay" or "cashStep", and
     * the second is a message or payload, which is empty when there is none. A PublishSubject only
     * delivers to observers already subscribed, so events emitted before the view subscribes are
     * dropped.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val title = ObservableField<String>()
    val list = ObservableArrayList<WalletData>()
    val shellList = ObservableArrayList<ShellData>()
    val cashStepList = ObservableArrayList<ShellData>()

    /**
     * Only payCheckInfo sets this, and only to true on code 200; nothing in this class sets it
     * back to false.
     */
    val isChecked = ObservableBoolean(false)

    fun toMore(){
        EventSender.send("toMore", "", events)
    }

    fun toReceiveGiftLog() {
        EventSender.send("toReceiveGiftLog", "",events)
    }

    fun toExchangeLog(){
        EventSender.send("toExchangeLog","",events)
    }

    /**
     * The list is cleared before the code is checked, so a 104 or failure response leaves the
     * wallet empty rather than stale. A stream error skips this handler and keeps the old items.
     */
    fun getWalletList() {
        val disposable = DataService.getWalletList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                list.clear()

                if(it.code == 200 && it.data != null){
                    list.addAll(it.data)
                }else if(it.code == 104){
                    EventSender.send("toLogin", "",events)
                } else{
                    EventSender.send("speak", it.msg,events)
                }

            }) {
                Logger.e(it.toString())
            }
        // Each request's subscription is added to the same inherited collection.
        disposables.add(disposable)
    }

    /**
     * The quantity is fixed at 1, so buyGoods(7) sends {"id":7,"count":1}; on 200 the server
     * message is spoken before the wallet is reloaded.
     */
    fun buyGoods(goodsId: Int) {
        val json = JSONObject()
        json.put("id", goodsId)
        json.put("count", 1)
        Logger.e(LogMessageFormatter.format("request body is ", json))
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.buyGoods(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                if (it.code == 200) {
                    EventSender.send("speak", it.msg,events)
                    //刷新一下值
                    getWalletList()
                }else if(it.code == 104){
                    EventSender.send("toLogin", "",events)
                }else {
                    EventSender.send("speak", it.msg,events)
                }

            }) {
                Logger.e(it.toString())
            }
        disposables.add(disposable)
    }

    /**
     * Only codes 200, 10011 and 1 are handled, and any other code is ignored without a message;
     * the two failure codes emit on events directly instead of through EventSender.
     */
    fun payCheckInfo() {
        val disposable = DataService.payCheckInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                Logger.e(it.toString())
                when (it.code) {
                    200 -> {
                        isChecked.set(true)
                    }
                    10011 -> {
                        events.onNext(Pair("speak", it.msg))
                    }
                    1 -> {
                        events.onNext(Pair("speak", it.msg))
                    }
                }

            }, {
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }

    /**
     * The pay channel picks the event key: 1 gives "weChatPay", and any other value, such as 2 or
     * 0, gives "alipay", with the response data as the payload.
     */
    fun shellPay(pearl: Int, paChannel: Int) {
        val json = JSONObject()
        json.put("id", pearl)
        json.put("pay", paChannel)
        Logger.e(LogMessageFormatter.format("request body is ", json))
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.shellPay(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())

                if (it.code == 200 && it.data != null) {
                    if (paChannel == 1)
                        events.onNext(Pair("weChatPay", it.data))
                    else
                        events.onNext(Pair("alipay", it.data))
                } else if (it.code == 104) {
                    EventSender.send("toLogin", "",events)
                } else {
                    //接口返回失败 这也是正常响应 只不过提示用户操作失败
                    events.onNext(Pair("speak", it.msg))
                }

            }) {
                Logger.e(it.toString())
            }
        disposables.add(disposable)
    }

    /**
     * Ids 1, 2 and 3 share shellList, and the emitted key tells the view which kind was loaded;
     * for example, getPayList(2) fills the list and then emits "pearl".
     */
    fun getPayList(id: Int) {
        val json = JSONObject()
        json.put("id", id)
        Logger.e(LogMessageFormatter.format("request body is ", json))
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.getPayList(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                shellList.clear()

                if (it.code == 200 && it.data != null) {
                    shellList.addAll(it.data)
                    // An id outside 1 to 3 still fills shellList but emits no event, so the view
                    // is not told that data arrived.
                    when(id){
                        1 -> events.onNext(Pair("shell",""))
                        2 -> events.onNext(Pair("pearl",""))
                        3 -> events.onNext(Pair("hymie",""))
                    }
                } else if (it.code == 104) {
                    events.onNext(Pair("toLogin",""))
                } else {
                    //接口返回失败 这也是正常响应 只不过提示用户操作失败
                    EventSender.send("speak", it.msg,events)
                }

            }) {
                Logger.e(it.toString())
            }
        disposables.add(disposable)
    }

    /**
     * "cashStep" is emitted only after cashStepList is filled, so an observer that reacts to it
     * reads the new items.
     */
    fun cashStepList() {
        val disposable = DataService.cashStepList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                cashStepList.clear()

                if (it.code == 200 && it.data != null) {
                    cashStepList.addAll(it.data)
                    events.onNext(Pair("cashStep",""))
                } else if (it.code == 104) {
                    events.onNext(Pair("toLogin",""))
                } else {
                    //接口返回失败 这也是正常响应 只不过提示用户操作失败
                    EventSender.send("speak", it.msg,events)
                }

            }) {
                Logger.e(it.toString())
            }
        disposables.add(disposable)
    }
}
