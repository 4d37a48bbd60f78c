/*
 * Menu entry pairing a label with a word; isSelect stays mutable.
 */
package com.zm.cj.model

data class InputMenu(val label: String, val word: String, var isSelect: Boolean)
