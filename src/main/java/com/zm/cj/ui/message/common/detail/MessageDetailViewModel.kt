/*
 * Loads one notice by its id and exposes its text and up to five kinds of attachment as
 * data-binding fields, each kind with a name, a value and a visibility flag. loadData posts the id
 * as JSON and, on a successful reply, fills content and reveals the bottom area and each
 * attachment slot the reply names. The click handlers report use of an attachment to the server;
 * call, link and pic also emit an event on events for the view to act on. id must be set before
 * loadData or any click, since every request reads it.
 */
package com.zm.cj.ui.message.common.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import logging.Logger

import app.core.Toast2

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class MessageDetailViewModel : BaseViewModel() {

    val title = ObservableField<String>()
    /**
     * Read by every request body; it stays 0 until the view sets it.
     */
    val id = ObservableInt()

    val content = ObservableField<String>()
    /**
     * All Gone flags start true, so each section stays hidden until a reply lists an item for it.
     */
    val bottomGone = ObservableBoolean(true)

    val callName = ObservableField<String>()
    val callValue = ObservableField<String>()
    val callGone = ObservableBoolean(true)

    val linkName = ObservableField<String>()
    val linkValue = ObservableField<String>()
    val linkGone = ObservableBoolean(true)

    val picName = ObservableField<String>()
    val picValue = ObservableField<String>()
    val picGone = ObservableBoolean(true)

    val propName = ObservableField<String>()
    val propValue = ObservableField<String>()
    val propGone = ObservableBoolean(true)

    val couponName = ObservableField<String>()
    val couponValue = ObservableField<String>()
    val couponGone = ObservableBoolean(true)

    /**
     * Carries pairs such as ("call", "") from the call, link and pic clicks; as a PublishSubject
     * it delivers only to observers already subscribed when the click happens.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    fun loadData() {
        val json = JSONObject()
        json.put("id", id.get())
        Logger.error("request body is $json")
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        // Work runs on the io scheduler and results come back on the main thread, so the
        // observable fields are set on the UI thread; the subscription joins disposables.
        disposables.add(
            DataService.getNoticeInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200 && result.data != null) {
                        content.set(result.data!!.content)
                        // bottomGone is only ever cleared here, never set back to true.
                        if (result.data!!.list.isNotEmpty()) {
                            bottomGone.set(false)
                        }
                        // If several items share a type, the last one wins: two type-1 items leave
                        // the second item's name and value in the call fields. Types outside 1 to
                        // 5 are ignored.
                        for (item in result.data!!.list) {
                            when (item.type) {
                                1 -> {
                                    callGone.set(false)
                                    callName.set(item.name)
                                    callValue.set(item.value)
                                }
                                2 -> {
                                    linkGone.set(false)
                                    linkName.set(item.name)
                                    linkValue.set(item.value)
                                }
                                3 -> {
                                    picGone.set(false)
                                    picName.set(item.name)
                                    picValue.set(item.value)
                                }
                                4 -> {
                                    propGone.set(false)
                                    propName.set(item.name)
                                    propValue.set(item.value)
                                }
                                5 -> {
                                    couponGone.set(false)
                                    couponName.set(item.name)
                                    couponValue.set(item.value)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }, { throwable ->
                    Logger.error(throwable.toString())
                })
        )
    }

    fun callClick() {
        attachmentNotice(1)
        // The notice request is asynchronous, so this event goes out at once, before the server
        // replies and whatever the outcome.
        EventSender.send("call", "", events)
    }

    fun linkClick() {
        attachmentNotice(2)
        EventSender.send("link", "", events)
    }

    fun picClick() {
        attachmentNotice(3)
        EventSender.send("pic", "", events)
    }

    /**
     * Prop and coupon emit no event; the user sees only the server's message.
     */
    fun propClick() {
        attachmentNotice(4)
    }

    fun couponClick() {
        attachmentNotice(5)
    }

    // Reports the use of an attachment; the server message is shown on failure, or on success for prop and coupon.
    private fun attachmentNotice(type: Int) {
        val json = JSONObject()
        json.put("id", id.get())
        json.put("type", type)
        Logger.error("request body is $json")
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        disposables.add(
            DataService.attachmentNotice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        // For example, code 200 with type 2 returns without a toast, while code
                        // 200 with type 4, or any other code with any type, reaches the toast.
                        if (type != 4 && type != 5) {
                            return@subscribe
                        }
                    }
                    // Errors that reach the error callback, such as a failed connection, are only
                    // logged and show no toast.
                    Toast2.show(result.msg)
                }, { throwable ->
                    Logger.error(throwable.toString())
                })
        )
    }

}
