/*
 * Immutable record pairing a Boolean result with groupid, action and user strings and an Int
 * hxCode.
 */
package com.zm.cj.model

data class SingleGroupMemberData(val result:Boolean,
                                 val groupid:String,
                                 val action:String,
                                 val user:String,
                                 val hxCode:Int)
