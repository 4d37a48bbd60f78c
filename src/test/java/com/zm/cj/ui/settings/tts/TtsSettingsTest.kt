/*
 * Covers the speech settings menu and its four choice screens for seed user 10002: engine, voice,
 * speed and volume. A confirmed choice is saved to UserSettings2 and to the server rule, and then
 * App replaces its engine. rebuilt waits for that replacement and runs the main looper past the
 * delayed confirmation. System speech is read through ShadowTextToSpeech with spoken, and Tencent
 * speech through TtsController with tencentSpoke. tencentSetting reads the values the new Tencent
 * controller was built with.
 */
package com.zm.cj.ui.settings.tts

import android.speech.tts.TextToSpeech
import com.tencent.cloud.libqcloudtts.TtsController
import com.zm.cj.App
import com.zm.cj.ServerRule
import com.zm.cj.helper.tts.ITtsEngine
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.settings.doubleTap
import com.zm.cj.ui.settings.next
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.settings.swipe
import com.zm.cj.ui.settings.tencentSetting
import com.zm.cj.ui.settings.tencentSpoke
import com.zm.cj.ui.settings.tts.engine.EngineActivity
import com.zm.cj.ui.settings.tts.speed.TtsSpeedActivity
import com.zm.cj.ui.settings.tts.voice.TtsVoiceActivity
import com.zm.cj.ui.settings.tts.volume.TtsVolumeActivity
import com.zm.cj.ui.settings.useTencent
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import storage.UserSettings2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TtsSettingsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10002)

    /**
     * 1300 ms covers the 1200 ms delay before the confirmation is spoken, with 100 ms to spare.
     */
    private fun afterRebuild() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))

    /** Waits for the new engine to replace App's old one; the screens speak 1200 ms after rebuilding it. */
    private fun rebuilt(before: ITtsEngine) {
        // The check compares identity, not class, because a rebuild with the same engine type
        // still yields a new object.
        idleUntil { App.instance.ttsEngine !== before }
        afterRebuild()
    }

    @Test
    fun theSystemEngineOffersSpeedButNoVoices() {
        val tts = open<TtsSettingsActivity>("语音设置", 31)
        spoken("语音引擎")
        tts.doubleTap()
        // The engine tile is first and always opens its screen.
        assertEquals(EngineActivity::class.java.name, tts.next()!!.component!!.className)
        tts.swipe("右")
        spoken("发音人")
        tts.doubleTap()
        // With the system engine, the voice tile only speaks a notice and starts nothing, so
        // next() returns null.
        spoken("系统语音引擎无可选语音包")
        assertNull(tts.next())
        // Two right swipes from the voice tile pass the speed tile and reach volume, which under
        // the system engine also only speaks a notice.
        tts.swipe("右", "右")
        spoken("音量")
        tts.doubleTap()
        spoken("系统语音引擎请通过物理按键设置音量大小")
        // One left swipe returns to the speed tile, whose screen opens with id 37.
        tts.swipe("左")
        tts.doubleTap()
        assertEquals(37, tts.next()!!.getIntExtra("id", 0))
    }

    @Test
    fun choosingTheTencentEngineIsSavedAndSpeaksWithIt() {
        val engine = open<EngineActivity>("语音引擎", 35)
        spoken("系统语音引擎")
        // Choosing the engine already in use saves nothing and rebuilds no engine.
        val system = ShadowTextToSpeech.getLastTextToSpeechInstance()
        engine.doubleTap()
        // The real sleep and the looper run give a rebuild time to happen. If no new TextToSpeech
        // instance appears, no engine was rebuilt.
        Thread.sleep(300)
        afterRebuild()
        assertSame(system, ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.swipe("右")
        spoken("腾讯语音引擎")
        val before = App.instance.ttsEngine
        engine.doubleTap()
        rebuilt(before)
        tencentSpoke("切换到腾讯语音引擎")
        // The server stores the engine under "voice" as "1", the same value that useTencent writes
        // to UserSettings2.ttsEngine.
        assertEquals("1", rule.server.setting(10002, "voice"))
        open<EngineActivity>("语音引擎", 35)
        tencentSpoke("腾讯语音引擎")
        // Once Tencent is the engine, the voice tile opens TtsVoiceActivity instead of speaking
        // the notice.
        val tts = open<TtsSettingsActivity>("语音设置", 31)
        tencentSpoke("语音引擎")
        tts.swipe("右")
        tts.doubleTap()
        assertEquals(TtsVoiceActivity::class.java.name, tts.next()!!.component!!.className)
    }

    @Test
    fun aTencentVoiceIsSavedAndUsed() {
        useTencent()
        val voice = open<TtsVoiceActivity>("发音人", 36)
        tencentSpoke("智逍遥阅读男声")
        voice.swipe("右")
        tencentSpoke("智瑜情感女声")
        val before = App.instance.ttsEngine
        voice.doubleTap()
        rebuilt(before)
        // The second voice has code 1001. The server keeps it as the string "1001", and the
        // controller's voiceType holds it as an Int.
        assertEquals("1001", rule.server.setting(10002, "voiceCode"))
        tencentSpoke("切换到智瑜情感女声")
        assertEquals(1001, tencentSetting("voiceType"))
        open<TtsVoiceActivity>("发音人", 36)
        tencentSpoke("智瑜情感女声")
    }

    @Test
    fun everyTencentVolumeLevelCanBeChosen() {
        UserSettings2.ttsTencentVolume = 8f
        useTencent()
        val volume = open<TtsVolumeActivity>("音量", 38)
        tencentSpoke("80%音量")
        // Volume 8 is spoken as 80%. Seven left swipes give 8 − 7 = 1, spoken as 10%, so each step
        // is 10% and the value saved is 1.
        volume.swipe("左", "左", "左", "左", "左", "左", "左")
        tencentSpoke("10%音量")
        val before = App.instance.ttsEngine
        volume.doubleTap()
        rebuilt(before)
        assertEquals(1f, UserSettings2.ttsTencentVolume)
        // The volume must come back exactly, so the tolerance is zero.
        assertEquals(1.0, rule.server.setting(10002, "voiceVolume")!!.toDouble(), 0.0)
        tencentSpoke("切换到10%音量")
        assertEquals(1f, tencentSetting("volume"))
    }

    @Test
    fun theSystemSpeedIsSavedAndRateTheNewEngine() {
        val speed = open<TtsSpeedActivity>("语速", 37)
        spoken("2倍速")
        // One left swipe from the system speed 2 reaches 1.5.
        speed.swipe("左")
        spoken("1.5倍速")
        speed.doubleTap()
        idleUntil { UserSettings2.ttsSystemSpeed == 1.5f }
        assertEquals("1.5", rule.server.setting(10002, "speed"))
        // The new system engine is swapped in once TextToSpeech reports it is ready.
        val before = App.instance.ttsEngine
        // The test reports success to the newest TextToSpeech's init listener itself. Only after
        // that can rebuilt see a new engine.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        rebuilt(before)
        spoken("切换到1.5倍速")
        val params = TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }
            .get(ShadowTextToSpeech.getLastTextToSpeechInstance()) as android.os.Bundle
        // TextToSpeech keeps the rate as the speed times 100, so 1.5 is stored as 150.
        assertEquals(150, params.getInt("rate"))
        open<TtsSpeedActivity>("语速", 37)
        spoken("1.5倍速")
    }

    @Test
    fun theTencentEngineHasItsOwnSpeeds() {
        useTencent()
        val speed = open<TtsSpeedActivity>("语速", 37)
        tencentSpoke("1倍速")
        speed.swipe("右")
        tencentSpoke("1.2倍速")
        val before = App.instance.ttsEngine
        speed.doubleTap()
        rebuilt(before)
        // Each engine keeps its own speed: choosing 1.2 for Tencent leaves ttsSystemSpeed at 2.
        // The server's single "speed" field takes the latest choice, "1.2".
        assertEquals(1.2f, UserSettings2.ttsTencentSpeed)
        assertEquals(2f, UserSettings2.ttsSystemSpeed)
        assertEquals("1.2", rule.server.setting(10002, "speed"))
        tencentSpoke("切换到1.2倍速")
        assertEquals(1.2f, tencentSetting("speed"))
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val tts = open<TtsSettingsActivity>("语音设置", 31)
        // The menu itself must lead to login without any action.
        tts.leadsToLogin()
        // Each choice screen sends the user to login when saving a different choice.
        for (screen in listOf(open<EngineActivity>("语音引擎", 35), open<TtsVoiceActivity>("发音人", 36),
                open<TtsSpeedActivity>("语速", 37), open<TtsVolumeActivity>("音量", 38))) {
            // A right swipe moves off the current choice, so that confirming counts as a change
            // that has to be saved.
            screen.swipe("右")
            screen.doubleTap()
            screen.leadsToLogin()
        }
    }
}
