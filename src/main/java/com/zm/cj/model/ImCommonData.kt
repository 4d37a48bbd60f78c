package com.zm.cj.model

/**
 * IM页面通用实体
 */
data class ImCommonData(
    val uId: Int,
    val nickName: String,
    val portrait: String,
    val groupId: String,
    val black: Int,
    val mushin: Int,
    val white: Int,
    val isDelete: Int,
    val admin: Int,
)
