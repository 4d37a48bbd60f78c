/*
 * Backs the map screen with observable UI state and a set of network calls made through
 * DataService. Each call runs on the io scheduler, delivers its result on the Android main thread,
 * and its subscription is added to disposables from BaseViewModel. Results reach the view as
 * name/payload string pairs on events, such as "toLogin", "speak", "config", "renewToken",
 * "voiceToText" and "aiVoice". queryToken starts the login chain: after a successful response it
 * stores the token, then starts queryUserSettings and getFirstLaunch.
 */
package com.zm.cj.ui.map

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import app.core.AppUtil

import com.zm.cj.App
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender.send
import com.zm.cj.model.DataService

import logging.Logger

import state.ItemState

import storage.UserSettings2

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class MapViewModel : BaseViewModel() {

    /**
     * A PublishSubject only emits to observers subscribed at that moment, so an event sent before
     * the view subscribes is lost rather than replayed; the first string names the event and the
     * second carries its payload, often empty.
     */
    val events = io.reactivex.subjects.PublishSubject.create<kotlin.Pair<String, String>>()!!

    val backgroundType = ObservableInt()

    val backgroundVol = ObservableFloat()

    val backgroundMusic = ObservableField<String>()

    val soundVol = ObservableFloat()

    val sceneId = ObservableInt(-1)

    val mapNumber = ObservableField<String>()

    val owId = ObservableField<String>()

    val ktvNumber = ObservableField<String>()

    val actionList = ObservableArrayList<String>()

    val chatRoomId = ObservableField<String>()

    val voiceList = ObservableArrayList<ItemState>()

    /**
     * Plain var rather than an observable field, so changing it does not notify any data-binding
     * observer.
     */
    var voiceIndex: Int = 0

    val state = ObservableInt(12)

    val seqId = ObservableInt(0)

    val toUserId = ObservableField<String>()

    val chatRoomType = ObservableField<RoomType>(RoomType.MAP)

    val robot = ObservableField<String>("CJ_1000")

    val giftSoundList = ObservableArrayList<String>()

    val streamId = ObservableField<String>()

    val isBeginnerMode = ObservableBoolean(false)

    val ttsList = ObservableArrayList<String>()

    val urlList = ObservableArrayList<String>()

    val queueList = ObservableArrayList<QueueData>()

    /**
     * Called only from queryToken's success branch; joins every item of result.data with no
     * separator and speaks the text in one call, so ["a", "b"] is spoken as "ab"; code 200 with
     * null data, or any other code, speaks nothing.
     */
    private fun getFirstLaunch() {
        disposables.add(
            DataService.getFirstLaunch()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 200) {
                        if (result.data != null) {
                            val buffer = StringBuffer()
                            for (item in result.data) {
                                buffer.append(item)
                            }
                            App.instance.speak(buffer.toString())
                        }
                    }
                }, Logger::exception)
        )
    }

    /**
     * Uploads the recorded file for recognition; on code 200 only an "aiVoice" event with an empty
     * payload is sent, so the response data is not passed on, and other codes are only logged.
     */
    fun aiVoiceFile(file: File) {
        Logger.error("------ ${file.absoluteFile}")
        disposables.add(
            DataService.gptRecognition(file)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.error(result.toString())
                    if (result.code == 200) {
                        send("aiVoice", "", events)
                    }
                }, { Logger.error(it.toString()) })
        )
    }

    fun queryToken() {
        // Returns silently when not logged in, while a missing authorization or userId sends
        // "toLogin" without making any request.
        if (!UserSettings2.loginStatus) return
        val auth = UserSettings2.loginAuthorization
        if (auth.isNullOrEmpty() || UserSettings2.userId.isNullOrEmpty()) {
            send("toLogin", "", events)
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("userId", UserSettings2.userId)
            Logger.error("parameters --- $jsonObject")
            val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
            disposables.add(
                DataService.queryToken(body)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        Logger.error(result.toString())
                        if (result.code == 200 && result.data != null) {
                            // The token from the response is passed through AppUtil.encryptRsa
                            // before it is stored, and both follow-up requests start only after it
                            // is stored; they may complete in either order.
                            val token = AppUtil.encryptRsa(result.data.token)
                            UserSettings2.loginAuthorization = token
                            queryUserSettings()
                            getFirstLaunch()
                        } else if (result.code == 100) {
                            Logger.error("token验证失败 ----------")
                            events.onNext(kotlin.Pair("toLogin", ""))
                        }else if (result.code == 104) {
                            events.onNext(kotlin.Pair("toLogin", ""))
                        } else {
                            send("speak", result.msg, events)
                        }
                    }, { Logger.error(it.toString()) })
            )
        }
    }

    /**
     * Returns without a request when userId is null or empty; otherwise sends userId with
     * "android" as the version.
     */
    fun queryUserSettings() {
        if (UserSettings2.userId.isNullOrEmpty()) {
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("userId", UserSettings2.userId)
        jsonObject.put("version", "android")
        Logger.error("parameters --- $jsonObject")
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        disposables.add(
            DataService.queryUserSetting(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.error(result.toString())
                    if (result.code == 200 && result.data != null) {
                        UserSettings2.ttsEngine = result.data.userSetting.voice
                        UserSettings2.ttsVoiceType = result.data.userSetting.voiceCode

                        UserSettings2.ttsTencentVolume = result.data.userSetting.voiceVolume.toFloat()

                        // Only one speed is written per response: voice 0 puts androidSpeed into
                        // ttsSystemSpeed, and any other voice value such as 1 puts it into
                        // ttsTencentSpeed, leaving the other stored speed unchanged.
                        if (result.data.userSetting.voice == 0) {
                            UserSettings2.ttsSystemSpeed = result.data.userSetting.androidSpeed.toFloat()
                        } else {
                            UserSettings2.ttsTencentSpeed = result.data.userSetting.androidSpeed.toFloat()
                        }
                        UserSettings2.backgroundMusicType = result.data.userSetting.sceneMusicSwitching.toInt()
                        UserSettings2.backgroundMusicVolume = result.data.userSetting.sceneAndMusicVolumeSettings.toFloat()
                        UserSettings2.soundVolume = result.data.userSetting.soundEffectVolumeSetting.toFloat()
                        // Of the fetched values only the music switching type is mirrored into an
                        // observable, so bound views update for it; the rest are only persisted.
                        backgroundType.set(result.data.userSetting.sceneMusicSwitching.toInt())

                        // True only when publicScreenMessages equals "0"; "1" or any other value
                        // turns the switch off.
                        UserSettings2.publicMessageReadSwitch = result.data.userSetting.publicScreenMessages == "0"

                        // Sent after every setting above has been written, so a listener reacting
                        // to "config" reads the new values.
                        events.onNext(kotlin.Pair("config", ""))
                    }else if (result.code == 104) {
                        events.onNext(kotlin.Pair("toLogin", ""))
                    } else {
                        send("speak", result.msg, events)
                    }
                }, { Logger.error(it.toString()) })
        )
    }

    /**
     * Clears the three queue lists together; each clear notifies that list's observers separately.
     */
    fun removeQueue() {
        queueList.clear()
        urlList.clear()
        ttsList.clear()
    }

    /**
     * Does not store the renewed value itself; code 200 with data forwards it as the "renewToken"
     * payload, and every other outcome is only logged.
     */
    fun renewToken() {
        disposables.add(
            DataService.renewToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.error(result.toString())
                    if (result.code == 200 && result.data != null) {
                        events.onNext(kotlin.Pair("renewToken", result.data))
                    } else {
                        Logger.error(result.msg)
                    }
                }, { Logger.error(it.toString()) })
        )
    }

    fun uploadVoiceFile(file: File) {
        Logger.error("------ ${file.absoluteFile}")
        disposables.add(
            DataService.recognition(file)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Logger.error(result.toString())
                    if (result.code == 200) {
                        // Code 200 with null data sends nothing; otherwise the data's string form
                        // becomes the "voiceToText" payload.
                        if (result.data != null) {
                            send("voiceToText", result.data.toString(), events)
                        }
                    }
                }, { Logger.error(it.toString()) })
        )
    }
}
