package com.zm.cj.model

//VIP类型
data class VipData(val id:Int,val price:Int,val discounts:Int,val time:Int,val content:String,val content2:String)
