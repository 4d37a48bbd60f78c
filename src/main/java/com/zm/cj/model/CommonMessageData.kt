package com.zm.cj.model

/**
 * 常用信息数据实体
 *
 * @property id 列id
 * @property title 信息内容
 */
data class CommonMessageData(val id: Int, val title: String)
