/*
 * Immutable triple of an Int id with name and content strings, compared by value.
 */
package com.zm.cj.model

data class UserDealPropData(
    val id:Int,
    val name:String,
    val content:String)
