package com.zm.cj.model

/**
 * 厅类型数据
 */
data class KtvRoomTypeData(
    val id :Int,
    val name : String
)
