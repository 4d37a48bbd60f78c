/*
 * Loads the friend requests sent to the user into list and answers them. Each call goes through
 * DataService on the io scheduler, and its result is handled on the main thread. Every request
 * first sends showLoading through events, then dismissLoading on a reply or a failure. A
 * successful answer reloads the whole list with getConfirmList.
 */
package com.zm.cj.ui.message.confirm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.Toast2
import logging.Logger
import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.DataService
import com.zm.cj.model.IMConfirmData
import com.zm.cj.model.Result
import com.zm.cj.ui.cabin.exchangeLog.ErrorLogFormatter
import com.zm.cj.ui.friendInfo.EventLogFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The friend requests sent to this user: lists them, agrees to or refuses one, or refuses all.
 */
class ConfirmMessageViewModel : BaseViewModel() {

    /**
     * Carries (key, message) pairs such as showLoading, dismissLoading, noData and toLogin to the
     * screen. A PublishSubject delivers only to subscribers that are already there.
     */
    val events = PublishSubject.create<Pair<String, String>>()

    val title = ObservableField<String>()

    /**
     * True hides the refuse-all button; it stays true until a load returns requests.
     */
    val showStatus = ObservableBoolean(true)

    val list = ObservableArrayList<IMConfirmData>()

    fun getConfirmList() {
        disposables.add(
            DataService.getConfirmList()
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    if (it.code == 200) {
                        // The old rows are cleared only on code 200; any other reply, or an error,
                        // leaves the earlier list in place.
                        list.clear()
                        val data = it.data
                        if (data != null && data.isNotEmpty()) {
                            list.addAll(data)
                        } else {
                            // An empty or missing data list leaves list empty and sends noData.
                            events.onNext(Pair("noData", ""))
                        }
                        // It is set after the fill, so an empty reply sets it back to true after
                        // an earlier load had made it false.
                        showStatus.set(list.isEmpty())
                    } else if (it.code == 104) {
                        // Code 104 sends the user to login; other codes show the server's msg as a
                        // toast.
                        EventSender.send("toLogin", "", events)
                    } else {
                        Toast2.show(it.msg)
                    }
                }, {
                    // A network or parse failure only ends the loading state; the user gets no
                    // message.
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }

    fun agreeConfirm(id: String) {
        answer(DataService.agreeConfirm(idBody(id)))
    }

    fun refuseConfirm(id: String) {
        answer(DataService.reFuseConfirm(idBody(id)))
    }

    /**
     * Refuses every pending request at once.
     */
    fun allDelete() {
        answer(DataService.allRefuseConfirm())
    }

    private fun idBody(id: String): RequestBody {
        val json = JSONObject()
        json.put("id", id)
        Logger.e("request body is $json")
        return RequestBody.create(MediaType.parse("application/json"), json.toString())
    }

    /**
     * Shows the server's answer and, when it succeeded, reloads the list so the answered
     * requests leave it.
     */
    private fun answer(request: Observable<Result<String?>>) {
        disposables.add(
            request
                .doOnSubscribe { EventSender.send("showLoading", "", events) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(EventLogFormatter.format("dismissLoading", "", events, it))
                    // The server's msg is toasted for any code, success or not, before the reload.
                    Toast2.show(it.msg)
                    if (it.code == 200) {
                        getConfirmList()
                    }
                }, {
                    Logger.e(ErrorLogFormatter.format("dismissLoading", "", events, it))
                })
        )
    }
}
