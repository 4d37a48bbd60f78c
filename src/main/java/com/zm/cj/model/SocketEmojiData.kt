/*
 * Immutable pair of two strings, speak and url, compared by value.
 */
package com.zm.cj.model

data class SocketEmojiData(
    val speak: String,
    val url: String)
