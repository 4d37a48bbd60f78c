/*
 * Exercises MapActivity's voice paths against ServerRule's server. entered signs a user in and
 * waits until the chat room is known and the record button shows. talk simulates a held button by
 * filling the newest audio_ cache file and advancing the clock. sentBy reads what the server's IM
 * received from a user, decoding each message's base64 content data as JSON. The tests drive
 * gestures, read the Zego engine's private fields by reflection, push broadcast messages into its
 * handler, and check speech, vibration, media sources and outgoing share requests.
 */
package com.zm.cj.ui.map

import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Base64

/** The map's voice features (chat-room clips, the voice room, AI and pet voice, fishing, sharing). */
@RunWith(RobolectricTestRunner::class)
class MapVoiceTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
        /**
         * The default user for entered, used by every test except the voice-room one.
         */
        const val USER = 10060
        /**
         * The user of the voice-room test. It also sends the chat-room text in
         * aTextInTheChatRoomIsNotTakenForAClip, and its id appears in the expected stream id.
         */
        const val HALL_USER = 10061
    }

    @get:Rule
    val session = MapSession()

    /** The map of a user signed in as LoginViewModel stores it, once the robot has put them on their island. */
    private fun entered(user: Int = USER): MapActivity {
        signInOnMap(rule.server, user)
        // Also waits for the record button, because talk presses it and it is hidden while the
        // user is on the mic.
        return session.start(MapActivity::class.java).apply { idleUntil { vm.chatRoomId.get() != null && binding.recordButton.visibility == View.VISIBLE } }
    }

    private fun said(text: String) = idleUntil { text in shadowOf(session.tts).spokenTextList }

    /** Holds the button for some seconds while the "microphone" fills the clip; returns the clip. */
    private fun talk(button: View, seconds: Long): File {
        // Pressing the button makes the app create its audio_ file in the cache directory.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Takes the newest audio_ file by name. This throws if no such file exists.
        val clip = button.context.cacheDir.listFiles { f -> f.name.startsWith("audio_") }!!.maxBy { it.name }
        // Writes a 6-byte AMR header plus 100 bytes per second; 2 seconds gives 206 bytes, and
        // that size is what the replies report.
        clip.writeBytes("#!AMR\n".toByteArray() + ByteArray(100 * seconds.toInt()))
        // Moves the clock forward, so the app measures a hold of exactly the given seconds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        return clip
    }

    /** The messages the IM stand-in was given from this user, with their decoded content. */
    private fun sentBy(user: Int): List<Pair<JsonObject, JsonObject>> = rule.server.im().sent().filter { it["sender"].asString == "$user" }.map {
        val data = it["content"].asJsonObject["data"]
        // Messages whose data is missing or is not base64 JSON are paired with an empty object
        // instead of failing.
        it to (runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(data.asString))).asJsonObject }.getOrNull() ?: JsonObject())
    }

    @Test
    fun theSquaresVoiceRoomGivesTheMicAHostAGiftAndIsLeftByAStep() {
        val map = entered(HALL_USER)
        // Gesture 2 moves to the square, and gesture 0 then enters its voice room.
        map.sendGestureMessage(map.vm, 2)
        said("广场")
        map.sendGestureMessage(map.vm, 0)
        said("你进入了广场语聊房，单击上麦，走开就离开。")
        idleUntil { map.vm.chatRoomType.get() == RoomType.CHATROOM && map.vm.streamId.get() == "stream_$HALL_USER" }
        // Reads a private field of the map's engine by reflection and gives null if the field is
        // absent or unreadable.
        fun engine(field: String): Any? = runCatching { ZegoExpressEngine::class.java.getDeclaredField(field).apply { isAccessible = true }.get(map.engine) }.getOrNull()
        idleUntil { engine("roomID") == "room_1" }
        // A second tap takes the mic: the record button hides, the host's stream plays and the
        // user's own stream publishes.
        map.sendGestureMessage(map.vm, 0)
        said("主持人：欢迎晚风上麦！")
        idleUntil { map.binding.recordButton.visibility == View.GONE && (engine("playing") as Map<*, *>).containsKey("host_room_1") }
        assertEquals("stream_$HALL_USER", engine("publishing"))
        idleUntil { map.giftSoundMediaPlayer != null }
        assertEquals(DataSource.toDataSource(rule.server.baseUrl() + "media/gift_applause.wav"), shadowOf(map.giftSoundMediaPlayer).dataSource)
        // Gifts that come together play in turn, the first first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Builds a broadcast message the way the room sends one: URL-encoded JSON with code 111
        // and the sound's URL.
        fun gift(name: String) = ZegoBroadcastMessageInfo().apply {
            message = URLEncoder.encode("""{"code":111,"url":"${rule.server.baseUrl()}media/$name","speak":""}""", "UTF-8")
        }
        (engine("handler") as IZegoEventHandler).onIMRecvBroadcastMessage("room_1", arrayListOf(gift("a.wav"), gift("b.wav")))
        // With the 100 ms media duration from MapSession, each 300 ms of idling lets one sound
        // finish and the next one start.
        assertEquals(DataSource.toDataSource(rule.server.baseUrl() + "media/a.wav"), shadowOf(map.giftSoundMediaPlayer).dataSource)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(DataSource.toDataSource(rule.server.baseUrl() + "media/b.wav"), shadowOf(map.giftSoundMediaPlayer).dataSource)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(map.vm.giftSoundList.isEmpty())
        // Tapping again leaves the mic, and the record button and publishing state return to
        // normal.
        map.sendGestureMessage(map.vm, 0)
        said("你下麦了。")
        idleUntil { map.binding.recordButton.visibility == View.VISIBLE && engine("publishing") == null }
        // Gesture 2 leaves the room. The stream id empties, the gift queue is cleared, the engine
        // has no room, and the next place is announced.
        map.sendGestureMessage(map.vm, 2)
        said("你离开了语聊房。")
        said("船帮告示牌")
        assertEquals("", map.vm.streamId.get())
        assertTrue(map.vm.giftSoundList.isEmpty())
        assertEquals(null, engine("roomID"))
    }

    @Test
    fun theAiButtonOpensClosesAndAnswersAClipAndPetModeSendsItsTextToThePet() {
        val map = entered()
        // Hidden first, so that the first AI gesture's effect can be seen.
        map.binding.startButton.visibility = View.GONE
        // Each gesture 7 toggles the AI button: shown, hidden, shown.
        map.sendGestureMessage(map.vm, 7)
        idleUntil { map.binding.startButton.visibility == View.VISIBLE }
        map.sendGestureMessage(map.vm, 7)
        idleUntil { map.binding.startButton.visibility == View.GONE }
        map.sendGestureMessage(map.vm, 7)
        idleUntil { map.binding.startButton.visibility == View.VISIBLE }
        val question = talk(map.binding.startButton, 2)
        // The AI reply must name the clip's byte size, which is 206 for a 2-second clip.
        idleUntil { shadowOf(session.tts).spokenTextList.any { it.startsWith("我收到了你的语音") && "共${question.length()}字节" in it } }
        // The pet-mode gesture sets this mode for a pet id that nothing in the app fills in: the robot stands for the pet.
        map.vm.toUserId.set("CJ_1000")
        map.vm.chatRoomType.set(RoomType.AI)
        val clip = talk(map.binding.recordButton, 1)
        // A type 1 message from the user is the text sent for the clip; its target and its
        // byte-count ending are checked next.
        idleUntil { sentBy(USER).any { (m, _) -> m["content"].asJsonObject["type"].asInt == 1 } }
        val text = sentBy(USER).last { (m, _) -> m["content"].asJsonObject["type"].asInt == 1 }.first
        assertEquals("CJ_1000", text["conversation"].asJsonObject["target"].asString)
        assertTrue(text["content"].asJsonObject["text"].asString.endsWith("，${clip.length()}字节）"))
        said("我只听得懂手势。")
    }

    @Test
    fun aTextInTheChatRoomIsNotTakenForAClip() {
        val map = entered()
        val im = URL(rule.server.baseUrl() + "im/send").openConnection() as HttpURLConnection
        im.requestMethod = "POST"
        im.doOutput = true
        im.setRequestProperty("imUserId", "$HALL_USER")
        im.setRequestProperty("imToken", rule.server.im().issueImToken(HALL_USER))
        // Posts a plain text, type 1, into the map's chat room as another user straight through
        // the server's IM endpoint.
        im.outputStream.use { it.write("""{"conversation":{"type":2,"target":"${map.vm.chatRoomId.get()}","line":0},"content":{"type":1,"text":"大家好"}}""".toByteArray()) }
        assertEquals(200, im.responseCode)
        // The robot's answer comes after the text, so the map has taken the text by then.
        val spoken = shadowOf(session.tts).spokenTextList.size
        map.sendGestureMessage(map.vm, 3)
        idleUntil { "财富排行榜" in shadowOf(session.tts).spokenTextList.drop(spoken) }
        // An empty voiceList shows the text was not queued for playback as a voice clip.
        assertTrue(map.vm.voiceList.isEmpty())
    }

    @Test
    fun fishingCastsReelsInAndLeaves() {
        val map = entered()
        map.sendGestureMessage(map.vm, 0)
        said("你拿起了鱼竿。单击抛竿，左右移动换位置，上下滑动收起鱼竿。")
        // State 300 is what the view model holds once the rod has been taken up.
        idleUntil { map.vm.state.get() == 300 }
        val seq = map.vm.seqId.get()
        map.sendGestureMessage(map.vm, 0)
        said("鱼竿已抛出，等鱼上钩后再单击收竿。")
        // Casting vibrates for 15 ms.
        assertEquals(15L, shadowOf(map.getSystemService(Vibrator::class.java)).milliseconds)
        map.sendGestureMessage(map.vm, 0)
        // The tap after the cast reels in; the test waits until seqId is two past its value from
        // before the cast.
        idleUntil { map.vm.seqId.get() == seq + 2 }
        // Either outcome may follow the reel-in, so both spoken results are accepted.
        assertTrue(shadowOf(session.tts).spokenTextList.last() in listOf("钓到了一条鱼！", "鱼跑掉了。"))
        // Exactly two messages of type 4001 go out for this cast and reel-in.
        assertEquals(2, sentBy(USER).count { (m, _) -> m["content"].asJsonObject["type"].asInt == 4001 })
        map.sendGestureMessage(map.vm, 1)
        // Gesture 1 puts the rod away, and the state goes back to 12.
        said("你收起了鱼竿，回到码头。")
        idleUntil { map.vm.state.get() == 12 }
    }

    @Test
    fun enteringTheSquaresVoiceRoomSharesAnInvitationToQqThenWeChat() {
        // Replaces the top-level wxapi field through reflection and puts the old value back in
        // finally, so later tests do not see the proxy.
        val slot = Class.forName("com.zm.cj.helper.PayUtilsKt").getDeclaredField("wxapi").apply { isAccessible = true }
        val before = slot.get(null)
        try {
            shares(slot)
        } finally {
            slot.set(null, before)
        }
    }

    private fun shares(slot: java.lang.reflect.Field) {
        val requests = mutableListOf<Any?>()
        // A proxy for IWXAPI records each sendReq argument and returns true from methods that
        // return boolean, otherwise null.
        val wx = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") requests.add(args[0])
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        }
        slot.set(null, wx)
        val map = entered()
        // Square, then enter: the invitation is shared to QQ through a started intent.
        map.sendGestureMessage(map.vm, 2)
        map.sendGestureMessage(map.vm, 0)
        idleUntil { shadowOf(map).peekNextStartedActivity() != null }
        val qq = shadowOf(map).nextStartedActivity
        assertEquals("com.tencent.mobileqq", qq.`package`)
        assertEquals("qq", qq.getStringExtra("to"))
        assertEquals("一起来航海", qq.getStringExtra("title"))
        assertEquals("听风邀请你来新手岛的广场聊天", qq.getStringExtra("summary"))
        assertEquals(rule.server.baseUrl() + "ysxy.html", qq.getStringExtra("targetUrl"))
        // Square, then 1, then 0 sends the same invitation to WeChat as a session-scene webpage
        // with a thumbnail.
        map.sendGestureMessage(map.vm, 2)
        map.sendGestureMessage(map.vm, 1)
        map.sendGestureMessage(map.vm, 0)
        idleUntil { requests.isNotEmpty() }
        val req = requests[0] as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("一起来航海", req.message.title)
        assertEquals("听风邀请你来新手岛的广场聊天", req.message.description)
        assertEquals(rule.server.baseUrl() + "ysxy.html", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertNotNull(req.message.thumbData)
    }
}
