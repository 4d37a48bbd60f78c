/*
 * Carries a mute flag together with an integer hxCode, both immutable.
 */
package com.zm.cj.model

data class ProhibitAllData(
    val mute: Boolean,
    val hxCode: Int
)
