/*
 * Holds the editable group name and description for EditGroupActivity and sends them to the
 * server. submit checks both fields locally, builds a JSON body with groupId, groupname and
 * description, and posts it through DataService.updateGroup on the io scheduler. The reply is
 * handled on the main thread. Results reach the activity as events pairs: loading toggles, speak
 * with text, toLogin on code 104, and success on code 200.
 */
package com.zm.cj.ui.group.editGroup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import logging.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class EditGroupViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField<String>()

    val conversationId = ObservableField<String>()

    val groupName = ObservableField<String>()

    val description = ObservableField<String>()

    /**
     * True when description is empty; it is set by the activity's change listener, not by this
     * class.
     */
    val clearStatus = ObservableBoolean()

    /**
     * Setting the empty string notifies the activity's listener, which then sets clearStatus to
     * true.
     */
    fun clearDescription() {
        description.set("")
    }

    fun submit() {
        // Validation stops at the first empty field, so only one prompt is spoken, and groupName
        // is checked before description.
        if (groupName.get().isNullOrEmpty()) {
            events.onNext(Pair("speak", "请输入船帮名称"))
            return
        }

        if (description.get().isNullOrEmpty()) {
            events.onNext(Pair("speak", "请输入船帮公告"))
            return
        }

        val bodyObject = JSONObject().apply {
            put("groupId", conversationId.get())
            put("groupname", groupName.get())
            put("description", description.get())
        }
        Logger.e("request body is $bodyObject")
        val body = RequestBody.create(MediaType.parse("application/json"), bodyObject.toString())

        disposables.add(
            DataService
                .updateGroup(body)
                .doOnSubscribe { events.onNext(Pair("showLoading", "")) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it.toString())
                    when (it.code) {
                        200 -> {
                            events.onNext(Pair("success", ""))
                        }
                        104 -> {
                            events.onNext(Pair("toLogin", ""))
                        }
                        else -> {
                            events.onNext(Pair("speak", it.msg))
                        }
                    }

                }, {
                    // A thrown network error only hides the loading indicator; no speak or success
                    // event follows, so the screen stays open.
                    events.onNext(Pair("dismissLoading", ""))
                    Logger.e(it.toString())
                })
        )
    }

}
