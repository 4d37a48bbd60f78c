package com.zm.cj.model

/**
 * 背包商品实体类
 *
 * @property id 商品id
 * @property name 商品名称
 * @property reason 获取原因
 */
data class BagGoodData(val id:Int, val name: String, val reason: String)
