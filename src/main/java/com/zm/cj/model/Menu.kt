/*
 * Menu entry fields are fixed once built, except isSelect, which can be reassigned.
 */
package com.zm.cj.model

data class Menu(
    val id: Int,
    val name: String,
    val pid: Int,
    val sort: Int,
    val state: Int,
    val type: Int,
    val url: String,
    var isSelect:Boolean
)
