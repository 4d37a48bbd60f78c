/*
 * Immutable value holding hymieFields and resultMusic strings plus an isFinally flag.
 */
package com.zm.cj.model

data class ReportAnswerData(
    val hymieFields: String,
    val isFinally: Boolean,
    val resultMusic: String
)
