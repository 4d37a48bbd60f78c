package events

import app.core2.Event
import app.core2.EventBus

/**
 * Posts the event with this code on the app's event bus.
 */
object EventPoster {
    fun post(code: Int, bus: EventBus) {
        bus.post(Event(code))
    }
}
