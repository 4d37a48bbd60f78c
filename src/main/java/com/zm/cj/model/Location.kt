package com.zm.cj.model

/**
 * 场景数据模型
 * 场景，方位，音乐，动作
 */
data class Location(
    val location :String,
    val scence : String,
    val music : String,
    val action : String,
    val chatRoomId : String
)
