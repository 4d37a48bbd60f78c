package com.zm.cj.ui.cabin.cash

/**
 * A log line: the prefix followed by the value's text.
 */
object LogMessageFormatter {
    fun format(prefix: String, value: Any?): String = prefix + value
}
