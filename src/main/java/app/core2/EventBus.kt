/*
 * Sends Event objects from any poster to registered callbacks on the Android main thread through
 * one shared RxJava subject. post pushes into a PublishSubject, so only callbacks subscribed at
 * that moment receive an event. Each subscribe keeps its Disposable in callbacks under the
 * callback, and unsubscribe disposes that Disposable and removes the entry.
 */
package app.core2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.disposables.Disposable

class EventBus {

    val subject: Subject<Any>
    val callbacks: MutableMap<EventCallback, Disposable> = mutableMapOf()

    init {
        // toSerialized lets post be called from several threads at once.
        this.subject = PublishSubject.create<Any>().toSerialized()
    }

    companion object {

        val instance = EventBus()

        fun dispatch(c: EventCallback, event: Any?) {
            // Non-Event values pushed directly onto subject are dropped.
            if (event is Event) {
                c.callback(event)
            }
        }
    }

    fun interface EventCallback {
        fun callback(event: Event)
    }

    fun subscribe(c: EventCallback) {
        val disposable = subject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> dispatch(c, event) }
        callbacks[c] = disposable
    }

    fun post(e: Event) {
        subject.onNext(e)
    }

    fun unsubscribe(c: EventCallback) {
        if (callbacks.containsKey(c)) {
            val disposable = callbacks[c]
            if (!disposable!!.isDisposed) {
                disposable.dispose()
            }
            callbacks.remove(c)
        }
    }
}
