/*
 * Immutable ranking entry tying a userId and nickname to level, rank and record.
 */
package com.zm.cj.model

data class RankData(
    val userId: Int,
    val nickName: String,
    val level: Int,
    val rank: Int,
    val record: String
)
