/*
 * Wraps a single speak string in a value type with generated equality.
 */
package com.zm.cj.model

data class MySpeak(
    val speak: String
)
