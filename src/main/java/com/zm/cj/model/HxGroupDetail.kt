/*
 * Group details with its member entries plus integer admin and mute values.
 */
package com.zm.cj.model

data class HxGroupDetail(
        val groupList: List<HxGroupList>, val id: String, val name: String,
        val admin: Int, val description: String,val mute: Int
)
