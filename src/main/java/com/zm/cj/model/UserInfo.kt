/*
 * Holds one user's profile as read-only values: identity and contact fields, level and experience
 * progress, stamina counts, and VIP status with its nested VipInfo.
 */
package com.zm.cj.model

/**
 * Every property is non-null, so each value, vipInfo included, must be supplied when constructing.
 */
data class UserInfo(
    val accountNo: String,
    val createTime: String,
    val id: Int,
    val sex: String,
    val birthday: String,
    val nickName: String,
    val signature: String,
    val check: Int,
    val guidance: Int,
    val level: Int,
    val intimacy: Int,
    val intimacyLevel: Int,
    val vip: Int,
    val vipExp: Long,
    val vipTitle: String,
    val experience: Int,
    val follower: Int,
    val nextExperience: Int,
    val phone: String,
    val portrait: String,
    val remainingStamina: Int,
    val totalStamina: Int,
    val recoveryRate: String,
    val levelTitle: String,
    val petName: String,
    val vipInfo: VipInfo,

    )
