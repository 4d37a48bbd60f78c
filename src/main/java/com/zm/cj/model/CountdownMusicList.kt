/*
 * Groups exactly three CountdownMusicListData entries as fixed, non-null fields url1 to url3.
 */
package com.zm.cj.model

data class CountdownMusicList(
    val url1: CountdownMusicListData,
    val url2: CountdownMusicListData,
    val url3: CountdownMusicListData
)
