package com.zm.cj.model

/**
 * 属性群数据
 */
data class IMGroupSearchData(
    val groupId: String,
    val maxPeople: Int,
    val name: String,
    val people: Int,
    val isDelete: Int //是否已被删除
)
