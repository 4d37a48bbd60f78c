package com.zm.cj.model

/**
 * @Description: 群
 *
 */

data class HxGroup(
    val groupid: String,
    val groupname: String,
    val disaabled: Boolean
)
