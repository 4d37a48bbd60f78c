package app.core2

import mj.a_2
import nk.e_2
import nk.i_2
import oj.c_2

class EventBus {

    val subject: i_2<Any>
    val callbacks: MutableMap<EventCallback, c_2> = mutableMapOf()

    init {
        this.subject = e_2.o8<Any>().m8()
    }

    companion object {

        val instance = EventBus()

        /**
         * Only Event instances reach the callback; any other value emitted by the subject is
         * dropped here.
         */
        fun dispatch(c: EventCallback, event: Any?) {
            if (event is Event) {
                c.callback(event)
            }
        }
    }

    interface EventCallback {
        fun callback(event: Event)
    }

    fun subscribe(c: EventCallback) {
        val disposable = subject
            .b4(a_2.c())
            .E5 { event -> dispatch(c, event) }
        callbacks[c] = disposable
    }

    fun post(e: Event) {
        subject.g(e)
    }

    /**
     * Unknown callbacks are ignored; the stored disposable is disposed only if not already, then
     * the entry is removed.
     */
    fun unsubscribe(c: EventCallback) {
        if (callbacks.containsKey(c)) {
            val disposable = callbacks[c]
            if (!disposable!!.d()) {
                disposable.dispose()
            }
            callbacks.remove(c)
        }
    }
}
