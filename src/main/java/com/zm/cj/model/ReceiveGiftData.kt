/*
 * Immutable value wrapping a single list of strings named records.
 */
package com.zm.cj.model

data class ReceiveGiftData(
    val records: List<String>
)
