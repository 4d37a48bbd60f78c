package com.zm.cj.model

/**
 * KTV房间名称数据
 */
data class KtvRoomName(
    val id: Int,
    val roomName: String
)
