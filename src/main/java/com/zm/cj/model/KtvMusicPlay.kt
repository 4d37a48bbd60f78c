/*
 * Song entry made of five read-only strings, from nickName to singer.
 */
package com.zm.cj.model

data class KtvMusicPlay(
    val nickName: String,
    val number: String,
    val songCode: String,
    val songName: String,
    val singer: String
)
