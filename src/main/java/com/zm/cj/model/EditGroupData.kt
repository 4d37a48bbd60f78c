/*
 * Immutable record of a public flag, description, group name and integer hxCode.
 */
package com.zm.cj.model

data class EditGroupData(val public: Boolean,val description:String,val groupname:String,val hxCode:Int)
