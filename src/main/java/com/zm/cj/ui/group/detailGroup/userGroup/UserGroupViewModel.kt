package com.zm.cj.ui.group.detailGroup.userGroup

import logging.Logger

import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import com.zm.cj.ui.group.detailGroup.DetailGroupViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * The full member list of one group, with the member actions of DetailGroupViewModel. The reload
 * after each action (getGroupDetails there) is this screen's member list; canEdit comes from the
 * screen's extra.
 */
class UserGroupViewModel : DetailGroupViewModel() {
    override fun getGroupDetails() = getGroupUserList()

    fun getGroupUserList() {
        val body = JSONObject()
        body.put("groupId", conversationId.get())
        Logger.log("request body is $body")
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.queryAllGroupInformation(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    list.clear()
                    if (it.code == 200) {
                        if (it.data != null) {
                            // admin: 1 = administrator, 2 = owner
                            isOwner.set(it.data.admin == 2)
                            // Every live member is kept; unlike the group details, the list is not
                            // cut to ten.
                            if (!it.data.groupList.isNullOrEmpty()) {
                                for (i in it.data.groupList) {
                                    if (i.isDelete == 0) {
                                        list.add(i)
                                    }
                                }
                            }
                        }
                    } else if (it.code == 104) {
                        EventSender.send("toLogin", "", events)
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, {
                    Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }
}
