/*
 * One entry holding an id, a name and a separate userId integer.
 */
package com.zm.cj.model

data class PeopleList(
    val id: Int,
    val name: String,
    val userId: Int
)
