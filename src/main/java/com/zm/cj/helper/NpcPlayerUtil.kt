/*
 * Keeps one MediaPlayer for the whole app and drives it through load, play, pause, resume and
 * release calls. initMedia with a resource id, and initMedia with a file path, release any earlier
 * player first; initUriMedia overwrites it without releasing. The isPlaying flag is set true only
 * when a file-path clip finishes preparing, and is cleared by completion or release, so
 * isPlaying() reports that flag rather than the player's state. A resource load needs playMedia to
 * start, while a Uri load needs prepare or prepareAsync before playMedia.
 */
package com.zm.cj.helper

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.IOException

/**
 * 播放音频的
 */
@SuppressLint("StaticFieldLeak")
object NpcPlayerUtil {
    private var mContext: Context? = null
    var mPlayer: MediaPlayer? = null
    /**
     * Set only by pause() and cleared by resume(), so resume() restarts only a player that this
     * object paused.
     */
    private var isPause: Boolean = false
    private var isPlaying: Boolean = false


    fun initMedia(mContext: Context, resId: Int) {
        release()
        // MediaPlayer.create returns an already prepared player, or null on failure, in which case
        // the next line throws.
        mPlayer = MediaPlayer.create(mContext, resId);
        mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun initMedia(mContext: Context, filePath: String) {
        // While a file-path clip is still flagged as playing, a new request is ignored instead of
        // interrupting it.
        if (isPlaying) return
        release()
        mPlayer = MediaPlayer().apply {
            setDataSource(filePath) //设置要播放的音频文件路径
            isLooping = false
            setVolume(1f, 1f)
            setOnPreparedListener {
                it.start()
                NpcPlayerUtil.isPlaying = true
            }
            setOnCompletionListener {
                NpcPlayerUtil.isPlaying = false
            }
            prepareAsync()
        }

    }

    /**
     * 通过 Uri 加载资源
     */
    @Throws(IOException::class)
    fun initUriMedia(mContext: Context, uriPath: String) {
        mPlayer = MediaPlayer()
        mPlayer!!.setDataSource(mContext, Uri.parse(uriPath))
        mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

    fun isPlaying() = NpcPlayerUtil.isPlaying

    fun pause() {
        mPlayer?.run {
            // Inside run, isPlaying and pause() resolve to the MediaPlayer itself, not to this
            // object's flag or method.
            if (isPlaying) {
                pause()
                isPause = true
            }
        }
    }

    fun playMedia() {
        mPlayer?.run {
            if (!isPlaying) {
                start()
            }
        }
    }

    @Throws(IOException::class)
    fun prepare() {
        mPlayer?.run {
            if (!isPlaying) {
                prepare()
            }
        }
    }

    fun prepareAsync() {
        mPlayer?.run {
            if (!isPlaying) {
                prepareAsync()
            }
        }
    }

    fun release() {
        mPlayer?.run {
            try {
                release()
            }catch (e: Exception){
                // 释放失败时忽略
            }
            mPlayer = null
        }
        isPlaying = false
    }

    fun resume() {
        mPlayer?.run {
            if (isPause) {
                start()
                isPause = false
            }
        }
    }

    fun setMediaOverListener(over: NpcPlayerOverListener) {
        // Replaces any completion listener set by initMedia(filePath), so it clears the flag
        // itself before notifying; throws if no player is loaded.
        mPlayer!!.setOnCompletionListener {
            isPlaying = false
            over.over()
        }
    }
}
