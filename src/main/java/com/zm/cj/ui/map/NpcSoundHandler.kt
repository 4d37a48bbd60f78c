/*
 * Logs, then starts an NPC approach sound from fileName in the activity's cache directory through
 * the shared NpcPlayerUtil player, unless that player is already playing.
 */
package com.zm.cj.ui.map

import logging.Logger
import com.zm.cj.helper.NpcPlayerUtil

/**
 * NPC靠近音效处理类
 * 当需要播放NPC音效时，调用该处理器
 *
 * @param fileName 音效文件名
 */
internal class NpcSoundHandler(
    private val fileName: String,
    private val activity: MapActivity
) : (String) -> Unit {
    /**
     * 播放NPC音效的处理方法
     *
     * @param it 音效文件路径
     */
    override fun invoke(it: String) {
        // 记录日志，标记开始播放NPC靠近音效
        Logger.e("[音效][开始播放NPC靠近音效][${fileName}]")

        // 检查当前是否有NPC音效正在播放，若有则退出
        if (NpcPlayerUtil.mPlayer!=null && NpcPlayerUtil.mPlayer!!.isPlaying) {
            // A sound that is already playing is never interrupted or queued, and this request is
            // simply dropped.
            return
        }
        // 初始化并播放NPC音效
        NpcPlayerUtil.initMedia(activity, "${activity.cacheDir}/${fileName}")
    }
}
