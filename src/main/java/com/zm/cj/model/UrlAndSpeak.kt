/*
 * Same two strings as SocketEmojiData, but url comes first, so destructuring order differs.
 */
package com.zm.cj.model

data class UrlAndSpeak(
    val url:String,
    val speak:String)
