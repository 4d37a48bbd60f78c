package com.zm.cj.ui.map

import com.zm.cj.App

/**
 * 地图消息处理器2
 */
internal object MapMessageHandler2 : (String) -> Unit {
    /**
     * 当接收到消息时的回调函数
     * @param it 接收到的消息内容
     */
    override fun invoke(it: String) {
        // 播放指定的音效，使用App的单例实例调用播放方法
        App.instance.playSoundWithVolume(it)
    }
}
