package com.zm.cj.model

/**
 * 发送烟花，表情等数据
 */
data class KtvSocketEmojiData(
    val code : Int,
    val emoji : SocketEmojiData
)
