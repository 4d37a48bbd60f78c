package com.zm.cj.model

/**
 * Ktv 发送礼物数据
 */
data class KtvSocketGiftData(
    val code : Int,
    val gift : SocketEmojiData
)
