/*
 * Immutable value pairing a RankData list with desc, hasNext and page.
 */
package com.zm.cj.model

data class RankObj(
    val records: List<RankData>,
    val desc: String,
    val hasNext: Boolean,
    val page: Int
)
