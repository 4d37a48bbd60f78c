/*
 * Loads the members of a group that have status 1 and removes one member from that list. It talks
 * to the screen only through the events subject, which carries (name, argument) pairs.
 * getGroupDetails replaces list with the server's items. removeUserFromGroupWhiteList posts a JSON
 * update for one user and, on success, calls getGroupDetails again so that list is refreshed. Both
 * requests run on the io scheduler, deliver on the main thread and are added to the inherited
 * disposables, and conversationId must be set before either is called.
 */
package com.zm.cj.ui.group.detailGroup.settings.whiteList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.ImCommonData
import app.core2.Event
import app.core2.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class WhiteGroupListViewModel : BaseViewModel() {

    /**
     * The names sent are showLoading, dismissLoading, noData, toLogin and speak, and only speak
     * puts text in the second element.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()

    val conversationId = ObservableField<String>()

    val list = ObservableArrayList<ImCommonData>()

    fun getGroupDetails() {
        disposables.add(
            DataService
                .queryGroupMemberStatusList("${conversationId.get()}", 1)
                .doOnSubscribe { events.onNext(Pair("showLoading", "")) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it1 ->
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it1.toString())
                    // The list is cleared before the code is checked, so a 104 code, any other
                    // error code, or a 200 with null data leaves it empty instead of showing old
                    // entries.
                    list.clear()
                    when (it1.code) {
                        200 -> {
                            // A null payload returns without sending noData, so the screen only
                            // receives dismissLoading.
                            if (it1.data == null) return@subscribe
                            if (it1.data.isNotEmpty()) {
                                list.addAll(it1.data)
                            } else {
                                events.onNext(Pair("noData", ""))
                            }
                        }
                        104 -> { events.onNext(Pair("toLogin", "")) }
                        else -> { events.onNext(Pair("speak", it1.msg)) }
                    }

                }, {
                    // On a thrown error, only dismissLoading is sent and list keeps its previous
                    // contents, unlike a non-200 reply, which empties it.
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it.toString())
                })
        )
    }

    fun removeUserFromGroupWhiteList(imCommonData: ImCommonData) {
        val bodyObject = JSONObject().apply {
            // type uses the same value 1 that getGroupDetails passes as the status to
            // queryGroupMemberStatusList.
            put("type", 1)
            put("flag", 2)
            put("groupId", conversationId.get())
            put("userId", "${imCommonData.uId}")
        }
        Logger.e("request body is $bodyObject")
        val body = RequestBody.create(MediaType.parse("application/json"), bodyObject.toString())

        disposables.add(
            DataService
                .updateMemberStatus(body)
                .doOnSubscribe { events.onNext(Pair("showLoading", "")) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it.toString())
                    when (it.code) {
                        200 -> {
                            // The refresh below sends its own showLoading and dismissLoading pair
                            // after this spoken message.
                            events.onNext(Pair("speak", "移除${imCommonData.nickName}白名单成功"))
                            // 刷新白名单
                            getGroupDetails()
                            // This post happens right after the refresh request is started, so
                            // subscribers to event 112 run before the reloaded list arrives.
                            EventBus.instance.post(Event(112))
                        }
                        104 -> {
                            events.onNext(Pair("toLogin", ""))
                        }
                        else -> {
                            events.onNext(Pair("speak", it.msg))
                        }
                    }

                }, {
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it.toString())
                })
        )
    }

}
