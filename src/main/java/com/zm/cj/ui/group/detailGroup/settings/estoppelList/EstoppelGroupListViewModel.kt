/*
 * Loads a group's member list for the conversation held in conversationId and lets the user lift a
 * member's status through DataService, reporting progress and results as name/message pairs on the
 * events subject. Both calls run their request on the io scheduler and handle the reply on the
 * Android main thread, which is where the bound list is changed. A successful removal reloads the
 * list through getGroupDetails and posts 112 on the event bus. conversationId must be set before
 * either call, because it supplies the group id for both requests.
 */
package com.zm.cj.ui.group.detailGroup.settings.estoppelList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.ImCommonData
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import events.EventPoster

class EstoppelGroupListViewModel : BaseViewModel() {
    /**
     * Each pair is an event name, such as "noData" or "toLogin", plus an optional text; the view
     * subscribes to it.
     */
    val events: io.reactivex.subjects.PublishSubject<Pair<String, String>> = io.reactivex.subjects.PublishSubject.create()
    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()
    /**
     * Changed only in getGroupDetails' success handler, which runs on the main thread, so binding
     * updates stay on the UI thread.
     */
    val list = ObservableArrayList<ImCommonData>()

    fun getGroupDetails() {
        // The subscription is added to disposables so that it can be disposed along with the view
        // model's other requests.
        disposables.add(DataService.queryGroupMemberStatusList(conversationId.get().toString(), 3)
            .doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                logging.Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                // The list is cleared before the code is checked, so an error reply or a 200 with
                // null data leaves it empty. Only a 200 with an empty, non-null list emits
                // "noData".
                list.clear()

                when (it.code) {
                    200 -> {
                        it.data?.let { msg ->
                            if (msg.isNotEmpty()) {
                                list.addAll(msg)
                            } else {
                                events.onNext(Pair("noData", ""))
                            }
                        }
                    }
                    // Unlike removeMemberProhibition, which goes through EventSender, this pushes
                    // "toLogin" directly onto the subject.
                    104 -> {
                        events.onNext(Pair("toLogin", ""))
                    }
                    else -> {
                        EventSender.send("speak", it.msg, events)
                    }
                }

            }, {
                // A failed request is only logged, and the list keeps its previous rows.
                logging.Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
            }))


    }

    /**
     * 取消群成员禁言
     */
    fun removeMemberProhibition(imCommonData: ImCommonData) {
        val requestData = JSONObject()
        requestData.put("type", 3)
        requestData.put("flag", 2)
        requestData.put("groupId", conversationId.get())
        requestData.put("userId", imCommonData.uId.toString())
        logging.Logger.e("request body is $requestData")
        // OkHttp 3's create(MediaType, String) sends the JSON text as the request body.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), requestData.toString())
        disposables.add(
            DataService.updateMemberStatus(requestBody)
                .doOnSubscribe {
                    EventSender.send("showLoading", "", events)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    logging.Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    when (it.code) {
                        200 -> {
                            EventSender.send(
                                "speak",
                                "取消用户${imCommonData.nickName}禁言成功",
                                events
                            )
                            // Reloads from the server after success, so the rows match its current
                            // state rather than being edited locally.
                            getGroupDetails()
                            EventPoster.post(112, app.core2.EventBus.instance)
                        }
                        104 -> {
                            EventSender.send("toLogin", "", events)
                        }
                        else -> {
                            EventSender.send("speak", it.msg, events)
                        }
                    }

                }, {
                    logging.Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }
}
