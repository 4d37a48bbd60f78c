/*
 * Holds the version-check result as observable fields for the splash screen and signals completion
 * through events. checkVersion queries the server on the io scheduler, fills the fields on the
 * main thread and emits an "update" event, which the activity reads together with updateCode.
 */
package com.zm.cj.ui.splash

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.core.Toast2

import logging.Logger

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.subjects.PublishSubject

class SplashViewModel : BaseViewModel() {

    val events: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val updateCode: ObservableInt = ObservableInt(0)
    val title: ObservableField<String> = ObservableField()
    val content: ObservableField<String> = ObservableField()
    val downUrl: ObservableField<String> = ObservableField()
    val newVersion: ObservableField<String> = ObservableField()

    fun checkVersion() {
        disposables.add(DataService.checkVersion(
            "1.1.6",
            "baoyi"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.e("$it")
                // Only a 200 response with data, or an error, emits "update"; any other code just
                // shows the server message.
                if (it.code == 200) {
                    // Fields are set before the event is sent so the subscriber reads the new
                    // values.
                    it.data?.let { v->
                        updateCode.set(v.update)
                        title.set(v.title)
                        content.set(v.content)
                        downUrl.set(v.downUrl)
                        newVersion.set(v.newsVersion)
                        EventSender.send("update","",events)
                    }
                } else {
                    Toast2.show(it.msg)
                }
            },{
                Logger.error(it)
                // On error the fields keep their previous values, so updateCode stays 0 unless set
                // earlier.
                EventSender.send("update","",events)
            }))
    }

}
