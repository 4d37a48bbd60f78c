/*
 * Data class whose equality and copy cover only the integer flg.
 */
package com.zm.cj.model

data class SendSms(
    val flg: Int
)
