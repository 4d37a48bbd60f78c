/*
 * One order row: count is an integer, while money and createTime are kept as strings.
 */
package com.zm.cj.model

data class OrderListData(
    val count: Int,
    val money: String,
    val createTime: String,
    val name: String
)
