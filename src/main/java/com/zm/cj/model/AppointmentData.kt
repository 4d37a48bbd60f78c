package com.zm.cj.model

/**
 * 用户约会类
 * @property result 结果
 * @property user 用户信息
 * @property expire 到期时间
 */
data class AppointmentData(val result: Boolean, val user: String, val expire: Long)
