/*
 * Holds exactly one KtvExpire, so speak is read as ktvExpire.speak.
 */
package com.zm.cj.model

data class KtvExpireData(
    val ktvExpire: KtvExpire
)
