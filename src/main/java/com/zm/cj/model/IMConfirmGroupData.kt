package com.zm.cj.model

/**
 * 入群申请列表
 */
data class IMConfirmGroupData(
    val groupId: String,
    val id: Int,
    val nickName: String,
    val portrait: String,
    val userId: String
)
