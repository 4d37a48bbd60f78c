package com.zm.cj.model

/**
 * 歌词数据模型
 */
data class LyricData(
     val lyricsList: List<String>
)
