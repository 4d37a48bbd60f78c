/*
 * Singleton that holds one shared MediaPlayer plus two flags tracking whether it is playing or
 * paused. A player is created by one of the init methods, optionally prepared and given a
 * completion callback, then driven by playMedia, pause and resume until release drops it.
 * Completion listeners clear the playing flag so later calls see the track as finished.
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

@SuppressLint("StaticFieldLeak")
object AIPlayerUtil {
    /**
     * Object-level flag returned by isPlaying(). Inside mPlayer?.apply blocks an unqualified
     * isPlaying reads the MediaPlayer's own isPlaying property, so those checks use the player's
     * state and assignments there are qualified with this@AIPlayerUtil.
     */
    private var isPlaying = false
    private var isPause = false

    private var mPlayer: MediaPlayer? = null

    private var mContext: Context? = null

    fun getMPlayer(): MediaPlayer? {
        return mPlayer
    }

    fun setMPlayer(mediaPlayer: MediaPlayer?) {
        mPlayer = mediaPlayer
    }

    /**
     * 文件
     */
    fun initMedia(mContext: Context, resId: Int) {
        // MediaPlayer.create returns an already prepared player, so playMedia can start it without
        // prepare; a null result makes the !! throw.
        mPlayer = MediaPlayer.create(mContext, resId)
        mPlayer!!.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setOnCompletionListener { this@AIPlayerUtil.isPlaying = false }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun initMedia(mContext: Context, filePath: String) {
        // Does nothing while the flag says a track is playing, so the current clip is not
        // replaced.
        if (isPlaying) {
            return
        }
        // Playback starts by itself once asynchronous preparation finishes; no playMedia call is
        // needed.
        mPlayer = MediaPlayer().apply {
            setDataSource(filePath)
            isLooping = false
            setVolume(1F, 1F)
            setOnPreparedListener { player ->
                player.start()
                this@AIPlayerUtil.isPlaying = true
            }
            setOnCompletionListener { this@AIPlayerUtil.isPlaying = false }
            prepareAsync()
        }
    }

    @Throws(IOException::class)
    fun initUriMedia(mContext: Context, uriPath: String) {
        // Only sets the source; prepare or prepareAsync must run before playMedia.
        mPlayer = MediaPlayer()
        mPlayer!!.setDataSource(mContext, Uri.parse(uriPath))
        mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mPlayer!!.setOnCompletionListener { isPlaying = false }
    }

    /**
     * 播放完毕的回调
     */
    fun setMediaOverListener(over: AIPlayerOverListener) {
        // Replaces the completion listener set by init, so it clears the flag itself; it throws if
        // no player exists yet.
        mPlayer!!.setOnCompletionListener {
            isPlaying = false
            over.over()
        }
    }

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        return isPlaying
    }

    /**
     * 播放音乐
     */
    fun playMedia() {
        mPlayer?.apply {
            if (!isPlaying) {
                start()
                this@AIPlayerUtil.isPlaying = true
            }
        }
    }

    @Throws(IOException::class)
    fun prepare() {
        mPlayer?.apply {
            if (!isPlaying) {
                prepare()
            }
        }
    }

    fun prepareAsync() {
        mPlayer?.apply {
            if (!isPlaying) {
                prepareAsync()
            }
        }
    }

    /**
     * 暂停
     */
    fun pause() {
        mPlayer?.apply {
            // isPause is recorded so resume restarts only a player this object paused.
            if (isPlaying) {
                pause()
                isPause = true
                this@AIPlayerUtil.isPlaying = false
            }
        }
    }

    /**
     * 恢复暂停的播放
     */
    fun resume() {
        mPlayer?.apply {
            if (isPause) {
                start()
                isPause = false
                this@AIPlayerUtil.isPlaying = true
            }

        }
    }


    fun release() {
        mPlayer?.apply {
            try {
                // Errors from release are swallowed so the reference and flag are still reset.
                release()
            } catch (ex: Exception) {

            }
        }
        mPlayer = null
        isPlaying = false
    }
}
