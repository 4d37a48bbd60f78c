package com.zm.cj.ui.friendInfo

import io.reactivex.subjects.PublishSubject

/**
 * Sends (key, msg) to the screen's events and returns the reply's text for the log.
 */
object EventLogFormatter {
    fun format(key: String, msg: String, events: PublishSubject<Pair<String, String>>, value: Any?): String {
        events.onNext(key to msg)
        return value.toString()
    }
}
