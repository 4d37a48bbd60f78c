package com.zm.cj.helper

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import storage.UserSettings2

/**
 * The shared player for the map's background music and the guide's voice clips. Each init
 * releases the previous player, so only one of them plays.
 */
object MediaPlayerUtil {

    var mPlayer: MediaPlayer? = null

    private var isPause = false

    /**
     * Plays an asset clip once, starting as soon as it is prepared.
     */
    fun initMedia(mContext: Context, fileDescriptor: AssetFileDescriptor) {
        release()
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
        mediaPlayer.isLooping = false
        mediaPlayer.setVolume(1f, 1f)
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
        }
        mediaPlayer.prepareAsync()
        mPlayer = mediaPlayer
    }

    /**
     * Loops a music file at the user's background music volume; type 4 (no music) plays it
     * silent.
     */
    fun initMedia(mContext: Context, filePath: String) {
        release()
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(filePath)
        mediaPlayer.isLooping = true
        if (UserSettings2.backgroundMusicType == 4) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(UserSettings2.backgroundMusicVolume, UserSettings2.backgroundMusicVolume)
        }
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
        }
        mediaPlayer.prepareAsync()
        mPlayer = mediaPlayer
    }

    /**
     * Calls over when the clip ends (never for looping music); mPlayer must be set first.
     */
    fun setMediaOverListener(over: OverListener?) {
        mPlayer!!.setOnCompletionListener {
            over?.over()
        }
    }

    fun isPlaying(): Boolean = mPlayer?.isPlaying ?: false

    fun pause() {
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
            isPause = true
        }
    }

    // Restarts only a player that was paused through pause().
    fun resume() {
        if (mPlayer != null && isPause) {
            mPlayer!!.start()
            isPause = false
        }
    }

    fun release() {
        if (mPlayer != null) {
            try {
                mPlayer!!.release()
            } catch (e: Exception) {

            }
            mPlayer = null
        }
        isPause = false
    }
}
