/*
 * One friend record with ids, block value, profile fields and state.
 */
package com.zm.cj.model

data class AllFriends(
    val block: Int,
    val friendId: Int,
    val groupId: Int,
    val nickName: String,
    val portrait: String,
    val signature: String,
    val state: String
)
