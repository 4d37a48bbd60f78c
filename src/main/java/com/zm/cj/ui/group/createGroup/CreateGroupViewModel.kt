/*
 * Validates the two form fields, builds a JSON body with the current user id, name and
 * description, and sends it through DataService. Work runs on the io scheduler, and results come
 * back on the main thread. Outcomes reach the activity as (key, text) pairs on events. Code 200
 * leads to "success", code 104 leads to "toLogin", and any other code passes the server's msg to
 * "speak". A failed request speaks a fixed message.
 */
package com.zm.cj.ui.group.createGroup

import androidx.databinding.ObservableField
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.HxGroup
import com.zm.cj.model.Result
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class CreateGroupViewModel : BaseViewModel() {
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val title = ObservableField("申请注册船帮")
    val groupName = ObservableField<String>()
    val groupDes = ObservableField<String>()

    /**
     * No request is made if either field is null or empty. The name is checked first, so only one
     * prompt is spoken per call.
     */
    fun submit() {
        if (groupName.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入船帮名称", events)
            return
        }
        if (groupDes.get().isNullOrEmpty()) {
            EventSender.send("speak", "请输入船帮简介", events)
            return
        }

        val jsonBody = JSONObject()
        jsonBody.put("owner", UserSettings2.userId)
        jsonBody.put("groupname", groupName.get())
        jsonBody.put("description", groupDes.get())

        Logger.error("request body is $jsonBody")

        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonBody.toString()
        )

        // Adding the request to disposables lets it be disposed along with the view model's other
        // subscriptions.
        disposables.add(DataService.createPublicGroup(requestBody)
            .doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ re: Result<HxGroup?> ->
                Logger.error(
                    EventLogFormatter.format(
                        "dismissLoading", "",
                        events, re
                    )
                )
                if (re.code == 200) {
                    // The "speak" event is sent before "success", and "success" makes the activity
                    // finish.
                    EventSender.send("speak", "船帮创建成功", events)
                    events.onNext(Pair("success", ""))
                } else if (re.code == 104) {
                    events.onNext(Pair("toLogin", ""))
                } else {
                    EventSender.send("speak", re.msg, events)
                }
            }, { throwable ->
                Logger.error(
                    ErrorLogFormatter.format(
                        "dismissLoading", "",
                        events, throwable
                    )
                )
                // Any error signalled by the request ends here with a fixed message instead of a
                // server message.
                EventSender.send("speak", "船帮创建失败，请稍后重试", events)
            }))
    }


}
