/*
 * Drives the main map screen by reacting to pushed chat messages and local events. One receive
 * listener, registered in initManager, sends every message first to receiveChatMessage and then,
 * by content type, to one handler. Handlers download files, speak text through speakTTs, update
 * fields of the shared MapViewModel (vm), open other screens, or enter and leave a Zego voice
 * room. Gesture input is enabled through event 100, and the particle effect's actions feed gesture
 * messages, voice-list navigation and a once-per-second direction timer. onCreate must run
 * bindEvents, initViews and initManager in that order, because each relies on binding and vm being
 * set first.
 */
package com.zm.cj.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import cn.wildfire.chat.kit.ChatManagerHolder
import cn.wildfire.chat.kit.WfcUIKit
import cn.wildfire.chat.kit.audio.AudioPlayManager
import cn.wildfire.chat.kit.audio.AudioRecorderPanel
import cn.wildfire.chat.kit.audio.IAudioPlayListener
import cn.wildfire.chat.kit.utils.DownloadManager
import cn.wildfirechat.message.BeginnerReceiveMessageContent
import cn.wildfirechat.message.GameReceiveMessageContent
import cn.wildfirechat.message.GptReceiveMessageContent
import cn.wildfirechat.message.MapReceiveMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.PageReceiveMessageContent
import cn.wildfirechat.message.ShareReceiveMessageContent
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.GeneralCallbackBytes
import cn.wildfirechat.remote.SendMessageCallback
import com.google.gson.Gson
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.base.bindLifecycle
import com.zm.cj.ext.Navigator
import com.zm.cj.helper.AIPlayerOverListener
import com.zm.cj.helper.AIPlayerUtil
import com.zm.cj.helper.ActivityHelper
import com.zm.cj.helper.FileUtils
import com.zm.cj.helper.NpcPlayerUtil
import com.zm.cj.helper.shareToQQ
import com.zm.cj.helper.shareToQzone
import com.zm.cj.helper.wxShare
import com.zm.cj.helper.robot.WeComRobotUtils
import com.zm.cj.model.ChatRoomGiftData
import com.zm.cj.ui.deal.DealActivity
import com.zm.cj.ui.equipment.EquipmentActivity
import com.zm.cj.ui.game.GameActivity
import com.zm.cj.ui.group.searchGroup.SearchGroupActivity
import com.zm.cj.ui.login.LoginActivity
import com.zm.cj.ui.menu.MenuActivity
import com.zm.cj.ui.rank.RankActivity
import com.zm.cj.ui.sell.SellActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import app.databinding.ActivityMapBinding
import app.message.content.VoiceChatRoomReceiveContent
import app.core2.Event
import app.core2.EventBus
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import logging.Logger
import org.json.JSONObject
import state.ItemState
import storage.UserSettings2
import vibrator.VibratorManager
import thread.runOnMain

/**
 * Keeps the most recently created instance in the companion object. Most behaviour is driven from
 * outside through the chat receive listener, the EventBus callback and vm.events, rather than from
 * user taps handled in this class.
 */
class MapActivity : MapBaseActivity() {
    /**
     * Time in milliseconds of the last back press that showed the exit prompt. Starting at 0 means
     * the first press is always more than 2000 ms later, so it only prompts.
     */
    private var exitTime: Long = 0
    /**
     * The sound message chosen for playback. playAudioMessage compares an incoming request against
     * it, so asking again for the same message stops playback instead of restarting it.
     */
    var toPlayAudioMessage: Message? = null
    private var isReadMessage: Boolean = false//是否播放消息时的标识
    lateinit var binding: ActivityMapBinding
    lateinit var vm: MapViewModel
    /**
     * Panel for the chat record button. initChatRoom replaces it each time a new map chatroom is
     * joined.
     */
    private lateinit var audioRecorderPanel: AudioRecorderPanel
    /**
     * Panel for the AI start button. bindAiButton replaces it each time map code 32 arrives with a
     * state other than 12.
     */
    private lateinit var aiAudioRecorderPanel: AudioRecorderPanel
    private lateinit var rxPermissions: RxPermissions
    /**
     * Subscription of the direction-reading timer started by startReadAction. stopReadAction and
     * onDestroy dispose it.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Cooldown countdown started by map code 3. A new timer is only created while this field is
     * null.
     */
    var gameDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * The exact listener instance added in initManager, kept so onDestroy can remove that same
     * object from the chat manager.
     */
    private var receiveListener: cn.wildfirechat.remote.OnReceiveMessageListener? = null
    /**
     * Assigned only in initVoiceChatRoom. Any use before a voice room has been entered throws on
     * the uninitialized lateinit, and the try blocks around the engine calls catch that.
     */
    lateinit var engine: ZegoExpressEngine

