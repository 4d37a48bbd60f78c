/*
 * Immutable value pairing an integer id with a name; equality compares both.
 */
package com.zm.cj.model

data class ShellData(
    val id: Int,
val name: String
)
