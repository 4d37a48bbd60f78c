/*
 * Keeps the guide screen's menu entries and tells the server when the guide is finished, then
 * reports the finish to the view through events. The init block fills menuList with eight entries,
 * and only the entry at index 0 gets true as its third argument. guideOver calls
 * DataService.guidance on the io scheduler and handles the reply on the main thread. A reply of
 * 200 also sets UserSettings2.loginStatus.
 */
package com.zm.cj.ui.guide

import androidx.databinding.ObservableArrayList
import com.zm.cj.base.BaseViewModel
import com.zm.cj.model.DataService
import com.zm.cj.model.KtvMenuData
import logging.Logger
import storage.UserSettings2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GuideViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * Starts at 0, the one menu entry created with true.
     */
    var menuSelectIndex = 0
    val menuList: ObservableArrayList<KtvMenuData> = ObservableArrayList()

    init {
        menuList.add(KtvMenuData(0,"传送门",true))
        menuList.add(KtvMenuData(1,"好消息",false))
        menuList.add(KtvMenuData(2,"船友",false))
        menuList.add(KtvMenuData(3,"船帮",false))
        menuList.add(KtvMenuData(4,"资料",false))
        menuList.add(KtvMenuData(5,"船舱",false))
        menuList.add(KtvMenuData(6,"惊喜商店",false))
        menuList.add(KtvMenuData(7,"船讲设置",false))
    }

    fun guideOver() {
        disposables.add(
            DataService.guidance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.error(it.toString())
                    // Both branches emit ("over", ""), so the view moves on even when the server
                    // rejects the call. Only a 200 reply marks the user as logged in.
                    if (it.code==200){
                        UserSettings2.loginStatus = true
                        events.onNext( Pair("over",""))
                    }else{
                        Logger.error(it.msg)
                        events.onNext( Pair("over",""))
                    }
                }, {
                    // A failed request is only logged and emits no "over" event.
                    Logger.error(it.toString())
                })
        )
    }

}
