/*
 * Value-compared wrapper around a single Int named close.
 */
package com.zm.cj.model

data class KtvClose(val close: Int)
