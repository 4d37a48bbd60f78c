/*
 * Immutable question record; options come as one String, while answer is an Int.
 */
package com.zm.cj.model

data class QuestionData(
    val answer: Int,
    val clue: String,
    val content: String,
    val countdown: Int,
    val explanation: String,
    val id: Int,
    val number: Int,
    val options: String,
    val sort: Int,
    val title: String,
    val type: String
)
