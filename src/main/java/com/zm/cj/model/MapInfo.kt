package com.zm.cj.model

/**
 * 用户进房间数据模型
 */
data class MapInfo(
    val number: String
)
