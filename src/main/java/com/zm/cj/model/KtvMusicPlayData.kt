/*
 * Pairs an integer code with a KtvMusicPlayList held under sendPlayList.
 */
package com.zm.cj.model

data class KtvMusicPlayData(
    val code: Int,
    val sendPlayList: KtvMusicPlayList
)
