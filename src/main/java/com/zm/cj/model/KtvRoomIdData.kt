/*
 * Wraps a read-only list of KtvRoomId values under the room property.
 */
package com.zm.cj.model

data class KtvRoomIdData(
    val room: List<KtvRoomId>
)
