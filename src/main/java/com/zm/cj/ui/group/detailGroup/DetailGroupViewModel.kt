/*
 * Backs a group-detail screen: the layout binds to the observable fields here, and the screen
 * learns what to do from the pairs pushed into events, whose first element is a tag such as
 * "showLoading", "speak" or "toLogin" and whose second is a text payload. Each request method
 * builds a JSON body, calls DataService off the main thread, handles the reply on the main thread
 * and adds the subscription to the inherited disposables. A reply code of 200 means success, and
 * 104 always leads to "toLogin". The group calls read conversationId, so it must be set before any
 * of them runs, and the member actions reload the group through getGroupDetails after they
 * succeed.
 */
package com.zm.cj.ui.group.detailGroup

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

import org.json.JSONException
import org.json.JSONObject

open class DetailGroupViewModel : BaseViewModel() {
    /**
     * The only channel to the screen. A PublishSubject delivers only to observers that are
     * subscribed at that moment, so events sent before the screen subscribes, or after it
     * unsubscribes, are lost.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField("船帮信息")

    /**
     * Set by the screen, and sent as "groupId" in every group request. With org.json, putting a
     * null value removes the key, so an unset id sends a body without "groupId".
     */
    val conversationId = ObservableField<String>()

    val groupName = ObservableField<String>()

    /**
     * Filled from the server reply in getGroupDetails, separately from conversationId, which is
     * what the requests actually send.
     */
    val groupId = ObservableField<String>()

    val description = ObservableField<String>()

    /**
     * Holds the visible members only: entries whose isDelete is 0, capped at the first 10 in
     * server order.
     */
    val list = ObservableArrayList<HxGroupList>()

    /**
     * The role flags below are all rewritten together from the admin and mute values of each
     * successful group-details reply.
     */
    val canEdit = ObservableBoolean(false)

    val isEstoppel = ObservableBoolean(false)

    /**
     * False only for the owner (admin == 2); every other role, unknown values included, sees the
     * exit option.
     */
    val isExitShow = ObservableBoolean(false)

    val isAdmin = ObservableBoolean(false)

    val isOwner = ObservableBoolean(false)

    /**
     * The friend fields below are filled only by queryUserByPhone and are read by the screen once
     * "showInfo" arrives.
     */
    val friendId = ObservableField<String>()

    val friendHeadUrl = ObservableField<String>()

    val friendAccountNo = ObservableField<String>()

    val friendNickName = ObservableField<String>()

    val friendSex = ObservableField<String>()

    val friendSignature = ObservableField<String>()


