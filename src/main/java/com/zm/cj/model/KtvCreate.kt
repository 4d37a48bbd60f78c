/*
 * Immutable record holding two channel names, rtcOne/rtcTwo, rtm and a number.
 */
package com.zm.cj.model

data class KtvCreate(
    val channelNameOne: String,
    val channelNameTwo: String,
    val rtcOne: String,
    val rtcTwo: String,
    val rtm: String,
    val number: Int
)
