/*
 * Adopt-pet response carrying only the success music string.
 */
package com.zm.cj.model

data class AdoptPetData(
    val successMusic: String
)
