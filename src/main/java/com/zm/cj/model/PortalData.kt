/*
 * Pairs a user's id, number and name with a mutable isSelect flag.
 */
package com.zm.cj.model

data class PortalData(
    val userId: Int,
    val number: String,
    val name: String,
    var isSelect: Boolean
)
