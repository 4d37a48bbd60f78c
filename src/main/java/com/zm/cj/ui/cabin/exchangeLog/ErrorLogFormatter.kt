package com.zm.cj.ui.cabin.exchangeLog

import io.reactivex.subjects.PublishSubject

/**
 * Sends (key, msg) to the screen's events and returns the failure's text for the log.
 */
object ErrorLogFormatter {
    fun format(key: String, msg: String, events: PublishSubject<Pair<String, String>>, error: Throwable): String {
        events.onNext(key to msg)
        return error.toString()
    }
}
