package com.zm.cj.ui.map

import com.zm.cj.App

/**
 * 语音聊天室广播消息处理器
 * 实现(String) -> Unit接口，用于处理接收到的语音聊天室广播消息
 * 作为对象单例，确保全局只有一个消息处理实例
 */
internal object VoiceChatRoomMessageHandler : (String) -> Unit {
    /**
     * 当接收到语音聊天室广播消息时调用
     *
     * @param it 接收到的消息内容，此处应为音效文件名
     */
    override fun invoke(it: String) {
        // 播放指定的音效，使用带音量控制的播放方法
        App.instance.playSoundWithVolume(it)
    }
}
