/*
 * Immutable record of a newowner flag and an Int hxCode, compared by value.
 */
package com.zm.cj.model

data class TransferGroupData(val newowner:Boolean,
                             val hxCode:Int)
