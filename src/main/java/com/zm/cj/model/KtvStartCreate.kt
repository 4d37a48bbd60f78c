package com.zm.cj.model

/**
 * Ktv 开始聚会
 */
data class KtvStartCreate(
    val create : Int
)
