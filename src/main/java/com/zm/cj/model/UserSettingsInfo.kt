package com.zm.cj.model

//用户设置
data class UserSettingsInfo(
    val voice: Int,//音效
    val voiceVolume: String,//音乐音量
    val voiceCode: Int,//声音转码
    val speed: String,//变声语速
    val androidSpeed: String,//变声音色
    val sceneMusicSwitching: String,//场景音乐开关
    val sceneAndMusicVolumeSettings: String,//场景与音乐音量设置
    val soundEffectVolumeSetting: String,//音效音量设置
    val giftSoundEffects: String,//礼物音效
    val publicScreenMessages: String,//公屏消息
    val giftMessages: String,//礼物消息
    val enterMyIsland: String,//进入我的岛
    val invitationToParty: String//组局邀请
)