    /**
     * Loads the group and rebuilds list and the role flags. The member actions call this after
     * success, so an override in a subclass also changes how they refresh. Because doOnSubscribe
     * sits above subscribeOn, the "showLoading" event is emitted on an io thread, not the
     * caller's.
     */
    open fun getGroupDetails() {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        Logger.log("request body is $body")
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.queryAllGroupInformation(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    // Cleared before the code is checked, so a non-200 reply or null data leaves
                    // list empty while the text fields and flags keep their old values.
                    list.clear()
                    if (it.code == 200) {
                        if (it.data != null) {
                            groupName.set(it.data.name)
                            groupId.set(it.data.id)
                            description.set(it.data.description)
                            isEstoppel.set(it.data.mute == 1)
                            // admin: 1 = administrator, 2 = owner
                            isAdmin.set(it.data.admin == 1)
                            isOwner.set(it.data.admin == 2)
                            // Derives editing rights from the same admin value. For example, admin
                            // 1 gives isAdmin true, isOwner false, canEdit true and isExitShow
                            // true, while admin 0 makes all flags false except isExitShow.
                            if (it.data.admin == 1 || it.data.admin == 2) {
                                canEdit.set(true)
                            } else {
                                canEdit.set(false)
                            }
                            if (it.data.admin == 2) {
                                isExitShow.set(false)
                            } else {
                                isExitShow.set(true)
                            }
                            if (!it.data.groupList.isNullOrEmpty()) {
                                for (i in it.data.groupList) {
                                    // Members marked as deleted (any isDelete other than 0) are
                                    // dropped before the cap is applied, so they never use up one
                                    // of the 10 slots.
                                    if (i.isDelete == 0) {
                                        list.add(i)
                                    }
                                }
                                // Trims in place: with 14 kept members, subList(10, 14).clear()
                                // removes indices 10 to 13 and leaves the first 10.
                                if (list.size > 10) {
                                    list.subList(10, list.size).clear()
                                }
                            }
                        }
                    } else if (it.code == 104) {
                        // No screen data is changed on 104; only the login event is sent.
                        EventSender.send("toLogin", "", events)
                    } else {
                        EventSender.send("speak", it.msg, events)

                    }
                }, {
                    // Network or parsing failures are only logged here, and no "speak" message
                    // reaches the user.
                    Logger.log(ErrorLogFormatter.format("dismissLoading", "", events, it))

                })
        )
    }

    /**
     * Despite the parameter name, the value is sent under the key "friendId". It fills the friend
     * fields for the profile popup and does not touch the group state.
     */
    fun queryUserByPhone(phone: String?) {
        val body = JSONObject()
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
                        if (it.data != null) {
                            friendId.set(it.data.id.toString())
                            friendHeadUrl.set(it.data.portrait)
                            friendAccountNo.set(it.data.accountNo)
                            friendNickName.set(it.data.nickName)
                            friendSex.set(it.data.sex)
                            // An empty signature is replaced with a fixed placeholder text, so the
                            // bound view never shows a blank line.
                            friendSignature.set(if (it.data.signature.isEmpty()) "这家伙很懒，什么都没留下" else it.data.signature)
                            // Sent only after every friend field is set, so an observer that reads
                            // them on "showInfo" sees the new values. A 200 reply with null data
                            // sends nothing at all.
                            events.onNext(Pair("showInfo", ""))
                        }
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        // Unlike the other methods, server errors here use the "sendSms" tag
                        // rather than "speak", so the screen must handle that tag to show the
                        // message.
                        EventSender.send("sendSms", it.msg, events)
                    }
                }, {
                    Logger.log(it.toString())
                    // On failure this method sends "dismissLoading" itself, besides logging the
                    // throwable.
                    EventSender.send("dismissLoading", "", events)
                })
        )
    }

    /**
     * Navigation triggers: this and the next two methods only emit a tag for the screen and make
     * no request.
     */
    fun toEdit() {
        EventSender.send("toEdit", "", events)
    }

    fun toSettings() {
        EventSender.send("toSettings", "", events)
    }

    fun toMoreUser() {
        EventSender.send("toMoreUser", "", events)
    }

    /**
     * All six updateMemberStatus callers share one body shape. "type" picks the list (3 for this
     * mute pair, 1 for the white-list pair, 2 for the black-list pair), and "flag" is 1 in the
     * adding method and 2 in the removing one.
     */
    fun postAppointmentGroupMembers(hxUser: HxGroupList) {
        var body = JSONObject()
        // Together with flag 1 below, this is the mute request. removeMemberProhibition sends the
        // same body with flag 2.
        body.put("type", 3)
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
                        // The confirmation is sent before getGroupDetails starts, so the screen
                        // receives "speak" before the refresh's "showLoading".
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("用户"), "已禁言成功"), events)
                        getGroupDetails()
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
     * Sends the same request as postAppointmentGroupMembers, but with flag 2, then reloads the
     * group on success.
     */
    fun removeMemberProhibition(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("type", 3)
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
                        getGroupDetails()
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
     * Uses its own endpoint rather than updateMemberStatus, keyed by "removeadmin". A successful
     * reload then rewrites list from the server reply.
     */
    fun removeGroupAdministrator(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        // The member id is sent as a string, from uId.toString(), as in every member action here.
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
                        getGroupDetails()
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
     * Sends only the group id, with no member id. On success it does not reload the group and
     * instead emits "userGroupExit" carrying a fixed message.
     */
    fun removeGroupUser() {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        Logger.log("request body is $body")
        var requestBody =
            RequestBody.create(MediaType.parse("application/json"), body.toString())
        disposables.add(
            DataService.quitGroupMembers(requestBody).doOnSubscribe {
                EventSender.send("showLoading", "", events)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Logger.log(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        // Pushed directly into events rather than through EventSender, as are the
                        // 104 branches of this method, queryUserByPhone and addImFriend.
                        events.onNext(Pair("userGroupExit", "退出船帮成功"))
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

    /**
     * The counterpart of removeGroupAdministrator, sending the member id under "newadmin". On
     * success, the reload refreshes the flags and list.
     */
    fun addGroupAdministrator(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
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
                        getGroupDetails()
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
     * The member id travels under the key "username" even though it holds uId. The success text is
     * built with an empty prefix.
     */
    fun removeGroupMembers(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("groupId", conversationId.get())
        // Any change to these body keys must match the server contract of the matching DataService
        // call, since nothing here checks them.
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
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder(), "踢出成功"), events)
                        getGroupDetails()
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
     * The annotation declares JSONException for Java callers, since JSONObject.put declares it,
     * though no catch exists here.
     */
    @Throws(JSONException::class)
    fun addToGroupWhiteList(hxUser: HxGroupList) {
        var body = JSONObject()
        // Type 1 is shared with removeUserFromGroupWhiteList, and flag 1 here versus 2 there tells
        // the two requests apart.
        body.put("type", 1)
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
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("添加"), "白名单成功"), events)
                        getGroupDetails()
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

    @Throws(JSONException::class)
    fun removeUserFromGroupWhiteList(hxUser: HxGroupList) {
        var body = JSONObject()
        body.put("type", 1)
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
                        EventSender.send("speak", GroupDialogMessages.build(hxUser, StringBuilder("移除"), "白名单成功"), events)
                        getGroupDetails()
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
     * The black-list pair works like the white-list pair but with type 2, and both reload the
     * group on success.
     */
    fun addUserToGroupBlackList(hxUser: HxGroupList) {
        var body = JSONObject()
        // Sending type 2 with flag 1 marks this as the adding request;
        // removeUserFromGroupBlackList sends type 2 with flag 2.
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
                        getGroupDetails()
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
                        getGroupDetails()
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
     * Sends a friend request carrying the given id and note text. It reads no group state, so it
     * works even before conversationId is set.
     */
    fun addImFriend(id: String, des: String) {
        val body = JSONObject()
        body.put("friendId", id)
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
                        // The success text is fixed and emitted directly. No reload follows,
                        // because no group state depends on this call.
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
