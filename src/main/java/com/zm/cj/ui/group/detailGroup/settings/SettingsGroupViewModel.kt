/*
 * Manages a group's settings screen, sending navigation keys and request outcomes to the view as
 * key/value pairs on one events subject, while bound fields hold the group id, title and mute
 * state. Three requests (dissolve, mute all, lift mute) each put conversationId into a JSON body
 * with the key groupId, post it through DataService on the io scheduler and handle the response on
 * the main thread. Mute requests update isEstoppel only on success, and setIsEstoppel reads that
 * flag to pick which request to send, so the flag must match the server for the toggle to go the
 * right way.
 */
package com.zm.cj.ui.group.detailGroup.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.Result
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class SettingsGroupViewModel : BaseViewModel() {
    /**
     * Each emission pairs an event key with a value string, for example ("speak", message) or
     * ("toLogin", ""), and any subscriber tells them apart by the first element.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()
    val conversationId = ObservableField<String>()
    /**
     * Only a code-200 reply from one of the two mute requests changes this, so a failed or
     * erroring request leaves the toggle direction unchanged.
     */
    val isEstoppel = ObservableBoolean(false)
    val isAdmin = ObservableBoolean(false)

    /**
     * This and the other navigation methods only emit a key with an empty value, leaving page
     * handling to whoever observes events.
     */
    fun toAllBlackGroupPage() {
        EventSender.send("toAllBlackGroupPage", "", events)
    }

    fun toAllConfirmGroupPage() {
        EventSender.send("toAllConfirmGroupPage", "", events)
    }

    fun toAllEstoppelGroupPage() {
        EventSender.send("toAllEstoppelGroupPage", "", events)
    }

    fun toAllWhiteGroupPage() {
        EventSender.send("toAllWhiteGroupPage", "", events)
    }

    fun toTransferGroupPage() {
        EventSender.send("toTransferGroupPage", "", events)
    }

    /**
     * If conversationId holds null, org.json's put drops the key, so the body becomes an empty
     * JSON object rather than one carrying a null groupId.
     */
    fun deleteGroup() {
        val data = JSONObject()
        data.put("groupId", conversationId.get())
        Logger.e("request body is $data")

        val body = RequestBody.create(
            MediaType.parse("application/json"), data.toString()
        )

        // Because doOnSubscribe sits above subscribeOn, the showLoading event is sent from the io
        // thread, not the caller's thread.
        disposables.add(
            DataService.deleteGroup(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result ->
                        Logger.e(EventLogFormatter.format("dismissLoading", "", events, result))
                        // Replies branch on code: 200 emits a success pair, 104 emits toLogin, and
                        // any other code, for example 500, forwards result.msg under "speak";
                        // thrown errors are only logged.
                        if (result.code == 200) {
                            events.onNext(Pair("success", "解散成功"))
                        } else if (result.code == 104) {
                            events.onNext(Pair("toLogin", ""))
                        } else {
                            EventSender.send("speak", result.msg, events)
                        }
                    }, { err: Throwable ->
                        Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, err))
                    })
        )
    }

    private fun postProhibitAllGroupMembers() {
        val data = JSONObject()
        data.put("groupId", conversationId.get())
        Logger.e("request body is $data")

        val body = RequestBody.create(
            MediaType.parse("application/json"), data.toString()
        )

        disposables.add(
            DataService.postProhibitAllGroupMembers(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result ->
                        Logger.e(EventLogFormatter.format("dismissLoading", "", events, result))
                        if (result.code == 200) {
                            // Recording the new state here means the next setIsEstoppel call will
                            // send removeProhibition instead.
                            isEstoppel.set(true)
                            events.onNext(Pair("speak", "全员已禁言"))
                        } else if (result.code == 104) {
                            events.onNext(Pair("toLogin", ""))
                        } else {
                            EventSender.send("speak", result.msg, events)
                        }
                    }, { err: Throwable ->
                        Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, err))
                    })
        )
    }

    private fun removeProhibition() {
        val data = JSONObject()
        data.put("groupId", conversationId.get())
        Logger.e("request body is $data")

        val body = RequestBody.create(
            MediaType.parse("application/json"), data.toString()
        )

        disposables.add(
            DataService.removeProhibition(body)
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result ->
                        Logger.e(EventLogFormatter.format("dismissLoading", "", events, result))
                        if (result.code == 200) {
                            // Clearing the flag lets the next setIsEstoppel call apply the mute
                            // again.
                            isEstoppel.set(false)
                            events.onNext(Pair("speak", "取消全员禁言"))
                        } else if (result.code == 104) {
                            events.onNext(Pair("toLogin", ""))
                        } else {
                            EventSender.send("speak", result.msg, events)
                        }
                    }, { err: Throwable ->
                        Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, err))
                    })
        )
    }

    // Toggles the group-wide mute: lifts it when active, otherwise applies it.
    fun setIsEstoppel() {
        // Example: if the flag is false, this sends postProhibitAllGroupMembers, and a 200 reply
        // sets the flag to true, so a second tap lifts the mute.
        if (isEstoppel.get()) {
            removeProhibition()
        } else {
            postProhibitAllGroupMembers()
        }
    }

    /**
     * This only emits a key for the view, while deleteGroup is the method that actually sends the
     * dissolve request.
     */
    fun toDeleteGroup() {
        EventSender.send("toDeleteGroup", "", events)
    }
}
