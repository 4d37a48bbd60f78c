/*
 * Base activity for map screens that owns their audio and sends their gesture and chat messages.
 * Looping effects go through one SoundPool: playSoundLoop loads a file once, remembers its sample
 * id, starts an endless stream and keeps the stream id under the file's short name. That lets
 * volume changes, app background and foreground events, stopPlaySoundLoop and releaseAllSound
 * reach the stream. Other effects each use their own MediaPlayer with a fixed stereo balance,
 * background music goes through MediaPlayerUtil wired by backgroundTypeChangeListener, and
 * musicDestroy releases everything and sets destroyed so the play methods return at once. Gestures
 * become game or map gesture messages, chosen by the view model state and sent to the robot
 * conversation through the chat manager.
 */
package com.zm.cj.ui.map

import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import logging.Logger
import content.GameGestureContent
import content.MapGestureContent
import content.TextContent
import cn.wildfire.chat.kit.ChatManagerHolder
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GameGestureMsg
import cn.wildfirechat.model.MapGestureMsg
import cn.wildfirechat.remote.SendMessageCallback
import com.zm.cj.App
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.ext.onChanged
import com.zm.cj.helper.FileUtils
import com.zm.cj.helper.MediaPlayerUtil
import storage.UserSettings2
import java.io.IOException

open class MapBaseActivity : AppBaseActivity() {
    /**
     * Shared by all looping effects; at most five of its streams sound at the same time.
     */
    private val soundPool: SoundPool = SoundPool.Builder().apply { setMaxStreams(5) }.build()

