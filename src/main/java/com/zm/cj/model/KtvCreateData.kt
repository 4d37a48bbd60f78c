/*
 * Value type holding two channel names, rtcOne, rtcTwo and an rtm string.
 */
package com.zm.cj.model

data class KtvCreateData(
    val channelNameOne: String,
    val channelNameTwo: String,
    val rtcOne: String,
    val rtcTwo: String,
    val rtm: String
)
