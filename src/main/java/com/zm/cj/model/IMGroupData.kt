package com.zm.cj.model

/**
 * 属性分组列表
 */
data class IMGroupData(
    val id: Int,
    val uid: Int,
    val name: String,
    val list: MutableList<IMFriendData>
)
