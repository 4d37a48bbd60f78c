/*
 * Wraps a single speak string, which KtvExpireData nests one level deeper.
 */
package com.zm.cj.model

data class KtvExpire(
    val speak: String
)
