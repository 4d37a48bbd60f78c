/*
 * Wraps a single token string in an immutable data class value.
 */
package com.zm.cj.model

data class QueryToken(
    val token: String
)
