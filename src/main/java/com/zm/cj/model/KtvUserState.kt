package com.zm.cj.model

/**
 * 点击上麦后服务端返回的数据
 */
data class KtvUserState(
    val code : Int,
    val ktvUpDown : KtvUpDown
)
