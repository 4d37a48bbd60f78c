package com.zm.cj.model

/**
 * 提现账户类型
 *
 * @property id 账户类型
 * @property name 账户类型名称
 */
data class CashAccountType(val id: Int, val name: String)
