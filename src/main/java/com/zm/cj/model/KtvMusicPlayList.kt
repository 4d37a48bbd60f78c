/*
 * Wraps a read-only list of KtvMusicPlay entries that KtvMusicPlayData nests.
 */
package com.zm.cj.model

data class KtvMusicPlayList(
    val playList: List<KtvMusicPlay>
)
