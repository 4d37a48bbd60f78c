/*
 * Immutable record of a success flag, a group id string and an integer hxCode.
 */
package com.zm.cj.model

data class DeleteGroup(val success: Boolean,val groupid:String,val hxCode:Int)
