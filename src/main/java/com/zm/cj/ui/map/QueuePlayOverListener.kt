/*
 * Advances the activity's playback queue when a playback ends: the head entry is dropped and
 * queuePlay starts the next one.
 */
package com.zm.cj.ui.map

import com.zm.cj.helper.AIPlayerOverListener

/**
 * 队列播放完成监听器，实现了AIPlayerOverListener接口
 * 用于处理队列播放完成后的逻辑，如移除已播放项并播放下一个
 *
 * @param activity MapActivity实例，用于访问队列管理功能
 */
class QueuePlayOverListener(private val activity: MapActivity) : AIPlayerOverListener {
    /**
     * 队列播放完成回调方法
     * 负责从队列中移除已播放完成的项目，并在队列不为空时开始播放下一个项目
     */
    override fun over() {
        // 从队列中移除刚播放完成的项目
        activity.vm.queueList.removeAt(0)

        // 如果队列不为空，播放下一个项目
        if (!activity.vm.queueList.isEmpty()) {
            // An empty queue stops here, so nothing further plays.
            activity.queuePlay()
        }
    }
}
