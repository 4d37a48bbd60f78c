/*
 * Immutable data record holding VIP status, level, title, experience and days.
 */
package com.zm.cj.model

data class VipInfo(val vip: Int, val vipLevel: Int, val vipTitle: String, val vipExp: Long, val days: Int)
