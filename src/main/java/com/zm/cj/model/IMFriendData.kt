package com.zm.cj.model

/**
 * 属性好友列表
 */
data class IMFriendData(
    val friendId: Int,
    val groupId: Int,
    val intimacy: Int,
    val level: Int,
    val nickName: String,
    val online: Boolean,
    val portrait: String,
    val signature: String,
    val state: String
)
