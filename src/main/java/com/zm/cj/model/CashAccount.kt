package com.zm.cj.model

/**
 * 支付账户相关实体
 *
 * @property id ID
 * @property type 账户类型
 * @property account 账号
 * @property name 姓名
 * @property openBank 开户银行
 */
data class CashAccount(val id: Int, val type: String, val account: String, val name: String, val openBank: String)
