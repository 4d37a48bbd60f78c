/*
 * Menu entry with a mutable isSelect, which counts in equals and hashCode.
 */
package com.zm.cj.model

data class KtvMenuData(
    val id: Int,
    val name: String,
    var isSelect: Boolean
)
