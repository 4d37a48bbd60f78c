package com.zm.cj.model

//版本更新
data class VersionInfo(val update:Int,val title:String,val content:String,val newsVersion:String,val downUrl:String)
