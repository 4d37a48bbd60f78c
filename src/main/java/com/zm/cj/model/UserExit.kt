/*
 * Immutable record of two Int ids, id and uid, plus address and mould strings.
 */
package com.zm.cj.model

data class UserExit(val id:Int,
                    val uid:Int,
                    val address:String,
                    val mould:String)
