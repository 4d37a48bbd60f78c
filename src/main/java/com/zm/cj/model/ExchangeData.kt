package com.zm.cj.model

/**
 * One exchange in the wallet's exchange history.
 */
data class ExchangeData(
    val name: String,
    val createTime: String
)
