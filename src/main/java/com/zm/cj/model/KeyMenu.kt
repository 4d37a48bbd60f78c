/*
 * Key entry with a mutable isSelect flag that also affects equals and hashCode.
 */
package com.zm.cj.model

data class KeyMenu(val key: String, var isSelect: Boolean)
