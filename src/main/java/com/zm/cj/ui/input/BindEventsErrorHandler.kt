/*
 * Logs any throwable it receives, so it can serve as an Rx error callback.
 */
package com.zm.cj.ui.input

import logging.Logger

/**
 * 绑定事件错误处理
 */
internal object BindEventsErrorHandler : (Throwable)->Unit{
    override fun invoke(throwable: Throwable) {
       Logger.exception(throwable)
    }
}
