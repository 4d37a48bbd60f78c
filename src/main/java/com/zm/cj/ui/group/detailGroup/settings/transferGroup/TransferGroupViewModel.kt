/*
 * Loads the members of the group named by conversationId and asks the server to hand group
 * ownership to a chosen member. Both methods build a JSON body holding groupId, run the
 * DataService call on the io scheduler and handle the reply on the main thread. Each subscription
 * goes into disposables. Results reach the view through list and through events, which carries
 * (name, payload) pairs such as "showLoading", "toLogin", "speak" and "success".
 */
package com.zm.cj.ui.group.detailGroup.settings.transferGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.HxGroupList
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import com.zm.cj.ui.game.MessageBuilder

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import io.reactivex.functions.Consumer

class TransferGroupViewModel : BaseViewModel() {
    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()
    val groupName = ObservableField<String>()
    /**
     * A PublishSubject only delivers pairs emitted after a subscriber attaches, so the view must
     * subscribe before calling either method or it misses those events.
     */
    val events = PublishSubject.create<Pair<String, String>>()
    /**
     * Holds only members whose isDelete is 0, and is rebuilt from empty on each load.
     */
    val list = ObservableArrayList<HxGroupList>()

    fun getGroupUserList() {
        val data = JSONObject()
        // conversationId is read here, so it must be set first; if get() returns null, org.json
        // drops the groupId key from the body.
        data.put("groupId", conversationId.get())
        Logger.e("request body is $data")
        val body = RequestBody.create(MediaType.parse("application/json"), data.toString())
        disposables.add(
            DataService.queryAllGroupInformation(body)
                .doOnSubscribe {
                    EventSender.send("showLoading", "", events)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // The list is cleared before the code is checked, so a 104 or any other code
                    // leaves it empty instead of showing stale members.
                    list.clear()
                    when {
                        // Code 200 fills the list, 104 sends "toLogin", and any other code
                        // forwards the server's msg under "speak".
                        it.code == 200 -> {
                            it.data?.let { result ->
                                if (!result.groupList.isNullOrEmpty()) {
                                    // only members that have not been deleted
                                    for (groupList in result.groupList) {
                                        // For example, members with isDelete 0, 1, 0 add two
                                        // entries.
                                        if (groupList.isDelete == 0) {
                                            list.add(groupList)
                                        }
                                    }
                                }
                            }
                        }
                        it.code == 104 -> {
                            EventSender.send("toLogin", "", events)
                        }
                        else -> {
                            EventSender.send("speak", it.msg, events)
                        }
                    }
                }, Consumer {
                    // Network or parse failures are only logged here; the list is not cleared on
                    // this path.
                    Logger.e(
                        ErrorLogFormatter.format(
                            "dismissLoading",
                            "",
                            events,
                            it
                        )
                    )
                })
        )
    }

    fun transferGroup(hxUser: HxGroupList) {
        val data = JSONObject()
        data.put("groupId", conversationId.get())
        // The member's uId is sent as a string under newowner.
        data.put("newowner", hxUser.uId.toString())
        Logger.e(MessageBuilder.build(StringBuilder(), "request body is ", data))
        val body = RequestBody.create(MediaType.parse("application/json"), data.toString())
        disposables.add(
            DataService.transferGroup(body)
                .doOnSubscribe {
                    EventSender.send("showLoading", "", events)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // This reply also empties the member list, whatever its code.
                    list.clear()
                    when {
                        it.code == 200 -> {
                            // These pairs are emitted straight onto the subject rather than
                            // through EventSender.
                            events.onNext(Pair("success", "转让成功"))
                        }
                        it.code == 104 -> {
                            events.onNext(Pair("toLogin", ""))
                        }
                        else -> {
                            EventSender.send("speak", it.msg, events)
                        }
                    }
                }, Consumer {
                    Logger.e(
                        ErrorLogFormatter.format(
                            "dismissLoading",
                            "",
                            events,
                            it
                        )
                    )
                })
        )
    }
}
