/*
 * Holds one shared MediaPlayer for a looping track loaded from a file path, at a fixed full
 * volume. It follows the same play, pause, resume and release rules as GameBackgroundPlayerUtil.
 * initMedia releases any previous player, then the new one starts itself once asynchronous
 * preparation finishes, which is also when isPlaying becomes true.
 */
package com.zm.cj.helper

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.IOException

@SuppressLint("StaticFieldLeak")
object GameDownTimerPlayerUtil {

    private var mContext: Context? = null
    var mPlayer: MediaPlayer? = null

    // 当前音乐播放状态 true:播放 ，false:停止
    var isPlaying = false
        private set

    // 当前音乐暂停状态 true:暂停 ，false:恢复
    private var isPause = false

    @RequiresApi(Build.VERSION_CODES.N)
    fun initMedia(mContext: Context, filePath: String) {
        release()
        val mediaPlayer =  MediaPlayer()

        mediaPlayer.setDataSource(filePath)
        mediaPlayer.setLooping(true)
        mediaPlayer.setVolume(1f, 1f)


        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
            isPlaying = true
        }
        mediaPlayer.prepareAsync()
        mPlayer = mediaPlayer
    }

    fun prepareAsync() {
        if (mPlayer != null) {
            if (!mPlayer!!.isPlaying) {
                mPlayer!!.prepareAsync()
            }
        }
    }


    // 开始播放
    fun playMedia() {
        if (mPlayer != null) {
            if (!mPlayer!!.isPlaying) {
                mPlayer!!.start()
                isPlaying = true
            }
        }
    }

    // 暂停播放音乐
    fun pause() {
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.pause()
                isPause = true
                isPlaying = false
            }
        }
    }

    // 恢复播放音乐
    fun resume() {
        // Only restarts after pause() set isPause, so this does nothing for a player that was
        // never paused.
        if (mPlayer != null && isPause) {
            mPlayer!!.start()
            isPause = false
            isPlaying = true
        }
    }

    @Throws(IOException::class)
    fun prepare() {
        if (mPlayer != null) {
            if (!mPlayer!!.isPlaying) {
                mPlayer!!.prepare()
            }
        }
    }

    // 释放资源
    fun release() {
        if (mPlayer != null) {
            try {
                // Release errors are ignored so the reference is cleared and isPlaying reset in
                // every case.
                mPlayer!!.release()
            } catch (e: Exception) {

            }
            mPlayer = null
        }
        isPlaying = false
    }


}
