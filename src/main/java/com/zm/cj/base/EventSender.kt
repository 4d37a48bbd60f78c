package com.zm.cj.base

import io.reactivex.subjects.PublishSubject

/**
 * Sends a (key, message) event to a view model's subject, which its activity observes.
 */
object EventSender {
    fun send(key: String, msg: String, subject: PublishSubject<Pair<String, String>>) {
        subject.onNext(key to msg)
    }
}
