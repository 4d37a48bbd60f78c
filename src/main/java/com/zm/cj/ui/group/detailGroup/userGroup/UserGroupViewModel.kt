package com.zm.cj.ui.group.detailGroup.userGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.HxGroupList
import com.zm.cj.ui.cabin.cash.LogMessageFormatter
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import com.zm.cj.ui.game.MessageBuilder

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import com.zm.cj.ui.group.detailGroup.GroupDialogMessages

/**
 * The full member list of one group, with the same member actions as DetailGroupViewModel.
 */
class UserGroupViewModel : BaseViewModel() {
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()

    val conversationId = ObservableField<String>()

    val groupName = ObservableField<String>()

    val list = ObservableArrayList<HxGroupList>()

    /**
     * Set by the screen from its canEdit extra.
     */
    val canEdit = ObservableBoolean(false)

    val isOwner = ObservableBoolean(false)

    val friendId = ObservableField<String>()

    val friendHeadUrl = ObservableField<String>()

    val friendAccountNo = ObservableField<String>()

    val friendNickName = ObservableField<String>()

    val friendSex = ObservableField<String>()

    val friendSignature = ObservableField<String>()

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

    fun queryUserByPhone(phone: String?) {
        val body = JSONObject()
        // The value passed in is sent under the key friendId, whatever it holds.
        body.put("friendId", phone)
        Logger.log(LogMessageFormatter.format("request body is ", body))
        val requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.getOtherUserInfo(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        // A 200 reply with null data updates nothing and emits no showInfo.
                        if (it.data != null) {
                            friendId.set(it.data.id.toString())
                            friendHeadUrl.set(it.data.portrait)
                            friendAccountNo.set(it.data.accountNo)
                            friendNickName.set(it.data.nickName)
                            friendSex.set(it.data.sex)
                            // An empty signature is replaced by placeholder text so the profile
                            // never shows a blank line.
                            friendSignature.set(if (it.data.signature.isEmpty()) "这家伙很懒，什么都没留下" else it.data.signature)
                            // showInfo is emitted only after all friend fields are set, so
                            // observers read a complete profile.
                            events.onNext(Pair("showInfo", ""))
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        // Failure messages for this lookup go out as sendSms rather than speak,
                        // unlike the other requests here.
                        EventSender.send("sendSms", it.msg, events)
                    }
                }, {
                    Logger.log(it.toString())
                    // On a thrown error this path sends dismissLoading directly, unlike the other
                    // requests, which pass it to a formatter.
                    EventSender.send("dismissLoading", "", events)
                })
        )
    }

    fun postAppointmentGroupMembers(hxUser: HxGroupList) {
        var body = JSONObject()
        // updateMemberStatus takes a type and a flag. Type 3 goes with the mute message, type 1
        // with the white list and type 2 with the black list. Flag 1 adds the status and flag 2
        // removes it.
        body.put("type", 3)
        body.put("flag", 1)
        body.put("groupId", conversationId.get())
        // The member id is sent as a string, not a number.
        body.put("userId", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.updateMemberStatus(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("用户"), "已禁言成功"), events)
                        // The group is re-fetched after a successful change so that members and
                        // role flags match the server. This also re-clears and rebuilds the list.
                        getGroupUserList()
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

    fun removeMemberProhibition(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("type", 3)
        // Flag 2 undoes the mute set by postAppointmentGroupMembers, which uses the same type.
        body.put("flag", 2)
        body.put("groupId", conversationId.get())
        body.put("userId", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.updateMemberStatus(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("取消用户"), "禁言成功"), events)
                        getGroupUserList()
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

    fun removeGroupAdministrator(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        // Removing an administrator uses its own endpoint and the key removeadmin instead of type
        // and flag.
        body.put("removeadmin", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.removeGroupAdministrator(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("移除"), "管理员角色成功"), events)
                        getGroupUserList()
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

    fun addGroupAdministrator(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        // Promotion uses its own endpoint with the key newadmin.
        body.put("newadmin", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.addGroupAdministrator(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("添加"), "为管理员成功"), events)
                        getGroupUserList()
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

    fun removeGroupMembers(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        // The member id goes under username for this endpoint, unlike the userId key used by
        // updateMemberStatus.
        body.put("username", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.removeGroupMembers(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        // The message starts from an empty builder, so only the name part and the
                        // suffix appear.
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder(), "踢出成功"), events)
                        getGroupUserList()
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

    fun addUserToGroupBlackList(hxUser: HxGroupList) {
        var body = JSONObject()
        // Type 2 with flag 1 adds the member to the black list.
        body.put("type", 2)
        body.put("flag", 1)
        body.put("groupId", conversationId.get())
        body.put("userId", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.updateMemberStatus(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("添加"), "黑名单成功"), events)
                        getGroupUserList()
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

    fun removeUserFromGroupBlackList(hxUser: HxGroupList) {
        var body = JSONObject()
        // Same black-list type as the add call, with flag 2 to remove.
        body.put("type", 2)
        body.put("flag", 2)
        body.put("groupId", conversationId.get())
        body.put("userId", hxUser.uId.toString())
        Logger.log(MessageBuilder.build(StringBuilder(), "request body is ", body))
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.updateMemberStatus(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("移除"), "黑名单成功"), events)
                        getGroupUserList()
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

    /**
     * Sends a friend request with the given note. Success only shows a message and changes no
     * fields here.
     */
    fun addImFriend(id: String, des: String) {
        val body = JSONObject()
        body.put("friendId", id)
        // The note is posted as given, including when it is empty.
        body.put("des", des)
        Logger.log(LogMessageFormatter.format("request body is ", body))
        val requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.addImFriend(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        events.onNext(Pair("speak", "发送申请成功"))

                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        EventSender.send("speak", it.msg, events)
                    }
                }, {
                    Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }
}
