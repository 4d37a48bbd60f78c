/*
 * Data class grouping a day count, a URL, a vip integer and VipData entries.
 */
package com.zm.cj.model

data class VipObj(
    val days: Int,
    val url: String,
    val vip: Int,
    val vipPriceList: List<VipData>
)
