package com.zm.cj.model

/**
 * 提现记录
 *
 * @property createTime 创建时间
 * @property id 记录id
 * @property info 记录信息
 * @property status 状态
 */
data class CashLogData(val createTime: String, val id: Int, val info: String, val status: String)
