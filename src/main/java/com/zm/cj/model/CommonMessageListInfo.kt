/*
 * Immutable name, integer type and string value triple, nested inside CommonMessageInfo's list.
 */
package com.zm.cj.model

data class CommonMessageListInfo(
    val name: String,
    val type: Int,
    val value: String
)
