/*
 * One answer clue: id, step number, options, answer and clue text.
 */
package com.zm.cj.model

data class AnswerClueListData(
    val answer: Int,
    val answerClue: String,
    val id: Int,
    val options: String,
    val stepNumber: Int
)
