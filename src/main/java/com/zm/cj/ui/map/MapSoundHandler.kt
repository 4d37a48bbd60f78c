package com.zm.cj.ui.map

import logging.Logger
import cn.wildfirechat.message.MapReceiveMessageContent

/**
 * 地图声音处理器，用于循环播放靠近音效
 * 实现了(String) -> Unit接口，当需要播放地图靠近音效时调用
 *
 * @property fileName 声音文件名
 * @property activity 地图活动类实例，用于访问其功能方法和属性
 * @property msg 地图消息对象，包含声音信息和相关参数
 */
internal class MapSoundHandler(
    private val fileName: String,
    private val activity: MapActivity,
    private val msg: MapReceiveMessageContent
) : (String) -> Unit {
    /**
     * 当需要播放声音时调用
     *
     * @param it 声音文件路径
     */
    override fun invoke(it: String) {
        // 记录日志，标记开始播放靠近音效
        Logger.e("[音效][开始播放靠近音效][${fileName}]")

        // 调用活动类方法播放循环声音
        activity.playSoundLoop(
            it,
            msg.mapReceiveMsg.distSound.toFloat(),
            msg.mapReceiveMsg.earSound
        )
    }
}
