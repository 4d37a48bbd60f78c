package com.zm.cj.ui.map

import kotlin.jvm.internal.Ref

/**
 * 地图倒计时处理类
 * 实现(Long) -> Unit接口，用于处理倒计时逻辑和语音播报
 *
 * @property cd 倒计时剩余时间的Ref引用，用于在Lambda中修改值
 * @property activity 地图活动实例，用于访问TTS功能和游戏状态
 */
internal class MapCountdownHandler(
    private val cd: Ref.IntRef, // 倒计时剩余时间
    private val activity: MapActivity
) : (Long) -> Unit {
    /**
     * 当倒计时每次触发时调用
     *
     * @param it 计时器发出的值（未使用）
     */
    override fun invoke(it: Long) {
        // 检查倒计时是否结束
        if (cd.element <= 0) {
            // 倒计时结束，清空gameDisposable
            activity.gameDisposable = null
            return
        }
        // 语音播报当前倒计时时间
        activity.speakTTs(cd.element.toString())

        // Decrement after speaking, so cd 3 speaks 3, 2, 1 on successive ticks; the next tick at 0
        // clears gameDisposable.
        cd.element--
    }
}
