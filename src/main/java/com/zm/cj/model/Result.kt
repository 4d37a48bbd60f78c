package com.zm.cj.model

//封装最省略的接口返回码数据
data class Result<T>(
    val code: Int,
    val msg: String,
    val flag: Boolean,
    val data: T? = null
)
