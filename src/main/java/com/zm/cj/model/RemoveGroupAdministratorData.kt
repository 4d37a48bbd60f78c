/*
 * Immutable value grouping a result string, an integer hxCode and oldadmin.
 */
package com.zm.cj.model

data class RemoveGroupAdministratorData(
    val result: String,
    val hxCode: Int,
    val oldadmin: String
)
