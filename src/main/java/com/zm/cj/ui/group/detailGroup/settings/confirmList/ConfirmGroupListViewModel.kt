/*
 * Loads a group's pending join applicants and sends approve or reject decisions for them, sharing
 * the group id held in conversationId, which must be set before either request.
 * queryGroupQueryUser refills the observable list from the server, and
 * postApproveGroupApplications removes a handled applicant from that same list. Both requests run
 * on the io scheduler, handle their responses on the main thread, and report outcomes to the
 * screen as name and payload pairs on events.
 */
package com.zm.cj.ui.group.detailGroup.settings.confirmList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.IMConfirmGroupData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class ConfirmGroupListViewModel : BaseViewModel() {

    /**
     * Each pair is an event name and its payload; the names sent here include showLoading, noData,
     * toLogin and speak.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()

    val list: ObservableArrayList<IMConfirmGroupData> =
        ObservableArrayList<IMConfirmGroupData>()

    fun queryGroupQueryUser() {
        val rqBody = JSONObject()
        with(rqBody) {
            put("groupId", conversationId.get())
        }
        Logger.e("request body is $rqBody")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            rqBody.toString()
        )
        // The doOnSubscribe sits above subscribeOn, so the showLoading event is sent from the io
        // thread, not the caller's thread.
        disposables.add(
            DataService.queryGroupQueryUser(body).doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // The list is cleared before the code is checked, so a response with any code
                    // leaves the list empty unless it is code 200 with data.
                    list.clear()
                    if (it.code == 200) {
                        // Null data leaves the list empty and sends no noData event.
                        if (it.data != null) {
                            if (it.data.isNotEmpty()) {
                                list.addAll(it.data)
                            } else {
                                events.onNext(Pair("noData", "没有申请成员"))
                            }
                        }

                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, { throwable: Throwable ->
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, throwable))
                })
        )
    }

    /**
     * state：1 同意，2 拒绝
     */
    fun postApproveGroupApplications(imConfirmGroupData: IMConfirmGroupData, state: Int) {
        val rqBody = JSONObject()
        with(rqBody) {
            put("groupId", conversationId.get())
            put("userId", imConfirmGroupData.userId)
            put("state", state)
        }
        Logger.e("request body is $rqBody")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            rqBody.toString()
        )
        // The subscription is kept in the inherited disposables rather than being held here.
        disposables.add(
            DataService.postApproveGroupApplications(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // A successful approve or reject answer removes only the handled applicant
                    // from the list.
                    if (it.code == 200) {
                        // remove drops the first element equal to the passed item, so this depends
                        // on how IMConfirmGroupData defines equality.
                        list.remove(imConfirmGroupData)
                        // A state other than 1 or 2 still removes the applicant but sends no speak
                        // event.
                        when (state) {
                            1 -> {
                                events.onNext(Pair("speak", "已同意"))
                            }
                            2 -> {
                                events.onNext(Pair("speak", "已拒绝"))
                            }
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, { throwable: Throwable ->
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, throwable))
                })
        )
    }
}
