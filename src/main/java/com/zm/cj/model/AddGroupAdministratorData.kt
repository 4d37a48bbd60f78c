/*
 * Response for adding a group administrator: result, numeric code, new admin.
 */
package com.zm.cj.model

data class AddGroupAdministratorData(
    val result: String,
    val hxCode: Int,
    val newadmin: String
)
