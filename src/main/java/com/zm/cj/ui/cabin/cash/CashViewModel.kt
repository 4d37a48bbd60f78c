/*
 * Loads cash accounts into an observable list, submits an applyCash request for a chosen account,
 * and deletes accounts. All three go through DataService on the io scheduler, with results handled
 * on the main thread. Outcomes reach the screen either as (key, message) pairs on the events
 * subject, sent through EventSender, or as toasts. Each subscription is added to the disposables
 * collection from BaseViewModel.
 */
package com.zm.cj.ui.cabin.cash

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.core.Toast2
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.CashAccount
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CashViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>("提现账号")
    /**
     * Starts at -1, and applyCash sends step.get() unchanged, so a request made before anything
     * sets the step carries -1.
     */
    val step = ObservableInt(-1)
    val list = ObservableArrayList<CashAccount>()

    fun toCashLog() {
        EventSender.send("cashLog", "", events)
    }

    /**
     * The account id is sent under the key "aid", next to the current step, as a JSON body.
     */
    fun applyCash(id: Int) {
        val requestBody = JSONObject().apply {
            put("aid", id)
            put("step", step.get())
        }
        Logger.e("request body is $requestBody")
        val body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString())

        disposables.add(DataService.applyCash(body)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                Logger.e(it.toString())
                // Only code 200 emits "success"; any other code shows the server's msg as a toast.
                // A network error in the second lambda is only logged, with no toast.
                if (it.code == 200) {
                    EventSender.send("success", "", events)
                } else {
                    Toast2.show(it.msg)
                }
            }, {
                Logger.e(it.toString())
            })
        )
    }

    fun accountList() {
        disposables.add(DataService.accountList()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                Logger.e(it.toString())
                // The list is cleared before the code is checked, so a 104 or other failure
                // response leaves the screen with no accounts.
                list.clear()
                if (it.code == 200 && it.data != null) {
                    list.addAll(it.data!!)
                } else if (it.code == 104) {
                    EventSender.send("toLogin", "", events)
                } else{
                    EventSender.send("speak", it.msg, events)
                }
            }, {
                Logger.e(it.toString())
                Toast2.show("网络异常，请稍后重试")
            })
        )
    }

    /**
     * A successful delete only emits "deleteSuccess" and does not reload the list; the listener
     * decides whether to call accountList again.
     */
    fun cashAccountDelete(id: Int) {
        val requestBody = JSONObject().apply {
            put("id", id)
        }
        Logger.e("request body is $requestBody")
        val body = RequestBody.create(MediaType.parse("application/json"), requestBody.toString())

        disposables.add(DataService.cashAccountDelete(body)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                Logger.e(it.toString())
                if (it.code == 200) {
                    EventSender.send("deleteSuccess", "", events)
                } else {
                    Toast2.show(it.msg)
                }
            }, {
                Logger.e(it.toString())
                Toast2.show("网络异常，请稍后重试")
            })
        )
    }
}
