package com.zm.cj.model

/**
 * 属性好友申请列表
 */
data class IMConfirmData(
    val createTime: String,
    val friendId: Int,
    val ownerId: Int,
    val id: Int,
    val nickName: String,
    val portrait: String,
    val ps: String
)
