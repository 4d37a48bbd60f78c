package com.zm.cj.ui.map

import android.net.Uri
import cn.wildfire.chat.kit.audio.IAudioPlayListener
import state.ItemState

/**
 * 播放音频监听器，实现了AudioPlayListener接口，用于处理音频播放状态的变化
 * 负责管理音频播放过程中的消息状态更新、语音引擎音量控制等操作
 *
 * @param uri 要播放的音频资源的URI
 * @param message 与音频关联的聊天消息对象，用于更新UI状态
 * @param activity MapActivity实例，用于访问活动上下文、语音引擎等资源
 */
class PlayAudioListener(
    private val uri: Uri,
    private val message: ItemState,
    private val activity: MapActivity
) :IAudioPlayListener {

    /**
     * 当音频开始播放时调用
     * 用于更新消息状态并降低聊天室拉流音量
     *
     * @param uri 开始播放的音频资源URI
     */
    override fun onStart(uri: Uri) {
        // 只处理当前关注的音频URI
        if (this.uri == uri) {
            // 更新消息为播放状态
            message.isPlaying = true

            // 如果是聊天室模式，降低拉流音量
            if (activity.vm.chatRoomType.get() == RoomType.CHATROOM) {
                // 获取Stream ID并进行非空和长度检查
                val streamId: CharSequence? = activity.vm.streamId.get()
                // Only in CHATROOM mode with a non-empty streamId is the stream dropped to 50 while
                // the message plays; onComplete restores it to 100.
                if (!streamId.isNullOrEmpty()) {
                    // An engine failure is only printed, so playback still goes ahead with the
                    // stream at its previous volume.
                    try {
                        // 将播放音量降低到50
                        activity.engine.setPlayVolume(activity.vm.streamId.get(), 50)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 当音频播放完成时调用
     * 用于恢复消息状态并恢复聊天室拉流音量
     *
     * @param uri 完成播放的音频资源URI
     */
    override fun onComplete(uri: Uri) {
        // 只处理当前关注的音频URI
        if (this.uri == uri) {
            // 更新消息为停止播放状态
            message.isPlaying = false
            // 清空当前播放的音频消息引用
            activity.toPlayAudioMessage = null

            // 如果是聊天室模式，恢复拉流音量
            if (activity.vm.chatRoomType.get() == RoomType.CHATROOM) {
                // 获取Stream ID并进行非空和长度检查
                val streamId: CharSequence? = activity.vm.streamId.get()
                // A completed or stopped playback sets the stream back to 100.
                if (!streamId.isNullOrEmpty()) {
                    try {
                        // 将播放音量恢复到100
                        activity.engine.setPlayVolume(activity.vm.streamId.get(), 100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 当音频播放停止时调用
     * 与播放完成相同，恢复消息状态并恢复聊天室拉流音量
     *
     * @param uri 停止播放的音频资源URI
     */
    override fun onStop(uri: Uri) {
        onComplete(uri)
    }
}