    /**
     * Sample ids returned by load, keyed by the full path passed to playSoundLoop; an entry is
     * added as soon as loading starts, before the sample is ready.
     */
    private val soundIds: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Stream ids of playing loops, keyed by the short name (text after the first "/"), e.g.
     * "fish/fish_click.m4a" gives "fish_click.m4a". Entries leave only through stopPlaySoundLoop.
     */
    private val idsMap = ObservableArrayMap<String, Int>()
    /**
     * Channel choice per short name as last passed to playSoundLoop (0 both, -1 left, 1 right),
     * read again whenever the effect volume changes; entries are never removed.
     */
    private val loopPos = HashMap<String, Int>()
    /**
     * Actions waiting for an asynchronous load, keyed by sample id; each runs once and is removed
     * by the load-complete listener, which ignores the load status.
     */
    private val pendingLoads = HashMap<Int, () -> Unit>()
    /**
     * Kept so onDestroy can unregister the process observer; the process lifecycle outlives this
     * activity, so an observer left registered would keep the activity reachable.
     */
    private var processObserver: LifecycleObserver? = null
    /**
     * Public, unlike the other players; replaced and released by playGiftSoundMusic.
     */
    var giftSoundMediaPlayer: MediaPlayer? = null
    /**
     * Effect player whose volume follows the saved sound volume at start and later soundVol
     * changes.
     */
    private var kitchenSoundMediaPlayer: MediaPlayer? = null
    /**
     * Positional players: each has its own play method that replaces it and fixes its left and
     * right volume.
     */
    private var otherLeft1SoundMediaPlayer: MediaPlayer? = null
    private var otherLeft4SoundMediaPlayer: MediaPlayer? = null
    private var otherLeft7SoundMediaPlayer: MediaPlayer? = null
    private var otherCenter2SoundMediaPlayer: MediaPlayer? = null
    private var otherCenter5SoundMediaPlayer: MediaPlayer? = null
    private var otherCenter8SoundMediaPlayer: MediaPlayer? = null
    private var otherRight3SoundMediaPlayer: MediaPlayer? = null
    private var otherRight6SoundMediaPlayer: MediaPlayer? = null
    private var otherRight9SoundMediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each finished load starts the loop that was waiting for that sample.
        soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
            pendingLoads.remove(sampleId)?.invoke()
        }
        // Watches the whole app, not this activity: when the app goes to the background every
        // looping stream is paused, and when it returns they resume.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                if (idsMap.isEmpty()) return
                idsMap.onEach {
                    Logger.e("[后台回收资源][${idsMap.size}][${it.key}][${it.value}]")
                    soundPool.pause(it.value)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                // A logged-out user gets no resume, so loops paused on the way to the background
                // stay paused.
                if (!UserSettings2.loginStatus) return
                if (idsMap.isEmpty()) return
                idsMap.onEach {
                    Logger.e("[前台开始播放][${idsMap.size}][${it.key}][${it.value}]")
                    soundPool.resume(it.value)
                }
            }
        }.also { processObserver = it })
    }

    override fun onDestroy() {
        // Unregisters the observer created in onCreate; the null check covers a destroy without a
        // registered observer.
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processObserver = null
        super.onDestroy()
    }

    /**
     * Binds the view model's background music and effect volume fields to the players. Saved
     * settings are written into the fields first, then change handlers react to later edits. Music
     * starts paused and resumes at the end only when the background type is not 4.
     */
    fun backgroundTypeChangeListener(vm: MapViewModel) {
        App.instance.initTts()
        //默认暂停背景音乐
        MediaPlayerUtil.pause()

        vm.backgroundVol.apply {
            set(UserSettings2.backgroundMusicVolume)
            // Background type 4 keeps the music silent, so volume edits are not applied while it
            // is selected.
            onChanged {
                if (vm.backgroundType.get() != 4) MediaPlayerUtil.mPlayer?.setVolume(get(), get())
            }
        }

        vm.soundVol.apply {
            set(UserSettings2.soundVolume)
            // Applies the new effect volume to the kitchen player and to every looping stream,
            // keeping each loop's channel: at volume 0.5 a loop at pos -1 gets (0.5, 0), pos 1
            // gets (0, 0.5), and a loop with no loopPos entry is treated as pos 0 and gets (0.5,
            // 0.5).
            onChanged {
                kitchenSoundMediaPlayer?.setVolume(get(), get())

                if (idsMap.isEmpty()) return@onChanged
                idsMap.onEach {
                    val p = loopPos[it.key] ?: 0
                    soundPool.setVolume(
                        it.value,
                        if (p == 0 || p == -1) get() else 0f,
                        if (p == 0 || p == 1) get() else 0f
                    )
                }
            }
        }

        // A non-empty URL is downloaded and then played, but only when nothing is playing; while
        // music plays a new URL is ignored. A null or empty value stops and pauses the player.
        vm.backgroundMusic.onChanged {
            if (!it.get().isNullOrEmpty()) {//fileUrl
                if (!MediaPlayerUtil.isPlaying()) {
                    // The cache name is the text after the last "/", e.g. "http://host/bg/song.mp3"
                    // becomes cacheDir + "/song.mp3". A value with no "/" is used whole.
                    val fileName = it.get()!!.substring(it.get()!!.lastIndexOf("/") + 1)
                    // Playback is set up only in the download callback, from cacheDir plus the
                    // same file name passed to downloadFile.
                    FileUtils.downloadFile(this@MapBaseActivity, it.get()!!, fileName) {
                        MediaPlayerUtil.initMedia(
                            this@MapBaseActivity, cacheDir.toString() + "/" + fileName
                        )
                    }
                }
            } else {
                MediaPlayerUtil.mPlayer?.stop()
                MediaPlayerUtil.pause()
            }
        }

        // Type 4 mutes the player; any other type restores the saved volume from UserSettings2,
        // not the current backgroundVol value.
        vm.backgroundType.apply {
            set(UserSettings2.backgroundMusicType)
            onChanged {
                if (it.get() == 4) {
                    MediaPlayerUtil.mPlayer?.setVolume(0f, 0f)
                } else {
                    MediaPlayerUtil.mPlayer?.setVolume(UserSettings2.backgroundMusicVolume,UserSettings2.backgroundMusicVolume)
                }
            }
        }
        // Needed once after the handlers are set, because the pause at the start is unconditional.
        if (vm.backgroundType.get() != 4) MediaPlayerUtil.resume()
    }

    /**
     * Final teardown: releases the background player, the SoundPool and every MediaPlayer, nulling
     * each so later pause calls skip them. The destroyed flag then turns every play method into a
     * no-op, since released players and the released SoundPool cannot be used again.
     */
    fun musicDestroy() {
        MediaPlayerUtil.release()

        giftSoundMediaPlayer?.release()
        giftSoundMediaPlayer = null
        soundPool.release()
        kitchenSoundMediaPlayer?.release()
        kitchenSoundMediaPlayer = null
        otherLeft1SoundMediaPlayer?.release()
        otherLeft1SoundMediaPlayer = null
        otherLeft4SoundMediaPlayer?.release()
        otherLeft4SoundMediaPlayer = null
        otherLeft7SoundMediaPlayer?.release()
        otherLeft7SoundMediaPlayer = null
        otherCenter2SoundMediaPlayer?.release()
        otherCenter2SoundMediaPlayer = null
        otherCenter5SoundMediaPlayer?.release()
        otherCenter5SoundMediaPlayer = null
        otherCenter8SoundMediaPlayer?.release()
        otherCenter8SoundMediaPlayer = null
        otherRight3SoundMediaPlayer?.release()
        otherRight3SoundMediaPlayer = null
        otherRight6SoundMediaPlayer?.release()
        otherRight6SoundMediaPlayer = null
        otherRight9SoundMediaPlayer?.release()
        otherRight9SoundMediaPlayer = null

        destroyed = true
    }

    /**
     * Pauses background music and every MediaPlayer but not the SoundPool loops; those are paused
     * by releaseAllSound, stopPlaySoundLoop or the process observer.
     */
    fun musicPause() {
        MediaPlayerUtil.pause()
        kitchenSoundMediaPlayer?.pause()
        giftSoundMediaPlayer?.pause()
        otherLeft1SoundMediaPlayer?.pause()
        otherLeft4SoundMediaPlayer?.pause()
        otherLeft7SoundMediaPlayer?.pause()
        otherCenter2SoundMediaPlayer?.pause()
        otherCenter5SoundMediaPlayer?.pause()
        otherCenter8SoundMediaPlayer?.pause()
        otherRight3SoundMediaPlayer?.pause()
        otherRight6SoundMediaPlayer?.pause()
        otherRight9SoundMediaPlayer?.pause()
    }

    /**
     * Plays url at full volume on a fresh player, stopping and releasing the previous gift player
     * first so only one gift sound plays. Preparation is asynchronous and start runs from the
     * prepared listener; back receives the url on completion, which a looping player does not
     * reach.
     */
    fun playGiftSoundMusic(url: String, back: GiftSoundPlayerOverCallBack?, isLooping: Boolean = false) {
        Logger.e("[礼物音效][播放器]准备播放")
        if (destroyed == true) return
        if (url.isEmpty()) return
        giftSoundMediaPlayer?.stop()
        giftSoundMediaPlayer?.release()

        giftSoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(1f, 1f)
            setOnPreparedListener { start() }
            prepareAsync()
            setOnCompletionListener {
                Logger.e("[礼物音效][播放器]正在播放")
                back?.overGiftSoundPlayer(url)
            }
        }
    }

    /**
     * setDataSource can throw IOException, which is declared here rather than caught. The volume
     * is read from the saved setting at call time; later changes reach this player through the
     * soundVol handler.
     */
    @Throws(IOException::class)
    fun playKitchenSoundMusic(url: String, back: KitchenPlayerOverCallBack?, isLooping: Boolean = false) {
        if (destroyed == true) return
        if (url.isEmpty()) return
        val volume = UserSettings2.soundVolume
        kitchenSoundMediaPlayer?.stop()
        kitchenSoundMediaPlayer?.release()

        kitchenSoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(volume, volume)
            setOnPreparedListener { start() }
            prepareAsync()
            setOnCompletionListener { back?.overKitchenPlayer(url) }
        }
    }

    /**
     * Left channel only, at 0.6. The other positional methods follow the same pattern: left 4 and
     * 7 at 0.8 and 0.4, centre 2, 5 and 8 at 0.7, 1 and 0.5 on both channels, right 3, 6 and 9 at
     * 0.6, 0.8 and 0.4 on the right only. None of them reads the volume settings.
     */
    fun playOtherLeft1SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherLeft1SoundMediaPlayer?.stop()
        otherLeft1SoundMediaPlayer?.release()

        otherLeft1SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0.6f, 0f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherLeft4SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherLeft4SoundMediaPlayer?.stop()
        otherLeft4SoundMediaPlayer?.release()

        otherLeft4SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0.8f, 0f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherLeft7SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherLeft7SoundMediaPlayer?.stop()
        otherLeft7SoundMediaPlayer?.release()

        otherLeft7SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0.4f, 0f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherCenter2SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherCenter2SoundMediaPlayer?.stop()
        otherCenter2SoundMediaPlayer?.release()

        otherCenter2SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0.7f, 0.7f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherCenter5SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherCenter5SoundMediaPlayer?.stop()
        otherCenter5SoundMediaPlayer?.release()

        otherCenter5SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(1f, 1f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherCenter8SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherCenter8SoundMediaPlayer?.stop()
        otherCenter8SoundMediaPlayer?.release()

        otherCenter8SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0.5f, 0.5f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherRight3SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherRight3SoundMediaPlayer?.stop()
        otherRight3SoundMediaPlayer?.release()

        otherRight3SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0f, 0.6f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherRight6SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherRight6SoundMediaPlayer?.stop()
        otherRight6SoundMediaPlayer?.release()

        otherRight6SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0f, 0.8f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    fun playOtherRight9SoundMusic(url: String, isLooping: Boolean = false) {
        if (destroyed == true) return
        otherRight9SoundMediaPlayer?.stop()
        otherRight9SoundMediaPlayer?.release()

        otherRight9SoundMediaPlayer = MediaPlayer().apply {
            setDataSource(url)
            this.isLooping = isLooping
            setVolume(0f, 0.4f)
            setOnPreparedListener { start() }
            prepareAsync()
        }
    }

    /**
     * Pauses every loop but keeps the idsMap entries, so a later foreground event resumes them
     * while logged in, and playSoundLoop treats them as still streaming and only changes their
     * volume.
     */
    fun releaseAllSound() {
        if (idsMap.isEmpty()) return
        idsMap.onEach {
            Logger.e("[用户退出回收资源][${idsMap.size}][${it.key}][${it.value}]")
            soundPool.pause(it.value)
        }
    }

    /**
     * Starts or updates an endless loop for filename. pos 0 plays on both channels, -1 left only,
     * 1 right only, and any other pos leaves both volumes at 0. A stream already under the short
     * name only gets its volume changed; a loaded sample plays at once; otherwise loading starts
     * and the play waits in pendingLoads. Example: "fish/fish_left.m4a" at pos 1 and volume 0.6
     * plays with (0, 0.6) and is stored as "fish_left.m4a".
     */
    fun playSoundLoop(filename: String, volume: Float, pos: Int) {
        if (destroyed == true) return
        var b = false
        if (soundPool == null) return
        // Short key for idsMap and loopPos; a name with no "/" is kept whole because indexOf
        // returns -1 and the substring starts at 0.
        val fileName = filename.substring(filename.indexOf("/") + 1)
        var leftVolume = 0F
        var rightVolume = 0F
        when (pos) {
            0 -> {
                leftVolume = volume
                rightVolume = volume
            }

            -1 -> {
                leftVolume = volume
                rightVolume = 0F
            }

            1 -> {
                leftVolume = 0F
                rightVolume = volume
            }
        }

        // Stored before playing so a later soundVol change keeps this channel.
        loopPos[fileName] = pos

        if (!b) {
            // Already streaming: only the balance changes, so no second stream is started for the
            // same file.
            if (idsMap.containsKey(fileName)) {
                idsMap[fileName]?.let { soundPool.setVolume(it, leftVolume, rightVolume) }
                b = true
            }
        }


        if (!b) {
            // soundIds is keyed by the full filename, unlike idsMap.
            if (soundIds.containsKey(filename)) {
                try {
                    Logger.e("[循环模式][soundIds.contains][${soundIds[filename]}]")
                    val soundId = soundIds[filename] ?: return
                    // Priority 1, loop -1 (repeat until paused), rate 1; the returned stream id is
                    // what pause, resume and setVolume use later.
                    idsMap[fileName] = soundPool.play(soundId, leftVolume, rightVolume, 1, -1, 1f)
                    Logger.e("[idsMap][$idsMap]")
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    b = true
                }
            } else {
                // Loading is asynchronous: the loop starts from pendingLoads once the sample is ready.
                val loadId = soundPool.load(filename, 1)
                // Recorded at once; the id returned by load is also the sample id passed to play
                // when loading completes.
                soundIds[filename] = loadId
                // The volumes captured here are this call's; a soundVol change before the load
                // completes does not reach them.
                pendingLoads[loadId] = {
                    try {
                        Logger.e("[循环模式][setOnLoadCompleteListener][$fileName][${soundIds[filename]}][$loadId]")
                        idsMap[fileName] = soundPool.play(loadId, leftVolume, rightVolume, 1, -1, 1f)
                        Logger.e("[idsMap][$idsMap]")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                b = true
            }
        }
    }

    /**
     * filename must be the short idsMap key, e.g. "fish_click.m4a", not the path given to
     * playSoundLoop. The stream is paused and its entry removed, so the next playSoundLoop for
     * that file starts a new stream from the loaded sample; an unknown name just returns.
     */
    fun stopPlaySoundLoop(filename: String) {
        try {
            Logger.e("[释放音效][stopPlaySoundLoop][$filename][${idsMap[filename]}]")
            val streamId = idsMap[filename] ?: return
            soundPool.pause(streamId)
            idsMap.remove(filename)
        } catch (e: Exception) {
            Logger.e("[释放音效异常][stopPlaySoundLoop][${e.message}]")
            e.printStackTrace()
        }
    }

    /**
     * In that state gestures 0, 3 and 4 also play a local sound before the game message, and other
     * gestures send without sound. In any other state url and soundId go into a map gesture
     * message.
     */
    fun sendGestureMessage(vm: MapViewModel, isGesture: Int, url: String = "", soundId: Int = 0) {
        // 300 is the fishing game state
        if (vm.state.get() == 300) {
            when (isGesture) {
                0 -> {
                    playSound("fish/fish_click.m4a")
                }

                3 -> {
                    playSound("fish/fish_left.m4a")
                }

                4 -> {
                    playSound("fish/fish_right.m4a")
                }
            }
            sendGameGestureMessage(vm, isGesture)
        } else sendMapGestureMessage(vm, isGesture, url, soundId)
    }

    /**
     * Sends a game gesture to the robot user in a single chat. robot, owId and mapNumber must hold
     * strings, since the "as String" casts throw on null or another type. The callback only logs,
     * so a failure is not retried or reported.
     */
    private fun sendGameGestureMessage(model: MapViewModel, isGesture: Int) {
        val conversation = Conversation(Conversation.ConversationType.Single, model.robot.get() as String, 0)
        val content = GameGestureContent()
        val msg = GameGestureMsg(
            UserSettings2.userId,
            model.owId.get() as String,
            model.sceneId.get(), model.mapNumber.get() as String,
            isGesture, model.state.get(), model.seqId.get()
        )
        content.msg = msg
        ChatManagerHolder.gChatManager.sendMessage(conversation, content, null, 0, object : SendMessageCallback {
            override fun onFail(i: Int) {
                Logger.e("[发送钓鱼消息][onFail][$i]")
            }

            override fun onPrepare(messageId: Long, timestamp: Long) {
                Logger.e("[发送钓鱼消息][onPrepare][$messageId][$timestamp]")
            }

            override fun onSuccess(messageUid: Long, timestamp: Long) {
                Logger.e("[发送钓鱼消息][onSuccess][${content.toLogString()}]")
            }
        })
    }

    /**
     * Two message forms: with a non-empty gestureDesc the description is sent and the sound id is
     * fixed at 0; without one the given soundId is sent instead. State is sent as text, so 300
     * becomes "300".
     */
    private fun sendMapGestureMessage(model: MapViewModel, isGesture: Int, gestureDesc: String = "", soundId: Int = 0) {
        val toUserId = model.robot.get() as String
        val conversation = Conversation(Conversation.ConversationType.Single, toUserId, 0)
        val content = MapGestureContent()
        val msg: MapGestureMsg = if (gestureDesc.isNotEmpty()) {
            MapGestureMsg(
                model.mapNumber.get() as String,
                model.sceneId.get(),
                UserSettings2.userId,
                model.owId.get() as String,
                isGesture.toString(),
                gestureDesc,
                model.ktvNumber.get() as String,
                model.state.get().toString(),
                0
            )
        } else {
            MapGestureMsg(
                model.mapNumber.get() as String,
                model.sceneId.get(),
                UserSettings2.userId,
                model.owId.get() as String,
                isGesture.toString(),
                model.ktvNumber.get() as String,
                model.state.get().toString(),
                soundId
            )
        }
        content.msg = msg
        ChatManagerHolder.gChatManager.sendMessage(conversation, content, null, 0, object : SendMessageCallback {
            override fun onFail(i: Int) {
                Logger.e("[发送地图消息][onFail][$i]")
            }

            override fun onPrepare(messageId: Long, timestamp: Long) {
                Logger.e("[发送地图消息][onPrepare][$messageId][$timestamp]")
            }

            override fun onSuccess(messageUid: Long, timestamp: Long) {
                Logger.e("[发送地图消息][onSuccess][${content.toLogString()}]")
            }
        })
    }

    /**
     * Sends text as a plain text message to toUserId, and empty text sends nothing. toString is
     * used here, so unlike the gesture senders there is no cast; the callback only logs.
     */
    fun sendPetMessage(vm: MapViewModel, text: String) {
        if (text.isEmpty()) return
        val toUserId = vm.toUserId.get().toString()
        val conversation = Conversation(Conversation.ConversationType.Single, toUserId, 0)
        val content = TextContent()
        content.text = text

        ChatManagerHolder.gChatManager.sendMessage(conversation, content, null, 0, object : SendMessageCallback {
            override fun onFail(i: Int) {
                Logger.e("[宠物互动消息发送失败][onFail][$i]")
            }

            override fun onPrepare(messageId: Long, timestamp: Long) {
                Logger.e("[宠物互动消息发送中][onPrepare][$messageId][$timestamp]")
            }

            override fun onSuccess(messageUid: Long, timestamp: Long) {
                Logger.e("[宠物互动消息发送成功][onSuccess][${content.toLogString()}]")
            }
        })
    }

    /**
     * Codes do not follow declaration order, e.g. RT_SOFT_CLICK is 10003 and RT_TICK is 10004, so
     * each new name needs its own explicit case.
     */
    fun switchVib(vib: String): Int {
        // Maps a vibration effect name to its effect id; unknown names fall back to 10001
        return when (vib) {
            "RT_CLICK" -> 10001
            "RT_DOUBLE_CLICK" -> 10002
            "RT_TICK" -> 10004
            "RT_THUD" -> 10005
            "RT_SOFT_CLICK" -> 10003
            "RT_SUCCESS" -> 10007
            "RT_FAILURE" -> 10006
            "RT_RAMP_UP" -> 10008
            "RT_TOGGLE_SWITCH" -> 10009
            "RT_LONG_PRESS" -> 10010
            "RT_VIRTUAL_KEY" -> 10011
            "RT_CALENDAR_DATE" -> 10014
            "RT_KEYBOARD_TAP" -> 10012
            "RT_CLOCK_TICK" -> 10013
            "RT_CONTEXT_CLICK" -> 10015
            "RT_KEYBOARD_RELEASE" -> 10016
            "RT_VIRTUAL_KEY_RELEASE" -> 10017
            "RT_TEXT_HANDLE_MOVE" -> 10018
            "RT_ENTRY_BUMP" -> 10019
            "RT_DRAG_CROSSING" -> 10020
            "RT_GESTURE" -> 10021
            "RT_CONFIRM" -> 10022
            "RT_REJECT" -> 10023
            "RT_BOMB" -> 10024
            "RT_SWORD" -> 10025
            "RT_GUNSHOT" -> 10026
            "RT_SPEED_UP" -> 10027
            "RT_JUMP" -> 10028
            "RT_DRUM" -> 10029
            "RT_COIN_DROP" -> 10030
            "RT_HEARTBEAT" -> 10031
            "RT_PLUCKING" -> 10032
            "RT_DRAWING_ARROW" -> 10033
            "RT_CAMERA_SHUTTER" -> 10034
            "RT_FIREWORKS" -> 10035
            "RT_SNIPER_RIFLE" -> 10036
            "RT_ASSAULT_RIFLE" -> 10037
            "RT_CYMBAL" -> 10038
            "RT_TAMBOURINE" -> 10039
            "RT_FAST_MOVING" -> 10040
            "RT_FLY" -> 10041
            "RT_FOOTSTEP" -> 10042
            "RT_ICE" -> 10043
            "RT_LIGHTNING" -> 10044
            "RT_SPRING" -> 10045
            "RT_SWING" -> 10046
            "RT_WIND" -> 10047
            "RT_VICTORY" -> 10048
            "RT_AWARD" -> 10049
            "RT_GAMEOVER" -> 10050
            else -> 10001
        }
    }
}
