package com.zm.cj.model

/**
 * One outfit the user owns: its name and its description.
 */
data class EquipmentData(
    val name: String,
    val report: String
)
