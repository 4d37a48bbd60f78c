/*
 * Immutable gift record pairing a numeric id with a display name.
 */
package com.zm.cj.model

data class GiftData(val id: Int, val name: String)
