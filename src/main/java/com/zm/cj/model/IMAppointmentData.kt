package com.zm.cj.model

/**
 * 属性咨询室列表
 */
data class IMAppointmentData(
    val hxCode: Int,
    val arrayData: MutableList<AppointmentData>
)
