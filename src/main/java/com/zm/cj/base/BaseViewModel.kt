/*
 * Base view model that offers a coroutine launcher with error and completion callbacks, a
 * PublishSubject carrying key/message events, and an Rx disposable bag that is disposed in
 * onCleared.
 */
package com.zm.cj.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zm.cj.model.ExceptionUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * 基类viewModel
 */

open class BaseViewModel : ViewModel() {

    val event = PublishSubject.create<Pair<String, String>>()
    val disposables = CompositeDisposable()


    /**
     * 提供viewModelScope，捕捉协程异常
     */
    fun ViewModel.launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (e: Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ExceptionUtil.catchException(throwable)
            onError(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            try {
                block()
            } finally {
                onComplete()
            }
        }
    }


    /**
     * 可以在自己的 viewModel 里面监听到这个事件
     */
    open fun sendEvent(key: String, message: String) {
        // A PublishSubject delivers only to observers that subscribed before the send.
        EventSender.send(key, message, event)
    }

    open fun speakEvent(message: String) {
        EventSender.send("speak", message, event)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
