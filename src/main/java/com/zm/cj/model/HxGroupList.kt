package com.zm.cj.model

/**
 * id: member 用户
 * admin 群主 0 不是  1是
 * black 是否拉黑 0不拉 1拉
 * white 是白名单 0 非 1
 * mushin 禁言 0非 1
 * isDelete 是否删除 0不删 1删
 */
data class HxGroupList(val id: Int, val nickName: String, val portrait: String,
                       val uId: Int, val admin: Int, val black: Int, val white: Int,
                       val mushin: Int, val isDelete: Int)
