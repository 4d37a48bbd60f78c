/*
 * Builds the option list for one of three settings pages chosen by id, and saves the chosen option
 * to the server and to local settings. initData must run after id is set, and after title, which
 * goes into the announcement. For id 41 it fetches music choices from the server, while 42 and 43
 * build ten fixed volume levels locally and mark the one equal to the stored volume.
 * updateUserSetting then sends the option at selectIndex. Only on a 200 reply does it write that
 * option to UserSettings2 and announce the switch, with all messages going out on events as
 * (action, text) pairs.
 */
package com.zm.cj.ui.settings.music.details

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.Menu
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import storage.UserSettings2

class MusicDetailsViewModel : BaseViewModel(){

    var selectIndex = 0
    val events = PublishSubject.create<Pair<String, String>>()
    val title : ObservableField<String> = ObservableField()
    val id = ObservableInt()
    val list = ObservableArrayList<Menu>()

    /**
     * Position i holds the level for list item i, so a list position maps straight to a volume:
     * position 4 is 0.5f.
     */
    private val backgroundMusicVol = arrayOf( 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f)
    private val soundVol = arrayOf( 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f)

    private fun initSoundVolumeSettings() {
        val curVol = UserSettings2.soundVolume
        list.clear()


        // An item is selected only when the stored volume equals its level exactly; a stored 0.3f
        // selects item "3" at position 2.
        list.add(Menu(1, "1", 0, 0, 0,0, "",curVol == soundVol[0]))
        list.add(Menu(2, "2", 0, 0, 0,0, "",curVol == soundVol[1]))
        list.add(Menu(3, "3", 0, 0, 0,0, "",curVol == soundVol[2]))
        list.add(Menu(4, "4", 0, 0, 0,0, "",curVol == soundVol[3]))
        list.add(Menu(5, "5", 0, 0, 0,0, "",curVol == soundVol[4]))
        list.add(Menu(6, "6", 0, 0, 0,0, "",curVol == soundVol[5]))
        list.add(Menu(7, "7", 0, 0, 0,0, "",curVol == soundVol[6]))
        list.add(Menu(8, "8", 0, 0, 0,0, "",curVol == soundVol[7]))
        list.add(Menu(9, "9", 0, 0, 0,0, "",curVol == soundVol[8]))
        list.add(Menu(10, "10", 0, 0, 0,0, "",curVol == soundVol[9]))

        // Levels are distinct, so at most one item matches; if none does, selectIndex keeps its
        // earlier value (0 on a new model) and that item is announced.
        list.forEachIndexed { index, menu ->
            if(menu.isSelect){
                selectIndex = index
            }
        }
        // The spoken text joins a fixed prefix, the page title, a fixed separator and the selected
        // item's name.
        events.onNext(Pair("speak", StringBuilder("进入").append(title.get()).append('页').append(list[selectIndex].name).toString()))

    }

    private fun initMusicVolumeSettings() {
        val curVol = UserSettings2.backgroundMusicVolume
        list.clear()

        // Ids here run from 0 to 9 while names run from 1 to 10; only the list position is used
        // when saving.
        list.add(Menu(0, "1", 0, 0, 0,0, "",curVol == backgroundMusicVol[0]))
        list.add(Menu(1, "2", 0, 0, 0,0, "",curVol == backgroundMusicVol[1]))
        list.add(Menu(2, "3", 0, 0, 0,0, "",curVol == backgroundMusicVol[2]))
        list.add(Menu(3, "4", 0, 0, 0,0, "",curVol == backgroundMusicVol[3]))
        list.add(Menu(4, "5", 0, 0, 0,0, "",curVol == backgroundMusicVol[4]))
        list.add(Menu(5, "6", 0, 0, 0,0, "",curVol == backgroundMusicVol[5]))
        list.add(Menu(6, "7", 0, 0, 0,0, "",curVol == backgroundMusicVol[6]))
        list.add(Menu(7, "8", 0, 0, 0,0, "",curVol == backgroundMusicVol[7]))
        list.add(Menu(8, "9", 0, 0, 0,0, "",curVol == backgroundMusicVol[8]))
        list.add(Menu(9, "10", 0, 0, 0,0, "",curVol == backgroundMusicVol[9]))

        list.forEachIndexed { index, menu ->
            if(menu.isSelect){
                selectIndex = index
            }
        }

        events.onNext(Pair("speak", StringBuilder("进入").append(title.get()).append('页').append(list[selectIndex].name).toString()))

    }


    private fun querySettableItems(pid : Int) {
        val sendData = JSONObject()
        sendData.put("pid", pid)
        Logger.e("request body is $sendData")
        val body = RequestBody.create(MediaType.parse("application/json"), sendData.toString())
        disposables.add(DataService.querySettableItems(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                if (it.code == 200 && it.data != null) {
                    list.clear()
                    list.addAll(it.data!!)
                    // The stored music type is 1-based, so type 3 selects position 2; this inverts
                    // the +1 applied in updateUserSetting.
                    selectIndex = UserSettings2.backgroundMusicType-1
                    // list holds the same Menu objects as it.data, so setting isSelect here also
                    // updates the items shown in list.
                    it.data!!.forEachIndexed { index, menu -> menu.isSelect = index == selectIndex }
                    events.onNext(Pair("speak", list[selectIndex].name.toString()))
                }  else {
                    events.onNext(Pair("speak", it.msg))
                }
            }, {
                events.onNext(Pair("dismissLoading", ""))
                Logger.e(it.toString())
            }))
    }

    // 41: scene music, 42: music volume, 43: sound effect volume
    fun initData(){
        // Any other id leaves the list untouched and emits nothing.
        when (id.get()) {
            41 -> querySettableItems(id.get())
            42 -> initMusicVolumeSettings()
            43 -> initSoundVolumeSettings()
        }
    }

    fun updateUserSetting(){
        val sendData = JSONObject()

        sendData.put("version", "android")
        sendData.put("userId", UserSettings2.userId)

        when (id.get()) {
            // Music choice is sent as a 1-based number: position 2 is sent as 3.
            41 -> sendData.put("sceneMusicSwitching", selectIndex+1)
            42 -> sendData.put("sceneAndMusicVolumeSettings", backgroundMusicVol[selectIndex])
            43 -> sendData.put("soundEffectVolumeSetting", soundVol[selectIndex])
        }

        Logger.e("request body is $sendData")
        val body = RequestBody.create(MediaType.parse("application/json"), sendData.toString())
        disposables.add(DataService.updateUserSetting(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e(it.toString())
                // Local settings change only after the server accepts the update, so a rejected
                // request leaves the stored value as it was.
                if (it.code == 200) {
                    when (id.get()) {
                        41 -> UserSettings2.backgroundMusicType = selectIndex + 1
                        42 -> UserSettings2.backgroundMusicVolume = backgroundMusicVol[selectIndex]
                        43 -> UserSettings2.soundVolume = soundVol[selectIndex]
                    }
                    events.onNext(Pair("speak", StringBuilder("切换到").append(list[selectIndex].name).toString()))
                } else {
                    events.onNext(Pair("speak", it.msg))
                }
            }, {
                // Errors are only logged; no event is emitted, so nothing is spoken after a failed
                // save.
                Logger.e(it.toString())
            }))
    }
}
