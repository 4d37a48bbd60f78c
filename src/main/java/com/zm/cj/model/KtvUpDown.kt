package com.zm.cj.model

/**
 * 上麦下麦
 */
data class KtvUpDown(
    val state : Int,
    val speak : String,
    val admin : Int
)
