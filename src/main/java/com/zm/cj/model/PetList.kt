/*
 * Pet record whose isSelect flag alone is mutable, so selection can toggle in place.
 */
package com.zm.cj.model

data class PetList(
    val id:Int,
    val petDetail:String,
    val petFormativeDays:Int,
    val petMusic:String,
    val petName:String,
    var isSelect:Boolean
)
