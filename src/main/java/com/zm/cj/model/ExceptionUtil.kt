package com.zm.cj.model

import logging.Logger

/**
 * Where the view models' coroutine failures end: logged with their stack trace.
 */
object ExceptionUtil {
    fun catchException(t: Throwable) {
        Logger.exception(t)
    }
}
