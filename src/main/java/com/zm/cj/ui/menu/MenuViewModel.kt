/*
 * Holds the menu screen's state and runs three server calls: loading the menu, cancelling the
 * account, and exiting with the current address. Each call builds a JSON body, runs its
 * DataService request on the io scheduler and handles the reply on the main thread. A successful
 * menu load fills the observable list. A successful cancel or exit clears UserSettings2 and
 * reports it. Outcomes reach the view as (kind, text) pairs on events. Every subscription goes
 * into the inherited disposables.
 */
package com.zm.cj.ui.menu

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import logging.Logger

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import storage.UserSettings2

class MenuViewModel : BaseViewModel() {

    /**
     * The first value names the action ("speak", "toLogin", "loginExit") and the second carries
     * its text. A PublishSubject gives nothing to late subscribers, so events sent before the view
     * subscribes are lost.
     */
    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * Filled only by getMenu.
     */
    val list: ObservableArrayList<Menu> = ObservableArrayList()
    val gestureList: ObservableArrayList<String> = ObservableArrayList()
    val address: ObservableField<String> = ObservableField()
    var selectIndex:Int=0



    fun getMenu() {
        val json = JSONObject()
        // The menu is requested with a fixed id of 0.
        json.put("id",0)
        Logger.e("request body is $json")
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.add(
            DataService.getMenu(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    // The list is cleared before the code is checked, so a non-200 reply or null
                    // data leaves it empty.
                    list.clear()
                    if (it.code == 200 && it.data != null) {
                       // only the menu with id 1 starts out selected
                       it.data!!.forEach{item->
                           item.isSelect =item.id ==1
                           list.add(item)
                       }

                        // The spoken text is the fixed prefix plus the first item's name. If the
                        // list is empty, the elvis operator reduces it to the prefix alone.
                        events.onNext(Pair("speak", "进入主菜单"+(list.firstOrNull()?.name ?: "")))
                    } else if (it.code == 104) {
                            events.onNext(Pair("toLogin", ""))
                    } else {
                        // Any other code speaks the server's message.
                        events.onNext(Pair("speak", it.msg))
                    }
                }, {
                    // Network or parsing failures are only logged, with no event and the list left
                    // as it was.
                    Logger.e(it.toString())
                })
        )
    }

    fun postUserCancellation() {
        val json = JSONObject()
        // The stored user id identifies which account to cancel.
        json.put("userId", UserSettings2.userId)
        Logger.e("request body is $json")
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.add(
            DataService.postUserCancellation(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    if (it.code == 200 ) {
                        // reset the stored login state to its defaults
                        UserSettings2.loginAuthorization = ""
                        UserSettings2.userId = ""
                        UserSettings2.userPhone = ""
                        UserSettings2.accountNo = ""
                        UserSettings2.nickName = ""
                        UserSettings2.userLevel = -1
                        UserSettings2.backgroundMusicVolume = 0.5f
                        UserSettings2.soundVolume = 0.5f
                        UserSettings2.userImToken = ""
                        UserSettings2.loginStatus = false
                        // This is sent only after every setting is reset, so listeners already see
                        // the logged-out state.
                        events.onNext(Pair("loginExit", "loginExit"))
                    } else if (it.code == 104) {
                        events.onNext(Pair("toLogin", ""))
                    } else {
                        events.onNext(Pair("speak", it.msg))
                    }
                }, {
                    Logger.e(it.toString())
                })
        )
    }

    fun userExit() {
        val json = JSONObject()
        // The string template turns an unset address into the text "null" rather than leaving it
        // out.
        json.put("address", "${address.get()}")
        Logger.e("request body is $json")
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())

        disposables.add(
            DataService.userExit(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    // Unlike the cancel call, this also needs non-null data. A 200 reply with null
                    // data takes the else branch and speaks the message. There is no separate 104
                    // branch here.
                    if (it.code == 200 && it.data!=null ) {
                        // reset the stored login state to its defaults
                        UserSettings2.loginAuthorization = ""
                        UserSettings2.userId = ""
                        UserSettings2.userPhone = ""
                        UserSettings2.accountNo = ""
                        UserSettings2.nickName = ""
                        UserSettings2.userLevel = -1
                        UserSettings2.backgroundMusicVolume = 0.5f
                        UserSettings2.soundVolume = 0.5f
                        UserSettings2.userImToken = ""
                        UserSettings2.loginStatus = false
                        events.onNext(Pair("loginExit", "loginExit"))

                    }  else {
                        // Here any code other than 200 with data is spoken, including 104.
                        events.onNext(Pair("speak", it.msg))
                    }
                }, {
                    // Failures are logged only, and the stored login state is kept.
                    Logger.e(it.toString())
                })
        )
    }
}
