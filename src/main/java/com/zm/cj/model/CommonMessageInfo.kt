/*
 * Immutable message record holding an id, title, content and nested CommonMessageListInfo entries.
 */
package com.zm.cj.model

data class CommonMessageInfo(
    val id: Int,
    val title: String,
    val content: String,
    val list: List<CommonMessageListInfo>
)
