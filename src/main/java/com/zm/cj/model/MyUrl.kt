/*
 * Wraps a single url string, and data class equality compares only that value.
 */
package com.zm.cj.model

data class MyUrl(
    val url: String
)
