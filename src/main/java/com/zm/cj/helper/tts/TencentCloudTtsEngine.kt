/*
 * Speaks text through the Tencent Cloud online TTS SDK and plays the returned audio with a
 * MediaPlayer. The shared controller takes speed, voice and volume from user settings. Each
 * synthesized chunk is written to a temp file, loaded into the player and started once prepared.
 * Completion is reported to App with the utterance id that speak got by registering the caller's
 * callback.
 */
package com.zm.cj.helper.tts

import android.media.MediaPlayer

import app.core.ApplicationHolder.application
import app.core.AppUtil.logDebug
import app.core.AppUtil.runInBackground

import com.tencent.cloud.libqcloudtts.TtsController
import com.tencent.cloud.libqcloudtts.TtsError
import com.tencent.cloud.libqcloudtts.TtsMode
import com.tencent.cloud.libqcloudtts.TtsResultListener
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo
import com.zm.cj.App

import storage.UserSettings2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.concurrent.thread

class TencentCloudTtsEngine(onInit: () -> Unit): ITtsEngine {
    /**
     * Playback starts only through this listener, after prepare() in onSynthesizeData finishes.
     */
    private val mediaPlayer = MediaPlayer().apply {
        setOnPreparedListener {
            start()
        }
    }
    private val controller: TtsController = TtsController.getInstance().apply {
        setSecretId("YOUR_SECRET_ID")
        setSecretKey("YOUR_SECRET_KEY")
        setOnlineVoiceSpeed(UserSettings2.ttsTencentSpeed)
        setOnlineVoiceType(UserSettings2.ttsVoiceType)
        setOnlineVoiceVolume(UserSettings2.ttsTencentVolume)
        init(application, TtsMode.ONLINE, object : TtsResultListener {
            override fun onError(ttsError: TtsError?, utteranceId: String?, text: String?) {
                "TencentCloudTtsEngine----onError: $ttsError, $utteranceId, $text".logDebug()
            }

            override fun onOfflineAuthInfo(qCloudOfflineAuthInfo: QCloudOfflineAuthInfo?) {
                "TencentCloudTtsEngine----onOfflineAuthInfo: $qCloudOfflineAuthInfo".logDebug()
            }

            override fun onSynthesizeData(
                data: ByteArray?,
                utteranceId: String?,
                text: String?,
                progress: Int
            ) {
                "TencentCloudTtsEngine----onSynthesizeData: $utteranceId, $text, $progress".logDebug()
                mediaPlayer.apply {
                    // reset() returns the player to idle so a new data source can be set even when
                    // a previous clip is still loaded or playing.
                    reset()
                    val file = File.createTempFile("tts", ".mp3")
                    FileOutputStream(file).use { output ->
                        output.write(data)
                    }
                    FileInputStream(file).use { input ->
                        setDataSource(input.fd)
                    }
                    file.delete()
                    setOnCompletionListener {
                        utteranceId?.let { App.instance.onUtteranceDone(it) }
                    }
                    // Synchronous prepare blocks this callback until the clip is ready, and then
                    // the prepared listener starts it.
                    prepare()
                }
            }
        })
        // onInit runs after a fixed one-second wait on a new thread, not on an init confirmation
        // from the SDK.
        thread {
            Thread.sleep(1000)
            runInBackground(onInit)
        }
    }

    override fun release() {
        TtsController.release()
        mediaPlayer.release()
    }

    override fun isSpeaking(): Boolean = mediaPlayer.isPlaying

    override fun speak(text: String, callback: (() -> Unit)?) {
        if (callback == null) {
            controller.synthesize(text)
        } else {
            controller.synthesize(text, App.instance.registerCallback(callback))
        }
    }

    override fun stop() {
        // Cancels pending synthesis before stopping current playback.
        controller.cancel()
        mediaPlayer.stop()
    }
}
