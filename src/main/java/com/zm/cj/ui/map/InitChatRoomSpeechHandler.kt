/*
 * Reacts to a Boolean authorization result. Both branches stop touch exploration first; then true
 * shows the start button and false speaks a notice.
 */
package com.zm.cj.ui.map

import android.view.View

/**
 * 初始化聊天室时的授权结果处理器
 * 处理授权结果，更新开始按钮的可见性并提供相应的语音反馈
 *
 * @property activity 地图活动实例，用于访问UI组件和TTS功能
 */
internal class InitChatRoomSpeechHandler(private val activity: MapActivity) : (Boolean)->Unit {
    /**
     * 当授权结果返回时调用
     *
     * @param it 授权结果，true表示已授权，false表示未授权
     */
    override fun invoke(it: Boolean) {
        // 根据授权结果更新UI并提供语音反馈
        if (it) {
            // 已授权：停止触摸浏览，显示开始按钮
            activity.stopTouchExploration()
            // The denied branch never touches this button, so it keeps whatever visibility it had.
            activity.binding.startButton.setVisibility(View.VISIBLE)
        } else {
            // 未授权：停止触摸浏览，提示用户无法使用语音功能
            activity.stopTouchExploration()
            activity.toastTTs("未授权将无法使用语音功能")
        }
    }
}
