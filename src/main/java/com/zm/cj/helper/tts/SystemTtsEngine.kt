/*
 * Wraps Android's TextToSpeech: construction starts initialization and runs onInit on a background
 * thread when the init listener fires, with the speech rate taken from saved settings. Finished
 * utterances are reported to App by id, and speak gets that id by registering the caller's
 * callback with App.
 */
package com.zm.cj.helper.tts

import android.speech.tts.TextToSpeech

import app.core.ApplicationHolder.application
import app.core.AppUtil.runInBackground

import com.zm.cj.App

import storage.UserSettings2

class SystemTtsEngine(onInit: () -> Unit): ITtsEngine {
    private val tts: TextToSpeech = TextToSpeech(application) {
        runInBackground(onInit)
    }.apply {
        setSpeechRate(UserSettings2.ttsSystemSpeed)
        setOnUtteranceCompletedListener {
            runInBackground {
                App.instance.onUtteranceDone(it)
            }
        }
    }

    override fun isSpeaking(): Boolean = tts.isSpeaking

    override fun release() = tts.shutdown()

    override fun speak(text: String, callback: (() -> Unit)?) {
        // QUEUE_FLUSH drops any pending speech; an empty utterance id is passed when no callback
        // is given.
        tts.speak(
            text,
            TextToSpeech.QUEUE_FLUSH,
            null,
            if (callback == null) {
                ""
            } else {
                App.instance.registerCallback(callback)
            }
        )
    }

    override fun stop() {
        tts.stop()
    }
}
