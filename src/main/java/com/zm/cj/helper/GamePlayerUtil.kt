package com.zm.cj.helper

import android.content.Context
import android.media.MediaPlayer

/**
 * The game screen's one-shot sounds (entry sounds, clue and answer cues), on their own player so
 * they run beside the background music and the countdown. Each init replaces the last sound.
 */
object GamePlayerUtil {

    var mPlayer: MediaPlayer? = null

    fun initMedia(mContext: Context, filePath: String) {
        release()
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(filePath)
        mediaPlayer.isLooping = false
        mediaPlayer.setVolume(1f, 1f)
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
        }
        mediaPlayer.prepareAsync()
        mPlayer = mediaPlayer
    }

    /**
     * Calls over once the current sound ends; mPlayer must be set first.
     */
    fun setMediaOverListener(over: GamePlayerOverListener) {
        mPlayer!!.setOnCompletionListener {
            over.over()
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
    }
}
