/*
 * Data class carrying an id, a name and a balance kept as text.
 */
package com.zm.cj.model

data class WalletData(
    val id: Int,
    val name: String,
    val balance: String
)
