/*
 * Pairs an integer code with a LyricData payload; both properties are read-only.
 */
package com.zm.cj.model

data class KtvLyric(
    val code: Int,
    val lyric: LyricData
)
