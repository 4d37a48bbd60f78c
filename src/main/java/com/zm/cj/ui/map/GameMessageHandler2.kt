package com.zm.cj.ui.map

import com.zm.cj.App

/**
 * 游戏消息处理器2
 * 实现(String) -> Unit接口，用于处理游戏中的特定消息类型
 * 作为对象单例，确保全局只有一个消息处理实例
 */
internal object GameMessageHandler2 : (String) -> Unit {
    /**
     * 当接收到游戏消息2时调用
     * 负责播放与消息相关的音效
     *
     * @param it 接收到的消息内容，此处应为音效文件名
     */
    override fun invoke(it: String) {
        // 播放指定的音效，使用带音量控制的播放方法
        App.instance.playSoundWithVolume(it)
    }
}
