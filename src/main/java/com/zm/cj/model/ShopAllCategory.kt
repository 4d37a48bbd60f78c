package com.zm.cj.model

//商店分类数据结构
data class ShopAllCategory(
    val id: Int,
    val img: String,
    val name: String,
    val type: Int,
    val children: List<ShopAllCategory>
)
