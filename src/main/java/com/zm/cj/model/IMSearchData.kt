/*
 * Immutable search-result record for one account; instances compare by all seven fields.
 */
package com.zm.cj.model

data class IMSearchData(
    val accountNo: String,
    val id: Int,
    val nickName: String,
    val portrait: String,
    val sex: String,
    val isFriend: Boolean,
    val signature: String
)
