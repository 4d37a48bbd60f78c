/*
 * Contract shared by speech engines: speak with optional completion callback, check playback,
 * stop, release.
 */
package com.zm.cj.helper.tts

interface ITtsEngine {
    fun release()
    fun isSpeaking(): Boolean
    fun speak(text: String, callback: (() -> Unit)? = null)
    fun stop()
}
