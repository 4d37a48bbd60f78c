/*
 * Immutable record of an id, name, integer price, integer count and content text.
 */
package com.zm.cj.model

data class DealPropData(
    val id: Int,
    val name: String,
    val price: Int,
    val count:Int,
    val content:String
)
