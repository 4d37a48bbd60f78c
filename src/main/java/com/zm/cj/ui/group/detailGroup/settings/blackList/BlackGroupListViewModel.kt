/*
 * Drives a group blacklist screen: it loads the blacklisted members of the group in conversationId
 * into an observable list and can take one member off the blacklist, then reloads. Both requests
 * subscribe on the io scheduler, deliver results on the main thread and are added to disposables.
 * UI actions reach the screen as string pairs on events, either emitted directly or through
 * EventSender. conversationId must be set before either method runs, because both read it.
 */
package com.zm.cj.ui.group.detailGroup.settings.blackList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.ImCommonData
import com.zm.cj.model.Result
import com.zm.cj.model.SingleGroupMemberData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import kotlin.Pair
import io.reactivex.functions.Consumer
import events.EventPoster

class BlackGroupListViewModel : BaseViewModel() {
    /**
     * A PublishSubject replays nothing, so the screen must subscribe before a request starts or it
     * misses the showLoading and result events.
     */
    val events = io.reactivex.subjects.PublishSubject.create<Pair<String, String>>()
    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()
    val list = ObservableArrayList<ImCommonData>()

    fun getGroupDetails(){
        disposables.add(
            DataService.queryGroupMemberStatusList(conversationId.get().toString(), 2)
                .doOnSubscribe{ EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer<Result<MutableList<ImCommonData>?>> {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // The list is cleared before the code is checked, so a 104, an error code or
                    // null data all leave it empty.
                    list.clear()
                    if(it.code == 200){
                        // Null data returns without sending noData, so the screen then shows an
                        // empty list with no notice.
                        if(it.data==null) return@Consumer
                        if (!it.data!!.isEmpty()){
                            list.addAll(it.data!!)
                        }else events.onNext(Pair("noData", ""))
                    }else if(it.code == 104){
                        events.onNext(Pair("toLogin", ""))
                    }else{
                        EventSender.send("speak", it.msg, events)
                    }
                },
                Consumer<Throwable> {
                    // A failed request is only logged, so the list keeps its earlier contents.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                }))
    }

    fun removeUserFromGroupBlackList(imCommonData: ImCommonData) {
        val json = JSONObject().apply {
            put("type", 2)
            put("flag", 2)
            put("groupId", conversationId.get())
            put("userId", imCommonData.uId.toString())
        }
        Logger.e("request body is $json")
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        disposables.add(
            DataService.updateMemberStatus(
                requestBody
            ).doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    Consumer<Result<SingleGroupMemberData?>> {
                        Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                        if (it.code == 200) {
                            EventSender.send("speak", "移除${imCommonData.nickName}黑名单成功", events)
                            // After a successful removal, the list is fetched again so the removed
                            // member drops out of it.
                            getGroupDetails()
                            EventPoster.post(112, app.core2.EventBus.instance)
                        } else if (it.code == 104) {
                            // This path sends toLogin through EventSender, while getGroupDetails
                            // emits it directly on events.
                            EventSender.send("toLogin", "", events)
                        } else {
                            EventSender.send("speak", it.msg, events)
                        }
                    },
                    Consumer<Throwable> {
                        // A failure leaves the list unchanged, and no speak message reaches the
                        // user.
                        Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                    }))
    }
}
