/*
 * Collects the form for creating a party room as observable fields bound to the view, then posts
 * it as JSON through DataService with Rx, work on the io scheduler and results on the main thread.
 * The view learns what to do through string events on `events`: the choose methods ask it to open
 * a picker, and "createSuccess" follows a created room. getKtvRoomType fetches the room types,
 * selects the first one and chains into getKtvRoomChannel, which fills and preselects the room
 * numbers. Each subscription is added to the inherited `disposables`.
 */
package com.zm.cj.ui.ktvCreate

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import app.core.Toast2
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.KtvRoomId
import com.zm.cj.model.KtvRoomName
import com.zm.cj.model.KtvRoomTypeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody
import storage.UserSettings2

class CreateKtvViewModel : BaseViewModel() {

    /**
     * Each event is a name and a payload. Every send in this class uses an empty payload, so the
     * view acts on the name alone.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    //头部标题
    val title = ObservableField("创建派对房间")
    //房名
    val roomName = ObservableField<String>()
    val chooseRoomName = ObservableField("选择名字")
    //房间类型
    val roomType = ObservableField<String>()
    /**
     * Starts at 0 and is sent as "type" in createKtvRoom. getKtvRoomType replaces it with the id
     * of the first type it receives.
     */
    val roomTypeId = ObservableInt(0)
    val chooseRoomType = ObservableField("选择房间类型")
    //房间号
    val roomId = ObservableField<String>()
    val chooseRoomId = ObservableField("选择房间号")
    //通道
    val roomChannel = ObservableField("房间加密方式")
    /**
     * Holds the chosen option. createKtvRoom compares it with the same literals that init puts in
     * ktvRoomChannelList.
     */
    val chooseRoomChannel = ObservableField("公开")
    //密码
    val passGone = ObservableBoolean(true)
    val roomPass = ObservableField<String>()
    val reRoomPass =  ObservableField<String>()

    val ktvRoomNameList = ObservableArrayList<KtvRoomName>()
    val ktvRoomTypeList = ObservableArrayList<KtvRoomTypeData>()
    val ktvRoomIdList = ObservableArrayList<KtvRoomId>()

    val ktvRoomChannelList = ObservableArrayList<String>()

    /**
     * These five fields stay empty until a create call succeeds. They are set before
     * "createSuccess" is sent, so the view can read them when that event arrives.
     */
    val channelNameOne = ObservableField<String>()
    val channelNameTwo = ObservableField<String>()
    val rtcOne = ObservableField<String>()
    val rtcTwo = ObservableField<String>()
    val rtm = ObservableField<String>()

    /**
     * Index 0 is the public option and index 1 is the encrypted one.
     */
    init {
        ktvRoomChannelList.add("公开")
        ktvRoomChannelList.add("加密")
    }

    fun chooseRoomChannel() {
        EventSender.send( "chooseRoomChannel", "",events)
    }

    fun chooseRoomId() {
        EventSender.send( "chooseRoomId", "",events)
    }

    fun chooseRoomName() {
        EventSender.send( "chooseRoomName", "",events)
    }

    fun chooseRoomType() {
        EventSender.send( "chooseRoomType", "",events)
    }

    fun createKtvRoom() {
        // Only the name blocks the request. Type, number and channel are sent as they stand.
        if (roomName.get().isNullOrEmpty()){
            Toast2.show("请输入或选择房间名")
            return
        }
        val json = JSONObject()
        json.put("userId", UserSettings2.userId)
        json.put("type", roomTypeId.get())
        json.put("name", roomName.get())
        json.put("number", roomId.get())
        // Any value other than the public literal gives encrypt 1. The password checks below run
        // only for the exact encrypted literal.
        json.put("encrypt", if (chooseRoomChannel.get() != "公开") 1 else 0)
        // Both entries must be exactly four characters long and equal. For example, "1234" and
        // "1243" pass the length checks and fail the last one. An empty or wrong-length
        // confirmation shows the mismatch message.
        if (chooseRoomChannel.get() == "加密") {
            if (roomPass.get().isNullOrEmpty()) {
                Toast2.show("请输入四位房间密码")
                return
            }
            if (roomPass.get()?.length != 4) {
                Toast2.show("请输入四位房间密码")
                return
            }
            if (reRoomPass.get().isNullOrEmpty()) {
                Toast2.show("两次房间密码不一致")
                return
            }
            if (reRoomPass.get()?.length != 4){
                Toast2.show("两次房间密码不一致")
                return
            }
            if (roomPass.get() != reRoomPass.get()){
                Toast2.show("两次房间密码不一致")
                return
            }
            json.put("password", reRoomPass.get())
        }
        // the room password is left out of the log
        Logger.e("request body is ${JSONObject(json.toString()).apply { remove("password") }}")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.createKtvRoom(requestBody).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({
                // A 200 response with null data does nothing: no event is sent and no toast is
                // shown.
                if (it.code == 200) {
                    it.data?.let {
                        Logger.e("---------------创建房间完成")
                        channelNameOne.set(it.channelNameOne)
                        channelNameTwo.set(it.channelNameTwo)
                        rtcOne.set(it.rtcOne)
                        rtcTwo.set(it.rtcTwo)
                        rtm.set(it.rtm)
                        EventSender.send("createSuccess","", events)
                    }
                } else {
                    Toast2.show(it.msg)
                }
            },{
                // Errors are only logged, and the form stays as it was.
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }

    /**
     * Sends {"type":type,"state":2}, where the state value is fixed.
     */
    fun getKtvRoomChannel(type:Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("state", 2)
        Logger.e("request body is $json")
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString())
        val disposable = DataService.getKtvRoomChannel(requestBody).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({
                // The list is cleared for any response, including a non-200 one, so numbers left
                // over from a previous type never remain.
                ktvRoomIdList.clear()
                val data = it.data
                if (it.code == 200 && data!=null) {
                    if (!data.room.isNullOrEmpty()) {
                        ktvRoomIdList.addAll(data.room)
                        // Preselects the first number. On an empty result, roomId keeps its old
                        // value.
                        roomId.set(data.room[0].number.toString())
                    }
                }
            },{
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }


    fun getKtvRoomName() {
        val disposable = DataService.getKtvRoomName().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({
                // The list is cleared before the code check, so a failed response leaves it empty.
                ktvRoomNameList.clear()
                val data = it.data
                if (it.code == 200 && data!=null) {

                    if (!data.roomNames.isNullOrEmpty()) {
                        ktvRoomNameList.addAll(data.roomNames)
                    }
                }
            },{
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }

    fun getKtvRoomType() {
        val disposable = DataService.getKtvRoomType().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({
                ktvRoomTypeList.clear()
                if (it.code == 200) {
                    val lst = it.data
                    if ( !lst.isNullOrEmpty()) {
                        ktvRoomTypeList.addAll(lst)
                        // Chains the number lookup for the first type. For example, if the first
                        // id is 3, getKtvRoomChannel(3) sends {"type":3,"state":2}, and roomTypeId
                        // becomes 3.
                        getKtvRoomChannel(lst[0].id)
                        roomType.set(lst[0].name)
                        roomTypeId.set(lst[0].id)
                    }
                }
            },{
                Logger.e(it.toString())
            })
        disposables.add(disposable)
    }

}
