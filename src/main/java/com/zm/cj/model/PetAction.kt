/*
 * An action entry with a name, an id and a music string, where only isSelect can change.
 */
package com.zm.cj.model

data class PetAction(
    val actionName: String,
    val id: Int,
    val music: String,
    var isSelect:Boolean
)
