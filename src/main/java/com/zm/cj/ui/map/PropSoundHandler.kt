/*
 * Logs, then plays a vehicle approach sound from fileName in the activity's cache directory. It
 * shares the NpcPlayerUtil player with NPC sounds, so either kind blocks the other while playing.
 */
package com.zm.cj.ui.map

import logging.Logger
import com.zm.cj.helper.NpcPlayerUtil

/**
 * 载具靠近音效处理器，用于在地图中播放载具靠近的声音
 * 实现了(String) -> Unit接口，当需要播放载具靠近声音时调用
 *
 * @param fileName 声音文件名
 */
internal class PropSoundHandler(
    private val fileName: String,
    private val activity: MapActivity
) : (String) -> Unit {
    /**
     * 当需要播放载具声音时调用
     *
     * @param it 声音文件路径
     */
    override fun invoke(it: String) {
        // 记录日志，标记开始播放载具靠近音效
        Logger.e("[音效][开始播放载具靠近音效][${fileName}]")

        // 检查当前是否有音效正在播放，若有则退出
        if (NpcPlayerUtil.mPlayer!=null && NpcPlayerUtil.mPlayer!!.isPlaying) {
            // A dropped request is not retried later.
            return
        }
        // 初始化并播放载具音效
        NpcPlayerUtil.initMedia(activity,"${activity.cacheDir}/${fileName}")
    }
}
