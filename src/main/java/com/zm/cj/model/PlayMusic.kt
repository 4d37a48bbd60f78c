/*
 * Groups four music strings as fixed, immutable, positional fields.
 */
package com.zm.cj.model

data class PlayMusic(
    val playMusic1: String,
    val playMusic2: String,
    val playMusic3: String,
    val playMusic4: String
)
