/*
 * Holds a single integer number, and KtvRoomIdData collects these in a list.
 */
package com.zm.cj.model

data class KtvRoomId(
    val number: Int
)
