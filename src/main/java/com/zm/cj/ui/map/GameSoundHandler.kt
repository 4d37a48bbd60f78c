package com.zm.cj.ui.map

import cn.wildfirechat.message.GameReceiveMessageContent
import com.zm.cj.App

/**
 * 游戏音效处理器
 * 实现(String) -> Unit接口，用于处理游戏消息相关的音效播放
 *
 * @property msg 游戏消息对象，包含音效信息
 */
internal class GameSoundHandler(private val msg: GameReceiveMessageContent) : (String) -> Unit {
    /**
     * 当需要播放游戏音效时调用
     *
     * @param it 音效文件路径
     */
    override fun invoke(it: String) {
        // 使用立体声音效播放功能，根据消息中的耳朵音效信息播放音效
        App.instance.playSoundStereo(it, msg.gameReceiveMsg.earSound)
    }
}
