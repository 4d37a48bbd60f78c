package com.zm.cj.model

/**
 * KTV房间名称数据
 */
data class KtvRoomNameData(
    val roomNames: List<KtvRoomName>
)