    /** 全局事件回调 */
    private val refreshDataCallback: EventBus.EventCallback = object : EventBus.EventCallback {
        override fun callback(event: Event) {
            when (event.code) {
                100 -> {
                    // Event 100 is posted by the "config" branch of bindEvents after the chat
                    // connection is started.
                    openAction()
                }
                //调取个人信息
                101 -> {
                    vm.queryUserSettings()
                }
                //退出登录
                127 -> {
                    // Logout resets every stored user setting to its default, disconnects the chat
                    // manager and clears the "config" preferences before opening the login screen.
                    UserSettings2.userGuidance = -1
                    UserSettings2.userId = ""
                    UserSettings2.userPhone = ""
                    UserSettings2.accountNo = ""
                    UserSettings2.nickName = ""
                    UserSettings2.userLevel = -1
                    UserSettings2.soundVolume = 0.5f
                    UserSettings2.backgroundMusicVolume = 0.5f
                    UserSettings2.userImToken = ""
                    UserSettings2.loginStatus = false
                    ChatManagerHolder.gChatManager.disconnect(false, false)
                    // This clears the user id and token that the "config" branch of bindEvents
                    // writes into the same preferences file.
                    getSharedPreferences("config", MODE_PRIVATE).edit().clear().apply()
                    Navigator.goto<LoginActivity>(this@MapActivity)
                }
                128 -> {
                    try {
                        // Event 128 mutes playback of the stored stream, and event 129 restores it
                        // to 100. Both act only while the room type is CHATROOM and a stream id is
                        // set, so in map or AI mode both events do nothing. initChatRoom posts 129
                        // before sending a recorded clip.
                        if (vm.chatRoomType.get() == RoomType.CHATROOM && !vm.streamId.get().isNullOrEmpty()) {
                            Logger.e("[语聊房][按下说话][降低播放音量]")
                            engine.setPlayVolume(vm.streamId.get(), 0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                129 -> {
                    try {
                        if (vm.chatRoomType.get() == RoomType.CHATROOM && !vm.streamId.get().isNullOrEmpty()) {
                            Logger.e("[语聊房][按下说话][恢复播放音量]")
                            engine.setPlayVolume(vm.streamId.get(), 100)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                else -> {

                }
            }

        }

    }

    /**
     * Order matters here: vm must exist before bindEvents subscribes to vm.events, and initViews
     * creates rxPermissions, which the join callback of initChatRoom later uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemForTheme(false, R.color.transparent)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = provider.get(MapViewModel::class.java)
        binding.viewModel = vm
        // Published before any handler runs, so code holding the companion reference sees this
        // activity as soon as events start arriving.
        instance = this
        bindEvents()
        initViews()
        initManager()
        // Creates the vibrator singleton with this activity. onDestroy cancels it and nulls the
        // instance, and game code 31 uses it for vibration.
        VibratorManager.getInstance(this)
    }

    /**
     * Every message in a delivered batch first passes through receiveChatMessage, which ignores
     * anything that is not a sound message in the current chatroom. It then goes to at most one
     * typed handler chosen by its content class. Content types not listed are dropped after that
     * first step.
     */
    private fun initManager() {
        ChatManagerHolder.gChatManager.addOnReceiveMessageListener(cn.wildfirechat.remote.OnReceiveMessageListener { unreadNoticeList, b ->
            unreadNoticeList.forEach { message ->
                receiveChatMessage(ItemState(message))
                when (message.content) {
                    //地图消息
                    is MapReceiveMessageContent -> {
                        receiveMapMessage(message)
                    }
                    //游戏消息
                    is GameReceiveMessageContent -> {
                        receiveGameMessage(message)
                    }
                    //语聊房消息
                    is VoiceChatRoomReceiveContent -> {
                        receiveVoiceChatRoomMessage(message)
                    }
                    //分享消息
                    is ShareReceiveMessageContent -> {
                        receiveShareReceiveMessage(message)
                    }
                    //页面消息
                    is PageReceiveMessageContent -> {
                        receivePageReceiveMessage(message)
                    }
                    //初学者消息
                    is BeginnerReceiveMessageContent -> {
                        receiveBeginnerReceiveMessage(message)
                    }
                    //gpt消息
                    is GptReceiveMessageContent -> {
                        receiveGptReceiveMessage(message)
                    }
                }
            }
        }.also { receiveListener = it })
    }

    /**
     * 接收GPT消息
     */
    private fun receiveGptReceiveMessage(message2: Message) {
        // While the AI answer plays, gesture input is switched off through the particle effect.
        // Code 1 plays msg.gptReceiveMsg.url and code 2 speaks msg.gptReceiveMsg.speak, and each
        // shows the AI button and re-enables the effect when it finishes. Any other code, or an
        // empty url or speak, leaves the effect off until some later call turns it back on.
        val msg = message2.content as GptReceiveMessageContent
        // Logs the content type, the conversation target, the conversation type and the payload,
        // each followed by "]". The other typed handlers log in the same way.
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.gptReceiveMsg}]"
        )
        binding.particleEffect.setOpenStatus(false)
        when (msg.gptReceiveMsg.code) {
            1 -> {
                try {
                    if (msg.gptReceiveMsg.url.isNotEmpty()) {
                        playAIFile(msg.gptReceiveMsg.url, object : AIPlayerOverListener {
                            override fun over() {
                                showAiButton()
                                binding.particleEffect.setOpenStatus(true)
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    if (msg.gptReceiveMsg.speak.isNotEmpty()) {
                        speakTTs(msg.gptReceiveMsg.speak) {
                            showAiButton()
                            binding.particleEffect.setOpenStatus(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }


    /**
     * 接收初学者消息
     */
    private fun receiveBeginnerReceiveMessage(message2: Message) {
        val msg = message2.content as BeginnerReceiveMessageContent
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.beginnerReceiveMsg}]"
        )
        // Beginner mode stays on until map code 6 joins a new chatroom and resets it to false.
        vm.isBeginnerMode.set(true)
        binding.particleEffect.setOpenStatus(false)
        // Only code 3 is handled. The file is saved under the last path segment of the url:
        // "a/b/clip.mp3" gives "clip.mp3", and a url with no "/" gives lastIndexOf -1, so the
        // whole url becomes the name. Only the spoken text turns gesture input back on, so a code
        // 3 message with a url but no speak leaves the effect off.
        when (msg.beginnerReceiveMsg.code) {
            3 -> {
                try {
                    if (msg.beginnerReceiveMsg.url.isNotEmpty()) {
                        FileUtils.downloadFile(this, msg.beginnerReceiveMsg.url, msg.beginnerReceiveMsg.url.substring(msg.beginnerReceiveMsg.url.lastIndexOf("/") + 1), BeginnerMessageHandler)
                    }
                    if (msg.beginnerReceiveMsg.speak.isNotEmpty()) {
                        speakTTs(msg.beginnerReceiveMsg.speak) {
                            binding.particleEffect.setOpenStatus(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }


    /**
     * 接收页面消息
     */
    private fun receivePageReceiveMessage(message2: Message) {
        val msg = message2.content as PageReceiveMessageContent
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.pageReceiveMsg}]"
        )
        // Code 71 opens the group search screen only when the page type is 1, and passes the
        // message title through as the "title" extra.
        when (msg.pageReceiveMsg.code) {
            71 -> {
                try {
                    if (msg.pageReceiveMsg.type == 1) {
                        startActivity(Intent(this, SearchGroupActivity::class.java).apply {
                            putExtra("title", msg.pageReceiveMsg.title)
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 接收分享消息
     */
    private fun receiveShareReceiveMessage(message2: Message) {
        val msg = message2.content as ShareReceiveMessageContent
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.shareReceiveMsg}]"
        )
        val platform = msg.shareReceiveMsg.platform
        val title = msg.shareReceiveMsg.title
        val content = msg.shareReceiveMsg.content
        val link = msg.shareReceiveMsg.link
        // Platforms 1 and 2 both go to wxShare, which receives the platform value to tell them
        // apart. 3 and 4 go to the QQ helpers with their own callback handlers, and any other
        // platform shares nothing.
        when (platform) {
            //分享到微信
            1, 2 -> {
                wxShare(platform, title, content, link)
            }
            //分享到QQ
            3 -> {
                shareToQQ(this, title, content, link, QqShareCallbackHandler)
            }

            //分享到QQ空间
            4 -> {
                shareToQzone(this, title, content, link, QqZoneShareCallbackHandler)
            }
        }
    }


    /**
     * 接收游戏消息
     */
    private fun receiveGameMessage(message2: Message) {
        val msg = message2.content as GameReceiveMessageContent
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.gameReceiveMsg}]"
        )
        // Code 1 downloads only, code 2 speaks only, and code 3 does both, with a different
        // completion handler from code 1. Download file names come from the last url segment, as
        // in the other handlers.
        when (msg.gameReceiveMsg.code) {
            1 -> {
                if (msg.gameReceiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.gameReceiveMsg.url, msg.gameReceiveMsg.url.substring(msg.gameReceiveMsg.url.lastIndexOf("/") + 1), GameMessageHandler1)
                }
            }
            2 -> {
                if (msg.gameReceiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.gameReceiveMsg.speak)
                }
            }
            3 -> {
                if (msg.gameReceiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.gameReceiveMsg.url, msg.gameReceiveMsg.url.substring(msg.gameReceiveMsg.url.lastIndexOf("/") + 1), GameMessageHandler2)
                }
                if (msg.gameReceiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.gameReceiveMsg.speak)
                }
            }

            31 -> {
                // Code 31 is ignored unless vm.state is 300, the same state that blocks the menu
                // in openAction. The return leaves the whole handler.
                if (vm.state.get() != 300) return
                if (msg.gameReceiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.gameReceiveMsg.url, msg.gameReceiveMsg.url.substring(msg.gameReceiveMsg.url.lastIndexOf("/") + 1), GameSoundHandler(msg))
                }
                if (msg.gameReceiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.gameReceiveMsg.speak)
                }
                // seqId is stored before the vibration checks, so a message without vibration
                // still updates it.
                vm.seqId.set(msg.gameReceiveMsg.seqId)
                try {
                    // An empty vib string or an amplitude of 0 ends the handler here without
                    // vibrating. Otherwise switchVib turns the vib string into the predefined
                    // effect that is played at amp.
                    if (msg.gameReceiveMsg.vib.isEmpty()) return
                    if (msg.gameReceiveMsg.amp == 0) return
                    VibratorManager.getInstance(this).playPredefined(switchVib(msg.gameReceiveMsg.vib), msg.gameReceiveMsg.amp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else -> {
            }
        }
    }

    /**
     * 接收语聊房消息
     */
    private fun receiveVoiceChatRoomMessage(message2: Message) {
        val msg = message2.content as VoiceChatRoomReceiveContent
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.receiveMsg}]"
        )
        // Except for 108 and 109, each code first handles its optional url download and speak
        // text, then applies its room action.
        when (msg.receiveMsg.code) {
            //码表（1:图片；2:语音；3:图文（tts,url）；）
            1 -> {
                if (msg.receiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.receiveMsg.url, msg.receiveMsg.url.substring(msg.receiveMsg.url.lastIndexOf("/") + 1), ReceiveVoiceChatRoomMessage2)
                }
            }
            2 -> {
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak)
                }
            }
            3 -> {
                if (msg.receiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.receiveMsg.url, msg.receiveMsg.url.substring(msg.receiveMsg.url.lastIndexOf("/") + 1), ReceiveVoiceChatRoomMessage3)
                }
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak)
                }
            }
            //进入语聊房
            100 -> {
                if (msg.receiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.receiveMsg.url, msg.receiveMsg.url.substring(msg.receiveMsg.url.lastIndexOf("/") + 1), ReceiveVoiceChatRoomMessage5)
                }
                // Entering the room happens only in the completion callback of speakTTs, after the
                // text has been spoken. A code 100 message with empty speak therefore never sets
                // CHATROOM or initializes the voice room.
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak) {
                        vm.chatRoomType.set(RoomType.CHATROOM)
                        initVoiceChatRoom(msg)
                    }
                }
            }
            //退出语聊房
            103 -> {
                if (msg.receiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.receiveMsg.url, msg.receiveMsg.url.substring(msg.receiveMsg.url.lastIndexOf("/") + 1), ReceiveVoiceChatRoomMessage7)
                }
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak)
                }
                // Leaving the room clears vm.streamId, which switches off the event 128/129 volume
                // handling. It also empties the gift sound queue and destroys the engine. If no
                // room was ever entered, reading the lateinit engine throws and the catch swallows
                // it.
                try {
                    if (engine != null) {
                        engine.logoutRoom()
                        vm.streamId.set("")
                        stopGiftSoundPlayer()
                        ZegoExpressEngine.destroyEngine {
                            Logger.e("")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //上下麦
            106 -> {
                if (msg.receiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(this, msg.receiveMsg.url, msg.receiveMsg.url.substring(msg.receiveMsg.url.lastIndexOf("/") + 1), VoiceRoomMessageHandler)
                }
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak)
                }
                // chatRoomUpDown 0 turns on capture, publishes under vm.streamId and hides the
                // record button. Any other value stops capture and publishing and shows the button
                // again, the same rule the loginRoom callback in initVoiceChatRoom applies.
                try {
                    if (msg.receiveMsg.chatRoomUpDown == 0) {
                        engine.enableAudioCaptureDevice(true)
                        engine.startPublishingStream(vm.streamId.get())
                        binding.recordButton.visibility = View.GONE
                    } else {
                        engine.enableAudioCaptureDevice(false)
                        engine.stopPublishingStream()
                        binding.recordButton.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            108 -> {
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak)
                }
                // Codes 108 and 109 only hide or show the record button, posted through runOnMain,
                // without touching the engine.
                runOnMain {
                    binding.recordButton.visibility = View.GONE
                }
            }
            109 -> {
                if (msg.receiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.receiveMsg.speak)
                }
                runOnMain {
                    binding.recordButton.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    /**
     * 接收地图消息
     */
    private fun receiveMapMessage(message2: Message) {
        val msg = message2.content as MapReceiveMessageContent
        Logger.e(
            (("${message2.content.getMessageContentType()}]".format() + "${message2.conversation.target}]").format() +
                    "${message2.conversation.type}]").format() + "${msg.mapReceiveMsg}]"
        )
        // The sender of the latest map message is kept in vm.robot, so later code reading it
        // targets whoever sent the most recent map message.
        if (message2.conversation.target != vm.robot.get()) {
            vm.robot.set(message2.conversation.target)
        }
        when (msg.mapReceiveMsg.code) {
            24 -> {
                try {
                    if (msg.mapReceiveMsg.url.isNotEmpty()) {
                        // Code 24 plays the kitchen sound. When that player finishes, the url it
                        // reports is sent back as gesture 21.
                        playKitchenSoundMusic(msg.mapReceiveMsg.url, object : KitchenPlayerOverCallBack {
                            override fun overKitchenPlayer(url: String) {
                                sendGestureMessage(vm, 21, url)
                            }
                        })
                    }
                    if (msg.mapReceiveMsg.speak.isNotEmpty()) {
                        speakTTs(msg.mapReceiveMsg.speak)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            30 -> {
                try {
                    // Code 30 only updates vm.state, which gates codes 31 and 3xx-state checks
                    // elsewhere in this class, and the background music url. Nothing is played
                    // here.
                    vm.state.set(msg.mapReceiveMsg.state)
                    vm.backgroundMusic.set(msg.mapReceiveMsg.url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Code 1 returns from the whole handler when the url is empty.
                if (msg.mapReceiveMsg.url.isEmpty()) return
                FileUtils.downloadFile(this, msg.mapReceiveMsg.url, msg.mapReceiveMsg.url.substring(msg.mapReceiveMsg.url.lastIndexOf("/") + 1), MapMessageHandler1)
            }
            200 -> {
                try {
                    // Code 200 opens the game screen only for scene 3, and other scenes are
                    // ignored.
                    if (msg.mapReceiveMsg.scene == 3) Navigator.goto<GameActivity>(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                if (msg.mapReceiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.mapReceiveMsg.speak)
                }
            }
            3 -> {
                try {
                    if (msg.mapReceiveMsg.url.isNotEmpty()) {
                        FileUtils.downloadFile(
                            this,
                            msg.mapReceiveMsg.url,
                            msg.mapReceiveMsg.url.substring(msg.mapReceiveMsg.url.lastIndexOf("/") + 1),
                            MapMessageHandler2
                        )
                    }
                    if (msg.mapReceiveMsg.speak.isNotEmpty()) {
                        speakTTs(msg.mapReceiveMsg.speak)
                    }
                    // A positive cd starts a one-second countdown from cd down to 0, after which
                    // the timer disposes itself. For cd 3 the timer ticks at 0 s, 1 s and 2 s,
                    // bringing cdTime to 0, and the tick at 3 s disposes it. A cd of 0 or less
                    // starts nothing.
                    if (msg.mapReceiveMsg.cd > 0) {
                        if (gameDisposable == null) {
                            // 每秒递减冷却时间
                            var cdTime = msg.mapReceiveMsg.cd
                            gameDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe {
                                if (cdTime > 0) {
                                    cdTime -= 1
                                } else {
                                    gameDisposable?.dispose()
                                }
                            }
                        } else {
                            gameDisposable!!.isDisposed
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                if (msg.mapReceiveMsg.url.isNotEmpty()) {
                    FileUtils.downloadFile(
                        this,
                        msg.mapReceiveMsg.url,
                        msg.mapReceiveMsg.url.substring(msg.mapReceiveMsg.url.lastIndexOf("/") + 1),
                        MapMessageHandler4
                    )
                }
            }
            5 -> {
                if (msg.mapReceiveMsg.url.isNotEmpty()) {
                    // Type selects one of nine slot players for the url, and types outside 1 to 9
                    // play nothing.
                    when (msg.mapReceiveMsg.type) {
                        1 -> playOtherLeft1SoundMusic(msg.mapReceiveMsg.url)
                        2 -> playOtherCenter2SoundMusic(msg.mapReceiveMsg.url)
                        3 -> playOtherRight3SoundMusic(msg.mapReceiveMsg.url)
                        4 -> playOtherLeft4SoundMusic(msg.mapReceiveMsg.url)
                        5 -> playOtherCenter5SoundMusic(msg.mapReceiveMsg.url)
                        6 -> playOtherRight6SoundMusic(msg.mapReceiveMsg.url)
                        7 -> playOtherLeft7SoundMusic(msg.mapReceiveMsg.url)
                        8 -> playOtherCenter8SoundMusic(msg.mapReceiveMsg.url)
                        9 -> playOtherRight9SoundMusic(msg.mapReceiveMsg.url)
                    }
                }
            }
            6 -> {
                // Code 6 applies only while this activity is on top, so it is dropped entirely if
                // another screen is in front.
                if (!ActivityHelper.isTopActivity(this)) return
                vm.mapNumber.set(msg.mapReceiveMsg.number)
                vm.owId.set(msg.mapReceiveMsg.owId)
                vm.ktvNumber.set(msg.mapReceiveMsg.ktvNumber)
                vm.backgroundMusic.set(msg.mapReceiveMsg.url)
                if (msg.mapReceiveMsg.speak.isNotEmpty()) {
                    speakTTs(msg.mapReceiveMsg.speak)
                }
                // The pending queue is removed before any room switch, and this happens even when
                // the chatroom id is unchanged.
                vm.removeQueue()
                // An empty chatRoomId keeps the current room. A non-empty id equal to the current
                // one returns early, which skips re-joining, the beginner-mode reset,
                // releaseAllSound and the bot notice. A different id quits the old room (the
                // result arrives in the callbacks), then stores the new id, switches to MAP type
                // with no stream and joins through initChatRoom.
                if (msg.mapReceiveMsg.chatRoomId.isNotEmpty()) {
                    if (!vm.chatRoomId.get().isNullOrEmpty()) {
                        if (msg.mapReceiveMsg.chatRoomId == vm.chatRoomId.get()) return
                        ChatManagerHolder.gChatManager.quitChatRoom(vm.chatRoomId.get(), object : GeneralCallback {
                            override fun onSuccess() {
                                Logger.e("[quitChatRoom][onSuccess][${vm.chatRoomId.get()}]")
                            }

                            override fun onFail(errorCode: Int) {
                                WeComRobotUtils().botSend("[聊天室信息]用户[${UserSettings2.userId}]加入聊天室失败:[${vm.chatRoomId.get()}]")
                                Logger.e("[quitChatRoom][onFail][$errorCode]")
                            }
                        })
                    }
                    vm.chatRoomId.set(msg.mapReceiveMsg.chatRoomId)
                    vm.chatRoomType.set(RoomType.MAP)
                    vm.streamId.set("")
                    initChatRoom()
                    vm.isBeginnerMode.set(false)
                    releaseAllSound()
                    WeComRobotUtils().botSend("${UserSettings2.nickName}/${UserSettings2.userId}" + "" + vm.mapNumber.get() + "")
                }
            }
            32 -> {
                try {
                    // Code 32 with state 12 hides the AI button. Any other state rebuilds and
                    // shows it through bindAiButton.
                    if (msg.mapReceiveMsg.state == 12) {
                        dismissAiButton()
                    } else {
                        bindAiButton()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            33 -> {
                try {
                    // While App.isPlay is set, code 33 is skipped entirely, including its speak
                    // text.
                    if (App.isPlay) return
                    if (msg.mapReceiveMsg.url.isNotEmpty()) {
                        val fileName = msg.mapReceiveMsg.url.substring(msg.mapReceiveMsg.url.lastIndexOf("/") + 1)
                        // playStatus 0 stops the looping sound whose file name matches the url's
                        // last segment, and 1 downloads the file and hands it to MapSoundHandler.
                        // Other values leave the sound alone.
                        if (msg.mapReceiveMsg.playStatus == 0) {
                            Logger.e("" + fileName + "]")
                            stopPlaySoundLoop(fileName)
                        } else if (msg.mapReceiveMsg.playStatus == 1) {
                            FileUtils.downloadFile(this, msg.mapReceiveMsg.url, fileName, MapSoundHandler(fileName, this, msg))
                        }
                    }
                    if (msg.mapReceiveMsg.speak.isNotEmpty()) speakTTs(msg.mapReceiveMsg.speak)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            34 -> {
                try {
                    if (msg.mapReceiveMsg.url.isNotEmpty()) {
                        val fileName = msg.mapReceiveMsg.url.substring(msg.mapReceiveMsg.url.lastIndexOf("/") + 1)
                        if (msg.mapReceiveMsg.playStatus == 0) {
                            Logger.e("" + fileName + "]")
                            // For NPC sounds, a stop request releases the shared player only if it
                            // exists and is currently playing.
                            NpcPlayerUtil.run {
                                if (mPlayer != null && mPlayer!!.isPlaying) release()
                            }
                        } else if (msg.mapReceiveMsg.playStatus == 1) {
                            FileUtils.downloadFile(this, msg.mapReceiveMsg.url, fileName, NpcSoundHandler(fileName, this))
                        }
                    }
                    if (msg.mapReceiveMsg.speak.isNotEmpty()) speakTTs(msg.mapReceiveMsg.speak)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            35 -> {
                try {
                    // Code 35 sends speak plus url to queueList, speak alone to ttsList and url
                    // alone to urlList. Each queue function starts playback only when its players
                    // are idle, so a busy player simply leaves the new item waiting.
                    if (msg.mapReceiveMsg.speak.isNotEmpty()) {
                        if (msg.mapReceiveMsg.url.isNotEmpty()) {
                            vm.queueList.add(QueueData(msg.mapReceiveMsg.speak, msg.mapReceiveMsg.url))
                            queuePlay()
                        } else {
                            vm.ttsList.add(msg.mapReceiveMsg.speak)
                            queueTTs()
                        }
                    } else if (msg.mapReceiveMsg.url.isNotEmpty()) {
                        vm.urlList.add(msg.mapReceiveMsg.url)
                        queueUrl()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            36 -> {
                try {
                    if (msg.mapReceiveMsg.url.isNotEmpty()) {
                        val fileName = msg.mapReceiveMsg.url.substring(msg.mapReceiveMsg.url.lastIndexOf("/") + 1)
                        FileUtils.downloadFile(this, msg.mapReceiveMsg.url, fileName, PropSoundHandler(fileName, this))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            60 -> {
                try {
                    // The rank screen reuses speak as its "title" extra and passes type through
                    // unchanged.
                    startActivity(Intent(this, RankActivity::class.java).apply {
                        putExtra("title", msg.mapReceiveMsg.speak)
                        putExtra("type", msg.mapReceiveMsg.type)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            61 -> {
                Navigator.goto<SellActivity>(this)
            }
            62 -> {
                Navigator.goto<DealActivity>(this)
            }
            63 -> {
                startActivity(Intent(this, EquipmentActivity::class.java).apply {
                    putExtra("type", 1)
                })
            }
            else -> {

            }
        }
    }

    /**
     * The head item stays in ttsList while it is spoken and is removed only in the completion
     * callback, so a busy engine leaves it waiting for the next call. For ["a","b"], "a" is spoken
     * and removed, and then "b" is spoken from the recursive call.
     */
    private fun queueTTs() {
        if (vm.ttsList.isEmpty()) return
        if (App.instance.ttsEngine.isSpeaking()) return
        speakTTs(vm.ttsList[0]) {
            //播放完成后移除队列中的第一项
            vm.ttsList.removeAt(0)
            // 递归处理队列中的下一项
            if (vm.ttsList.isNotEmpty()) {
                queueTTs()
            }
        }
    }

    /**
     * Works like queueTTs, but on urlList with the AI file player. An item is removed only after
     * its playback reports over().
     */
    private fun queueUrl() {
        if (vm.urlList.isEmpty()) return
        if (AIPlayerUtil.isPlaying()) return
        playAIFile(vm.urlList[0], object : AIPlayerOverListener {
            override fun over() {
                //播放完成后移除队列中的第一项
                vm.urlList.removeAt(0)
                // 递归处理队列中的下一项
                if (vm.urlList.isNotEmpty()) {
                    queueUrl()
                }
            }
        })
    }

    /**
     * 处理队列中的第一项
     */
    fun queuePlay() {
        if (vm.queueList.isEmpty()) return
        if (App.instance.ttsEngine.isSpeaking()) return
        if (AIPlayerUtil.isPlaying()) return
        speakTTs(vm.queueList[0].speak) {
            playAIFile(vm.queueList[0].url, object : AIPlayerOverListener {
                override fun over() {
                    //播放完成后移除队列中的第一项
                    vm.queueList.removeAt(0)
                    // 递归处理队列中的下一项
                    if (vm.queueList.isNotEmpty()) {
                        queuePlay()
                    }
                }
            })
        }

    }

    /**
     * 展示ai按钮
     */
    private fun showAiButton() {
        // Only makes the button visible. Recording is wired to it by bindAiButton.
        binding.startButton.visibility = View.VISIBLE
    }


    /**
     * vm.events delivers (name, value) pairs and is disposed with this activity's lifecycle. Names
     * with no branch are ignored.
     */
    override fun bindEvents() {
        vm.events.`as`(com.uber.autodispose.AutoDispose.autoDisposable<Pair<String, String>>(bindLifecycle())).subscribe { (name, value) ->
            when (name) {
                "renewToken" -> {
                    try {
                        // value is the new token for the current chatroom id. Before a voice room
                        // exists, the lateinit engine throws and the error is only logged.
                        engine.renewToken(vm.chatRoomId.get(), value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.e("" + e.message + "]")
                    }

                }
                "config" -> {
                    // Connects with the stored user id and token, then stores them in the "config"
                    // preferences that logout event 127 clears.
                    ChatManagerHolder.gChatManager.connect(UserSettings2.userId, UserSettings2.userImToken)
                    // Gestures go to the game over this connection, so event 100 turns them on here.
                    EventBus.instance.post(Event(100))
                    Logger.e("")
                    getSharedPreferences("config", MODE_PRIVATE).edit()
                        .putString("", UserSettings2.userId)
                        .putString("token", UserSettings2.userImToken)
                        .apply()
                }
                "toLogin" -> {
                    Navigator.goto<LoginActivity>(this)
                }
                "aiVoice" -> {
                    // Hides the AI button and switches off gesture input. receiveGptReceiveMessage
                    // turns both back on once an answer has been played.
                    dismissAiButton()
                    binding.particleEffect.setOpenStatus(false)
                }
                "dismissLoading" -> {
                    dismissLoading()
                }
                "voiceToText" -> {
                    // value is the recognized text, which is sent through sendPetMessage.
                    sendPetMessage(vm, value)
                }
                "speak" -> {
                    speakTTs(value)
                }
                "showLoading" -> {
                    showLoading()
                }
            }
        }
    }

    /**
     * rxPermissions is created here because initChatRoom's join callback needs it to check and
     * request the microphone permission.
     */
    override fun initViews() {
        rxPermissions = RxPermissions(this)
        EventBus.instance.subscribe(refreshDataCallback)
        vm.queryToken()
    }


    /**
     * Stops any vibration and drops the vibrator singleton that onCreate created, then detaches
     * the EventBus callback and the chat listener so this destroyed activity stops receiving
     * messages.
     */
    override fun onDestroy() {
        VibratorManager.getInstance(this).cancel()
        VibratorManager.instance = null
        super.onDestroy()
        EventBus.instance.unsubscribe(refreshDataCallback)
        ChatManagerHolder.gChatManager.removeOnReceiveMessageListener(receiveListener)
        disposable?.dispose()
    }

    // 双击退出函数
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //双击返回退出游戏
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The first press, or any press more than 2000 ms after the last prompt, speaks the
            // prompt and records the time. A press within 2000 ms disconnects chat, restores touch
            // exploration and exits the process. With exitTime 0, a press at 10000 ms prompts; a
            // second press at 11500 ms differs by 1500 ms and exits. Both paths return true, so
            // the back key never reaches the default handler.
            if (System.currentTimeMillis() - exitTime > 2000) {
                speakTTs("再按一次退出船讲世界")
                exitTime = System.currentTimeMillis()
            } else {
                ChatManagerHolder.gChatManager.disconnect(false, false)
                finish()
                startTouchExploration()
                System.exit(0)
                return true
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onResume calls stopTouchExploration and this restarts it, so exploration is off only while
     * this screen is in the foreground.
     */
    override fun onPause() {
        startTouchExploration()
        musicPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
        // A logged-out user has every sound released and is sent to the login screen each time
        // this screen resumes.
        if (UserSettings2.loginStatus) {
            backgroundTypeChangeListener(vm)
        } else {
            try {
                releaseAllSound()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Navigator.goto<LoginActivity>(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system bars are hidden again on every focus change, including when focus is lost.
        hideSystemUI()
    }

    /**
     * 展示ai按钮
     */
    private fun bindAiButton() {
        // A fresh panel is built on each call and detached before its listener is set. A recording
        // reaches vm.aiVoiceFile only if its file exists, and failures and state changes are only
        // logged.
        aiAudioRecorderPanel = AudioRecorderPanel(this)
        aiAudioRecorderPanel.deattch()
        aiAudioRecorderPanel.setRecordListener(object : AudioRecorderPanel.OnRecordListener {
            override fun onRecordStateChanged(state: AudioRecorderPanel.RecordState) {
                Logger.e("[野火]onRecordStateChanged    ---")
            }

            override fun onRecordFail(reason: String) {
                Logger.e("[野火]onRecordFail")
            }

            override fun onRecordSuccess(audioFile: String, duration: Int) {
                val audio = File(audioFile)
                if (audio.exists()) {
                    vm.aiVoiceFile(audio)
                }
            }
        })
        binding.startButton.visibility = View.VISIBLE
        aiAudioRecorderPanel.attach(binding.rootLayout, binding.startButton)
    }

    private fun dismissAiButton() {
        binding.startButton.visibility = View.GONE
    }

    /**
     * 初始化聊天消息房间
     */
    private fun initChatRoom() {
        // Clears the voice messages of the previous room, builds a new record panel and routes
        // each finished recording by room type. MAP and CHATROOM post event 129, which restores
        // stream volume, and send the clip as a chatroom sound message. AI uploads it through
        // vm.uploadVoiceFile, and any other type drops it.
        vm.voiceList.clear()
        audioRecorderPanel = AudioRecorderPanel(this)
        audioRecorderPanel.deattch()
        audioRecorderPanel.setRecordListener(object : AudioRecorderPanel.OnRecordListener {
            override fun onRecordStateChanged(state: AudioRecorderPanel.RecordState) {
                Logger.e("[野火]onRecordStateChanged    ---")
            }

            override fun onRecordFail(reason: String) {
                Logger.e("[野火]onRecordFail")
            }

            override fun onRecordSuccess(audioFile: String, duration: Int) {
                val audio = File(audioFile)
                if (audio.exists()) {
                    if (vm.chatRoomType.get() == RoomType.MAP) {
                        EventBus.instance.post(Event(129, null))
                        sendAudioFile(Uri.parse(audioFile), duration)
                    } else if (vm.chatRoomType.get() == RoomType.CHATROOM) {
                        EventBus.instance.post(Event(129, null))
                        sendAudioFile(Uri.parse(audioFile), duration)
                    } else if (vm.chatRoomType.get() == RoomType.AI) {
                        vm.uploadVoiceFile(audio)
                    }
                }
            }
        })
        audioRecorderPanel.attach(binding.rootLayout, binding.recordButton)
        // The record button is shown only after the join succeeds and the microphone permission is
        // held. If the permission is missing, it is requested with touch exploration on, and a
        // denial leaves the button hidden. A failed join is only logged.
        ChatManagerHolder.gChatManager.joinChatRoom(vm.chatRoomId.get(), object : GeneralCallback {
            @SuppressLint("CheckResult")
            override fun onSuccess() {
                Logger.e("[野火加入聊天室]joinChatRoom   onSuccess   " + vm.chatRoomId.get())
                if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    startTouchExploration()
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe { granted ->
                        if (granted) {
                            binding.recordButton.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.recordButton.visibility = View.VISIBLE
                }
            }

            override fun onFail(errorCode: Int) {
                Logger.e("[野火加入聊天室]joinChatRoom   onFail     $errorCode")
            }
        })

    }

    /**
     * A null uri, a missing file or an empty file sends nothing. Otherwise the clip goes to the
     * ChatRoom conversation named by vm.chatRoomId, and only a confirmed send adds it to
     * voiceList, so the user can step through their own clips too.
     */
    fun sendAudioFile(audioFileUri: Uri?, duration: Int) {
        if (audioFileUri == null) {
            return
        }
        val file = File(audioFileUri.path)
        if (file.exists() && file.length() != 0L) {
            val audioMessageContent = SoundMessageContent(file.absolutePath)
            audioMessageContent.duration = duration
            val message = Message()
            message.conversation = Conversation(Conversation.ConversationType.ChatRoom, vm.chatRoomId.get().toString(), 0)
            message.content = audioMessageContent
            message.sender = ChatManagerHolder.gChatManager.userId
            ChatManagerHolder.gChatManager.sendMessage(message, object : SendMessageCallback {
                override fun onSuccess(messageUid: Long, timestamp: Long) {
                    playSound("")
                    Logger.e("[野火发送语音消息][" + vm.chatRoomId.get() + "][onSuccess]    ")
                    vm.voiceList.add(ItemState(message))
                }

                override fun onFail(errorCode: Int) {
                    Logger.e("[野火发送语音消息][" + vm.chatRoomId.get() + "][onFail]    " + errorCode)
                }

                override fun onPrepare(messageId: Long, savedTime: Long) {
                    Logger.e("[野火发送语音消息][" + vm.chatRoomId.get() + "][onPrepare]    ")
                }


            })
        } else {
            Logger.e("[野火发送语音消息]send audio file fail")
        }

    }

    /**
     * An existing local file plays at once. A missing file starts a download unless one is already
     * running for this message, and a message with no resolvable file path does nothing.
     */
    private fun loadAudioMessage(message: ItemState) {
        val file = DownloadManager.mediaMessageContentFile(message.owner) ?: return
        if (file.exists()) {
            playAudioMessage(message)
        } else {
            if (message.isDownloading) {
                return
            }
            downloadMedia(message, file)
        }
    }

    private fun downloadMedia(message: ItemState, saveToFile: File) {
        val mediaMessageContent = message.owner.content as? MediaMessageContent ?: return
        // isDownloading is set before the download starts, so repeated requests for the same
        // message start only one download. DownloadMediaCallback receives the result.
        if (message.isDownloading) return
        message.isDownloading = true
        DownloadManager.download(mediaMessageContent.remoteUrl, saveToFile.parent, saveToFile.name, DownloadMediaCallback(message))
    }

    /**
     * Asking again for the message already selected stops playback and clears the selection.
     * Otherwise the message becomes the selection, a received message not yet played is marked
     * Played locally and through setMediaMessagePlayed, and playback starts only if the file is on
     * disk.
     */
    private fun playAudioMessage(message: ItemState?) {
        if (message == null || message.owner.content !is SoundMessageContent) {
            return
        }
        // play the message
        if (toPlayAudioMessage != null && toPlayAudioMessage == message.owner) {
            AudioPlayManager.getInstance().stopPlay()
            toPlayAudioMessage = null
            return
        }
        toPlayAudioMessage = message.owner
        if (message.owner.direction == MessageDirection.Receive && message.owner.status != MessageStatus.Played) {
            message.owner.status = MessageStatus.Played
            ChatManager.Instance().setMediaMessagePlayed(message.owner.messageId)
        }
        val file = DownloadManager.mediaMessageContentFile(message.owner) ?: return
        if (file.exists()) {
            playAudio(message, file)
        } else {
            Logger.e("")
        }
    }

    /**
     * When a clip completes, loadNextMessage advances voiceIndex and plays the next entry, so
     * playback chains through voiceList. For secret chats the stored bytes go through
     * decodeSecretChatDataAsync first; on success playback starts from the same file uri, and on
     * failure nothing plays.
     */
    private fun playAudio(message: ItemState, file: File) {
        val uri = Uri.fromFile(file)
        val audioPlayListener = object : IAudioPlayListener {
            override fun onStart(uri: Uri, duration: Int) {
            }

            override fun onComplete(uri: Uri) {
                loadNextMessage()
            }

            override fun onStop(uri: Uri) {
            }
        }
        if (message.owner.conversation.type == Conversation.ConversationType.SecretChat) {
            // play secret message
            val encodedBytes: ByteArray = File(file.absolutePath).readBytes()
            ChatManager.Instance().decodeSecretChatDataAsync(message.owner.conversation.target, encodedBytes, object : GeneralCallbackBytes {
                override fun onSuccess(amrBytes: ByteArray?) {
                    AudioPlayManager.getInstance().startPlay(WfcUIKit.getWfcUIKit().application, uri, audioPlayListener)
                }

                override fun onFail(errorCode: Int) {

                }
            })
        } else {
            // play normal message
            AudioPlayManager.getInstance().startPlay(WfcUIKit.getWfcUIKit().application, uri, audioPlayListener)
        }
    }

    /**
     * 接收聊天室语音消息
     */
    private fun receiveChatMessage(message: ItemState) {
        // Only sound messages in a ChatRoom conversation whose target equals the current
        // vm.chatRoomId pass. Each plays a cue, joins voiceList and is loaded or downloaded. When
        // publicMessageReadSwitch is on, the sender's display name and the duration are spoken
        // before playAudioMessage is called.
        val conversation = message.owner.conversation
        if (conversation.type != Conversation.ConversationType.ChatRoom) return
        if (!conversation.target.equals(vm.chatRoomId.get().toString())) return
        if (message.owner.content !is SoundMessageContent) return
        playSound("")
        vm.voiceList.add(message)
        val soundMessageContent = message.owner.content as SoundMessageContent
        loadAudioMessage(message)
        if (UserSettings2.publicMessageReadSwitch) {
            Logger.e("--- ${soundMessageContent.duration}秒")
            speakTTs(ChatManagerHolder.gChatManager.getUserInfo(message.owner.sender, false).displayName + soundMessageContent.duration + "") {
                playAudioMessage(message)
            }
        }
    }

    /**
     * 播放当前下标的语音消息
     */
    private fun playerMessage() {
        // voiceIndex must lie between 0 and voiceList.size-1 here. loadNextMessage and
        // loadPriorMessage call this only after checking that range.
        if (vm.voiceList.isEmpty()) return
        val message = vm.voiceList[vm.voiceIndex]
        isReadMessage = true
        val soundMessageContent = message.owner.content as SoundMessageContent
        speakTTs(ChatManagerHolder.gChatManager.getUserInfo(message.owner.sender, false).displayName + soundMessageContent.duration + "") {
            playAudioMessage(message)
        }
    }

    /**
     * Past the end, speakTTs is called and the index is parked at size. With three messages, index
     * 2 becomes 3, which is greater than 2, so it parks at 3, and a later loadPriorMessage steps
     * back to 2.
     */
    private fun loadNextMessage() {
        vm.voiceIndex = vm.voiceIndex + 1
        if (vm.voiceIndex > vm.voiceList.size - 1) {
            speakTTs("")
            vm.voiceIndex = vm.voiceList.size
        } else {
            playerMessage()
        }
    }

    /**
     * Before the start, the index is parked at -1, so the next loadNextMessage lands on 0.
     */
    private fun loadPriorMessage() {
        vm.voiceIndex = vm.voiceIndex - 1
        if (vm.voiceIndex < 0) {
            speakTTs("")
            vm.voiceIndex = -1
        } else {
            playerMessage()
        }
    }

    /**
     * 开启手势操作
     */
    private fun openAction() {
        // Turns on the particle effect and routes each reported action name to a handler. Handlers
        // send gesture codes, move through voiceList, start or stop the direction timer, record
        // directions into actionList, open the menu, or switch between MAP and AI chat modes.
        binding.particleEffect.setOpenStatus(true)
        binding.particleEffect.setActionListener { action, _, _ ->
            when (action) {
                "" -> sendGestureMessage(vm, 1)
                "" -> sendGestureMessage(vm, 2)
                "" -> sendGestureMessage(vm, 4)
                "" -> sendGestureMessage(vm, 3)
                "" -> sendGestureMessage(vm, 5)
                "" -> sendGestureMessage(vm, 6)
                "" -> loadNextMessage()
                "" -> loadPriorMessage()
                "" -> startReadAction()
                "" -> stopReadAction()
                "" -> vm.actionList.add("")
                "" -> vm.actionList.add("")
                "" -> vm.actionList.add("")
                "" -> vm.actionList.add("")
                "" -> {
                    // In state 300 the menu is refused with a spoken notice. Otherwise a cue plays
                    // and the menu opens only for a logged-in user, and others go to login.
                    if (vm.state.get() == 300) {
                        speakTTs("您已进入钓鱼状态")
                        return@setActionListener
                    }
                    playSound("")
                    if (UserSettings2.loginStatus) {
                        Navigator.goto<MenuActivity>(this)
                    } else {
                        Navigator.goto<LoginActivity>(this)
                    }
                }
                "" -> {
                }
                "" -> sendGestureMessage(vm, 0)
                "" -> {
                    // Switching needs a target in vm.toUserId. Only MAP and AI swap with each
                    // other, so CHATROOM mode is left unchanged.
                    if (vm.toUserId.get().isNullOrEmpty()) return@setActionListener
                    if (vm.chatRoomType.get() == RoomType.MAP) {
                        vm.chatRoomType.set(RoomType.AI)
                        speakTTs("切换为宠物互动模式")
                    } else if (vm.chatRoomType.get() == RoomType.AI) {
                        vm.chatRoomType.set(RoomType.MAP)
                        speakTTs("切换为用户聊天模式")
                    }
                }
                "" -> {
                }
                "" -> App.instance.releaseSound()
                "" -> sendGestureMessage(vm, 7)
            }
        }
    }

    /**
     * 按最后一个记录的方向发送手势消息
     */
    private fun actionFun() {
        // Uses only the most recently recorded direction. Each tick of the startReadAction timer
        // resends that same gesture with the extra arguments "" and 1 until stopReadAction clears
        // the list, and nothing is sent while vm.state is 300.
        if (vm.actionList.isEmpty()) return
        when (vm.actionList[vm.actionList.size - 1]) {
            "" -> {
                if (vm.state.get() != 300) sendGestureMessage(vm, 1, "", 1)
            }
            "" -> {
                if (vm.state.get() != 300) sendGestureMessage(vm, 2, "", 1)
            }
            "" -> {
                if (vm.state.get() != 300) sendGestureMessage(vm, 4, "", 1)
            }
            "" -> {
                if (vm.state.get() != 300) sendGestureMessage(vm, 3, "", 1)
            }
        }
    }

    private fun startReadAction() {
        // Any earlier timer is disposed first, so only one runs. The interval starts at delay 0,
        // so the first actionFun call happens immediately.
        disposable?.dispose()
        disposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribe {
            actionFun()
        }
    }

    private fun stopReadAction() {
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
        // Clearing actionList means a timer started again later sends nothing until a new
        // direction is recorded.
        vm.actionList.clear()
    }

    /**
     * 初始化即构语聊房
     */
    private fun initVoiceChatRoom(msg: VoiceChatRoomReceiveContent) {
        // A new engine is created on every room entry, and code 103 destroys it. streamId is
        // stored before login so that code 106 and events 128/129 can use it. The room id is the
        // current vm.chatRoomId, set by map code 6, and the login callback applies the same
        // chatRoomUpDown rule as code 106.
        val profile = ZegoEngineProfile()
        profile.appID = 0L // Zego app id
        val config = ZegoAudioConfig(ZegoAudioConfigPreset.HIGH_QUALITY_STEREO)
        profile.scenario = ZegoScenario.HIGH_QUALITY_CHATROOM
        profile.application = application
        engine = ZegoExpressEngine.createEngine(profile, null)
        engine.setAudioConfig(config)
        engine.setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode.ALWAYS)
        val user = ZegoUser(UserSettings2.userId, UserSettings2.nickName)
        val roomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true
        roomConfig.token = msg.receiveMsg.token
        vm.streamId.set(msg.receiveMsg.getsId())
        engine.loginRoom(vm.chatRoomId.get(), user, roomConfig) { errorCode, extendedData ->
            Logger.e("" + errorCode + " [extendedData]:" + extendedData)
            if (msg.receiveMsg.chatRoomUpDown == 0) {
                engine.enableAudioCaptureDevice(true)
                engine.startPublishingStream(msg.receiveMsg.getsId())
                binding.recordButton.visibility = View.GONE
            } else {
                engine.enableAudioCaptureDevice(false)
                engine.stopPublishingStream()
                binding.recordButton.visibility = View.VISIBLE
            }
        }
        engine.setEventHandler(object : IZegoEventHandler() {
            // Barrage messages are only logged, with their text URL-decoded.
            override fun onIMRecvBarrageMessage(roomID: String?, messageList: ArrayList<ZegoBarrageMessageInfo>?) {
                if (!messageList.isNullOrEmpty()) {
                    for (info in messageList) {
                        Logger.e("onIMRecvBarrageMessage - id: ${info.messageID}  fromUser: ${info.fromUser} msg: ${URLDecoder.decode(info.message)}")
                    }
                }
            }

            // Each broadcast is URL-decoded and parsed as ChatRoomGiftData. Code 111 queues the
            // gift url and starts the gift player when none exists, it is idle, or checking it
            // throws. Code 3 downloads its url and speaks its text, like the other code 3
            // handlers.
            override fun onIMRecvBroadcastMessage(roomID: String?, messageList: ArrayList<ZegoBroadcastMessageInfo>?) {
                if (!messageList.isNullOrEmpty()) {
                    for (info in messageList) {
                        Logger.e("onIMRecvBroadcastMessage - id: ${info.messageID}  fromUser: ${info.fromUser} msg: ${URLDecoder.decode(info.message)}")
                        val data = Gson().fromJson(URLDecoder.decode(info.message), ChatRoomGiftData::class.java)
                        if (data.code == 111) {
                            vm.giftSoundList.add(data.url)
                            try {
                                if (giftSoundMediaPlayer != null) {
                                    if (!giftSoundMediaPlayer!!.isPlaying) {
                                        startGiftSoundPlayer()
                                    }
                                } else {
                                    startGiftSoundPlayer()
                                }
                            } catch (e: Exception) {
                                startGiftSoundPlayer()
                            }
                        }
                        if (data.code == 3) {
                            if (data.url.isNotEmpty()) {
                                FileUtils.downloadFile(this@MapActivity, data.url, data.url.substring(data.url.lastIndexOf("/") + 1), VoiceChatRoomMessageHandler)
                            }
                            if (data.speak.isNotEmpty()) {
                                speakTTs(data.speak)
                            }
                        }
                    }
                }
            }

            override fun onIMRecvCustomCommand(roomID: String?, fromUser: ZegoUser?, command: String?) {
                super.onIMRecvCustomCommand(roomID, fromUser, command)
                Logger.e("onIMRecvCustomCommand - roomId: $roomID  fromUser: $fromUser command: ${URLDecoder.decode(command)}")
            }

            // Room state changes are only logged, and none of them changes vm or the engine.
            override fun onRoomStateChanged(
                roomID: String?,
                reason: ZegoRoomStateChangedReason?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING -> Logger.e("")
                    ZegoRoomStateChangedReason.LOGINED -> Logger.e("[即构SDK]登录成功")
                    ZegoRoomStateChangedReason.LOGIN_FAILED -> Logger.e("")
                    ZegoRoomStateChangedReason.RECONNECTING -> Logger.e("")
                    ZegoRoomStateChangedReason.RECONNECTED -> Logger.e("[即构SDK]重连成功")
                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> Logger.e("")
                    ZegoRoomStateChangedReason.KICK_OUT -> Logger.e("[即构SDK]被踢出房间")
                    ZegoRoomStateChangedReason.LOGOUT -> Logger.e("[即构SDK]登出成功")
                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> Logger.e("[即构SDK]登出失败")
                    else -> {
                    }
                }
            }

            override fun onRoomStreamUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                streamList: ArrayList<ZegoStream>?,
                extendedData: JSONObject?
            ) {
                // Only updates for the current room are handled, and streams owned by this user
                // are always skipped. ADD starts playing each listed stream, and any other update
                // type stops them.
                if (roomID.equals(vm.chatRoomId.get())) {
                    if (updateType == ZegoUpdateType.ADD) {
                        if (!streamList.isNullOrEmpty()) {
                            for (stream in streamList) {
                                if (UserSettings2.userId != stream.user.userID) {
                                    Logger.e("[add][${stream.user.userID}][${stream.user.userName}]")
                                    engine.startPlayingStream(stream.streamID)
                                }
                            }
                        }
                    } else if (!streamList.isNullOrEmpty()) {
                        for (stream in streamList) {
                            if (UserSettings2.userId != stream.user.userID) {
                                Logger.e("[delete][${stream.user.userID}][${stream.user.userName}]")
                                engine.stopPlayingStream(stream.streamID)
                            }
                        }
                    }
                }
            }

            // Asks vm for a new token. The "renewToken" branch of bindEvents is where a token
            // value is applied to the engine.
            override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
                vm.renewToken()
            }

            override fun onRoomUserUpdate(roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?) {
            }
        })
    }

    /**
     * 依次播放礼物音效
     */
    private fun startGiftSoundPlayer() {
        // Plays the first queued url and, when it ends, removes that url by value and recurses
        // until the list is empty. For [a, b, a], a plays and the first a is removed, leaving [b,
        // a], so b plays next.
        if (vm.giftSoundList.isEmpty()) return
        val iterator = vm.giftSoundList.iterator()
        if (iterator.hasNext()) {
            val url: String = iterator.next()
            playGiftSoundMusic(url, object : GiftSoundPlayerOverCallBack {
                override fun overGiftSoundPlayer(url: String) {
                    vm.giftSoundList.remove(url)
                    startGiftSoundPlayer()
                }
            })
        }
    }

    private fun stopGiftSoundPlayer() {
        // Only empties the queue, so a sound already started is not stopped here. Its completion
        // then finds the list empty and the chain ends.
        vm.giftSoundList.clear()
    }

    /**
     * Set in each onCreate and readable anywhere, but only this class can assign it. Reading it
     * before any MapActivity has been created throws, because it is lateinit.
     */
    companion object {
        lateinit var instance: MapActivity
            private set
    }
}
