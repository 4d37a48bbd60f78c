/*
 * Keeps one shared MediaPlayer for background music and mirrors its state in isPlaying and
 * isPause. The asset and file-path initMedia variants start playback themselves once asynchronous
 * preparation finishes. The resource and Uri variants leave starting to playMedia. resume only
 * restarts the player after pause has set isPause.
 */
package com.zm.cj.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import storage.UserSettings2
import java.io.IOException

@SuppressLint("StaticFieldLeak")
object GameBackgroundPlayerUtil {

    private var mContext: Context? = null
    var mPlayer: MediaPlayer? = null

    // 当前音乐播放状态 true:播放 ，false:停止
    var isPlaying = false
        private set

    // 当前音乐暂停状态 true:暂停 ，false:恢复
    private var isPause = false

    fun initMedia(mContext: Context, resId: Int) {
        release()
        // MediaPlayer.create returns an already prepared player, so playMedia can follow directly;
        // when it returns null, the !! below throws.
        mPlayer = MediaPlayer.create(mContext, resId)
        mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @Throws(IOException::class)
    fun initMedia(mContext: Context, fileDescriptor: AssetFileDescriptor) {
        release()
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(fileDescriptor)
        mediaPlayer.isLooping = false
        mediaPlayer.setVolume(1f, 1f)
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
            // isPlaying turns true only here, so between prepareAsync and this callback mPlayer is
            // set while isPlaying is still false.
            isPlaying = true
        }
        mediaPlayer.prepareAsync()
        mPlayer = mediaPlayer
    }


    fun initMedia(mContext: Context, filePath: String) {
        val mediaPlayer = if (mPlayer != null) {
            release()
            MediaPlayer()
        } else {
            MediaPlayer()
        }
        mediaPlayer.setDataSource(filePath)
        mediaPlayer.setLooping(true)
        // Type 4 mutes the looping track rather than skipping it, so it keeps playing silently;
        // other types apply backgroundMusicVolume, which setVolume expects between 0 and 1.
        if (UserSettings2.backgroundMusicType == 4) {//无音乐
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(
                UserSettings2.backgroundMusicVolume,
                UserSettings2.backgroundMusicVolume
            )
        }


        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
            isPlaying = true
        }
        mediaPlayer.prepareAsync()
        mPlayer = mediaPlayer
    }

    @Throws(IOException::class)
    fun initUriMedia(mContext: Context, uriPath: String) {
        // Only sets the data source; the caller must call prepare or prepareAsync and then
        // playMedia.
        mPlayer = MediaPlayer()
        mPlayer!!.setDataSource(mContext, Uri.parse(uriPath))
        mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }


    // 重写播放音乐完成的监听接口
    fun setMediaOverListener(over: OverListener) {
        // A player must already exist, otherwise the !! throws.
        mPlayer!!.setOnCompletionListener { mp ->
            isPlaying = false
            over.over()
        }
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
                // Exceptions here are swallowed so the reference is always cleared and isPlaying
                // reset.
                mPlayer!!.release()
            } catch (e: Exception) {

            }
            mPlayer = null
        }
        isPlaying = false
    }

}
