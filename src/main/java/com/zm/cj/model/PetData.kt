/*
 * Bundles two flags, a petList, a stepNumber and several music strings, plus causeDeath, into one
 * read-only value.
 */
package com.zm.cj.model

data class PetData(
    val isPet: Boolean,
    val petList: List<PetList>,
    val stepNumber: Int,
    val backgroundMusic: String,
    val footstepMusic: String,
    val isLife: Boolean,
    val slideMusic: String,
    val doubleClickMusic:String,
    val causeDeath:String
)
