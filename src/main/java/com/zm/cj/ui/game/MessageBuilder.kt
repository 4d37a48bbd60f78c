package com.zm.cj.ui.game

/**
 * A log line: the builder's text, then the prefix, then the value's text.
 */
object MessageBuilder {
    fun build(sb: StringBuilder, prefix: String, value: Any?): String = sb.append(prefix).append(value).toString()
}
