/*
 * Immutable value of four strings: songCode, songName, singer and nickName.
 */
package com.zm.cj.model

data class SendKtvOw(
    val songCode: String,
    val songName: String,
    val singer: String,
    val nickName: String
)
