/*
 * Immutable pair of spoken text and a URL, compared by value.
 */
package com.zm.cj.ui.map

data class QueueData(val speak: String,val url: String)
