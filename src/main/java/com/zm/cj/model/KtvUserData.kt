package com.zm.cj.model

/**
 * KTV 用户数据 上麦用户数据
 */
data class KtvUserData(
    val id : Int,
    val name : String,
    val userId : Int
)
