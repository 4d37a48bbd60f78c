package com.zm.cj.ui.map

import android.net.Uri
import logging.Logger
import cn.wildfire.chat.kit.WfcUIKit
import cn.wildfire.chat.kit.audio.AudioPlayManager
import cn.wildfire.chat.kit.audio.IAudioPlayListener
import cn.wildfirechat.remote.GeneralCallbackBytes
import state.ItemState

/**
 * 音频播放回调类
 * 实现音频消息解密完成后的播放逻辑
 * 
 * @param uri 音频文件的URI，用于标识要播放的音频
 * @param audioPlayListener 音频播放监听器，接收播放状态变化的回调
 * @param message 音频消息的状态项，用于更新UI显示(如加载状态)
 */
class PlayAudioCallback(
    private val uri: Uri,
    private val audioPlayListener: IAudioPlayListener,
    private val message: ItemState
) : GeneralCallbackBytes {
    /**
     * 解密数据失败回调
     * 当音频数据解密出错时调用此方法
     * 
     * @param errorCode 错误代码，标识具体的失败原因
     */
    override fun onFail(errorCode: Int) {
        // 隐藏加载指示器
        message.isDownloading = false
        // 记录失败日志
        Logger.e("[解码消息][decodeSecretDataAsync error] $errorCode")
    }


    /**
     * 解密数据成功回调
     * 当音频数据成功解密后调用此方法开始播放音频
     *
     * @param bytes 解密后的音频数据字节数组
     */
    override fun onSuccess(bytes: ByteArray) {
        // 获取音频播放器单例并开始播放
        AudioPlayManager.getInstance()
            .startPlay(
                WfcUIKit.getWfcUIKit().application,
                uri, bytes,
                audioPlayListener
            )
    }
}
