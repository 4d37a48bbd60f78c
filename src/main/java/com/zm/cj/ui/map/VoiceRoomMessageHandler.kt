package com.zm.cj.ui.map

import com.zm.cj.App

/**
 * 语音聊天室消息处理器
 * 实现(String) -> Unit接口，用于处理接收到的语音聊天室消息
 * 作为对象单例，确保全局只有一个消息处理实例
 */
internal object VoiceRoomMessageHandler : (String) -> Unit {
    /**
     * 当接收到语音聊天室消息时调用
     *
     * @param it 接收到的消息内容，此处应为音效文件名
     */
    override fun invoke(it: String) {
        // Plays through the same volume-controlled path as the map and game handlers.
        App.instance.playSoundWithVolume(it)
    }
}
