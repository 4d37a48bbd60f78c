package com.zm.cj

import android.app.Application
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import app.core.ApplicationHolder
import app.message.content.ClientIdContent
import app.message.content.FileContent
import app.message.content.InviteContent
import app.message.content.KtvReceiveContent
import app.message.content.KtvSendContent
import app.message.content.LocationContent
import app.message.content.PlaceholderContent
import app.message.content.VoiceChatRoomGestureContent
import app.message.content.VoiceChatRoomReceiveContent
import app.net.RetrofitClient
import cn.wildfirechat.message.BeginnerReceiveMessageContent
import cn.wildfirechat.message.GameReceiveMessageContent
import cn.wildfirechat.message.GptReceiveMessageContent
import cn.wildfirechat.message.MapReceiveMessageContent
import cn.wildfirechat.message.PageReceiveMessageContent
import cn.wildfirechat.message.ShareReceiveMessageContent
import cn.wildfirechat.remote.ChatManager
import com.zm.cj.helper.tts.ITtsEngine
import content.GameGestureContent
import content.MapGestureContent
import com.zm.cj.helper.tts.SystemTtsEngine
import com.zm.cj.helper.tts.getTtsInstance
import storage.UserSettings2
import storage.initialize
import java.util.UUID

/**
 * The application: the server services, speech and the short sounds the game plays.
 */
class App : Application() {
    lateinit var ttsEngine: ITtsEngine
    private val utteranceCallbacks = mutableMapOf<String, () -> Unit>()
    private val sounds = mutableListOf<MediaPlayer>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        ApplicationHolder.application = this
        initialize()
        // The IM client decodes the custom messages of the game by these classes.
        listOf(
            MapReceiveMessageContent::class.java, GameReceiveMessageContent::class.java, ShareReceiveMessageContent::class.java,
            PageReceiveMessageContent::class.java, BeginnerReceiveMessageContent::class.java, GptReceiveMessageContent::class.java,
            MapGestureContent::class.java, GameGestureContent::class.java, VoiceChatRoomReceiveContent::class.java,
            VoiceChatRoomGestureContent::class.java, KtvSendContent::class.java, KtvReceiveContent::class.java,
            InviteContent::class.java, ClientIdContent::class.java, FileContent::class.java, LocationContent::class.java,
            PlaceholderContent::class.java
        ).forEach { ChatManager.Instance().registerMessageContent(it) }
        ttsEngine = SystemTtsEngine {}
        if (UserSettings2.ttsEngine == 1) initTts()
    }

    /**
     * Builds the engine the user chose (0 system, 1 Tencent) and swaps it in once it is ready.
     */
    fun initTts() {
        getTtsInstance(if (UserSettings2.ttsEngine == 1) "tencent" else "system") { engine ->
            val old = ttsEngine
            ttsEngine = engine
            if (old !== engine) old.release()
        }
    }

    fun speak(text: String) = ttsEngine.speak(text)

    /**
     * Keeps callback under a new utterance id, which the engine hands back to onUtteranceDone.
     */
    fun registerCallback(callback: () -> Unit): String {
        val id = UUID.randomUUID().toString()
        synchronized(utteranceCallbacks) { utteranceCallbacks[id] = callback }
        return id
    }

    /** Engines report from their own threads; the callbacks touch views, so they run on the main thread. */
    fun onUtteranceDone(id: String) {
        val callback = synchronized(utteranceCallbacks) { utteranceCallbacks.remove(id) } ?: return
        Handler(Looper.getMainLooper()).post(callback)
    }

    /**
     * Plays a sound file (a path or URL) at the user's effect volume.
     */
    fun playSoundWithVolume(path: String) {
        val volume = UserSettings2.soundVolume
        play(path, volume, volume)
    }

    /**
     * Plays a sound on one side: earSound 1 left, 2 right, anything else both.
     */
    fun playSoundStereo(path: String, earSound: Int) {
        val volume = UserSettings2.soundVolume
        play(path, if (earSound == 2) 0f else volume, if (earSound == 1) 0f else volume)
    }

    fun releaseSound() {
        synchronized(sounds) {
            sounds.forEach { it.release() }
            sounds.clear()
        }
    }

    private fun play(path: String, left: Float, right: Float) {
        val player = MediaPlayer()
        synchronized(sounds) { sounds.add(player) }
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
        player.setVolume(left, right)
        player.setOnPreparedListener { it.start() }
        player.setOnCompletionListener {
            synchronized(sounds) { sounds.remove(it) }
            it.release()
        }
        try {
            player.setDataSource(path)
            player.prepareAsync()
        } catch (e: Exception) {
            synchronized(sounds) { sounds.remove(player) }
            player.release()
        }
    }

    companion object {
        lateinit var instance: App

        /** While set, the map does not start or stop looping sounds (map message code 33). */
        var isPlay = false

        /** The pictures the selected menu tile may take as its background. */
        val images = intArrayOf(R.drawable.icon12)

        fun <T> create(client: RetrofitClient.Companion, serviceClass: Class<T>, id: Int): T =
            client.getInstance(instance).getService(serviceClass, id)
    }
}
