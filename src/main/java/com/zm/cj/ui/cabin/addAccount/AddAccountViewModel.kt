/*
 * Backs a form screen for adding an account of a chosen type. The view binds the observable
 * fields, calls accountTypeList to fill list and calls createAccount to submit. Results reach the
 * view either as toasts or as named events on events. Both network calls run on the io scheduler
 * and deliver on the main thread, and each subscription is added to the inherited disposables.
 */
package com.zm.cj.ui.cabin.addAccount

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.core.Toast2

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.CashAccountType
import com.zm.cj.model.DataService
import com.zm.cj.model.Result

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class AddAccountViewModel : BaseViewModel() {

    /**
     * Each event is a name and payload pair pushed by EventSender. A PublishSubject does not
     * replay, so the view must subscribe before triggering these calls or it will miss the events.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val title = ObservableField<String>()
    val account = ObservableField<String>()
    val reAccount = ObservableField<String>()
    val name = ObservableField<String>()
    val payType = ObservableField<String>("请选择支付方式")
    /**
     * -1 means no type is chosen yet, and createAccount refuses to submit while it stays -1.
     */
    val typeId = ObservableInt(-1)
    val payGone = ObservableBoolean(true)
    val openBank = ObservableField<String>()

    /**
     * 提现账户类型列表
     */
    val list: ObservableArrayList<CashAccountType> = ObservableArrayList()

    /**
     * 提现账户类型列表
     */
    fun accountTypeList() {
        disposables.add(DataService.accountTypeList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e("${it}")
                // Clearing on every response means a non-200 reply leaves the list empty. A
                // network error skips this handler, so the old items stay.
                list.clear()
                if (it.code == 200 && it.data != null) {
                    list.addAll(it.data!!)

                } else if (it.code == 104) {
                    EventSender.send("toLogin", "", events)

                } else {
                    EventSender.send("speak", it.msg, events)
                }
            }, {
                Logger.e("${it}")
                Toast2.show("加载支付方式失败，请检查网络后重试")
            }))
    }

    fun choosePayType() {
        EventSender.send("choosePayType", "", events)
    }


    fun createAccount() {
        // Checks run in this order and stop at the first missing value, so only one toast shows
        // per attempt.
        if (account.get().isNullOrEmpty()) {
            Toast2.show("请输入提现账号")
            return
        }

        if (reAccount.get().isNullOrEmpty()) {
            Toast2.show("请再次输入提现账号")
            return
        }

        if (name.get().isNullOrEmpty()) {
            Toast2.show("请输入姓名")
            return
        }

        if (typeId.get() == -1) {
            Toast2.show("请选择支付方式")
            return
        }

        val jsonObject = JSONObject()
        jsonObject.put("type", typeId.get())
        jsonObject.put("account", account.get())
        jsonObject.put("account1", reAccount.get())
        jsonObject.put("name", name.get())
        // openBank is never validated. With org.json, putting a null value removes the key, so the
        // field is simply left out of the body.
        jsonObject.put("openBank", openBank.get())

        Logger.e("request body is $jsonObject")
        val body: RequestBody =
            RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
            )

        disposables.add(DataService.addAccount(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e("${it}")
                // Unlike accountTypeList, every non-200 code here, including 104, is only shown as
                // a toast.
                if (it.code == 200) {
                    EventSender.send("success", "", events)

                } else {
                    Toast2.show(it.msg)
                }
            }, {
                Logger.e("${it}")
                Toast2.show("添加账户失败，请检查网络后重试")
            }))
    }
}
