package com.zm.cj.model

/**
 * 聊天室礼物实体类
 *
 * @property code 礼物code
 * @property url 礼物Url
 * @property speak 礼物说明
 */
data class ChatRoomGiftData(val code: Int, val url: String, val speak: String)
