/*
 * Immutable value type for one goods entry with thirteen read-only fields; as a data class,
 * equality and hashing compare every field.
 */
package com.zm.cj.model

/**
 * Prices use mixed types: price and salePrice are Int while vipPrice is Long, so arithmetic
 * combining them yields Long.
 */
data class ShopCategoryGoods(val id:Int,
                             val name:String,
                             val info:String,
                             val img:String,
                             val type:Int,
                             val payWay:Int,
                             val price:Int,
                             val vipPrice:Long,
                             val level:Int,
                             val count:Int,
                             val sale:Int,
                             val saleWay:Int,
                             val salePrice:Int)
