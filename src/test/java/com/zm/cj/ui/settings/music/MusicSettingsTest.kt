/*
 * Exercises the sound settings menu and its shared detail screen for seed user 10002. Each tile
 * opens that detail screen with its own id and title. The scene music mode and both volumes are
 * then written to UserSettings2 and to the server rule, where they are read back as strings.
 * Volumes are stored as fractions but spoken as steps from 1 to 10, and an empty authorization
 * leads to login.
 */
package com.zm.cj.ui.settings.music

import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.leadsToLogin
import com.zm.cj.ui.settings.doubleTap
import com.zm.cj.ui.settings.next
import com.zm.cj.ui.settings.open
import com.zm.cj.ui.settings.swipe
import com.zm.cj.ui.settings.music.details.MusicDetailsActivity
import com.zm.cj.ui.shop.signIn
import com.zm.cj.ui.shop.spoken
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.UserSettings2

@RunWith(RobolectricTestRunner::class)
class MusicSettingsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    @Before
    fun login() = signIn(rule.server, 10002)

    @Test
    fun eachSoundSettingOpensItsChoices() {
        val sound = open<MusicSettingsActivity>("声音设置", 32)
        spoken("场景音乐")
        // Ids 41, 42 and 43 all start MusicDetailsActivity, so the id and title extras alone tell
        // the screen which setting it edits.
        for ((name, id) in listOf("场景音乐" to 41, "背景音乐音量" to 42, "音效音量" to 43)) {
            if (id != 41) sound.swipe("右").also { spoken(name) }
            sound.doubleTap()
            val next = sound.next()!!
            assertEquals(MusicDetailsActivity::class.java.name, next.component!!.className)
            assertEquals(id, next.getIntExtra("id", 0))
            assertEquals(name, next.getStringExtra("title"))
        }
    }

    /** 关闭音乐 is saved as the mode the players read as no music (4), and read back. */
    @Test
    fun theSceneMusicModeIsSavedAndReadBack() {
        // The mode the map read from the server when the user came in (seed: 1).
        UserSettings2.backgroundMusicType = 1
        val mode = open<MusicDetailsActivity>("场景音乐", 41)
        spoken("场景音乐与背景音乐")
        // Starting from mode 1, a single left swipe lands on 关闭音乐. The test relies on that order
        // of choices.
        mode.swipe("左")
        spoken("关闭音乐")
        mode.doubleTap()
        spoken("切换到关闭音乐")
        assertEquals("4", rule.server.setting(10002, "sceneMusicSwitching"))
        assertEquals(4, UserSettings2.backgroundMusicType)
        // On reopening, the first thing spoken must be the saved choice, which shows the screen
        // reads the mode back from UserSettings2.
        open<MusicDetailsActivity>("场景音乐", 41)
        spoken("关闭音乐")
    }

    @Test
    fun volumesRunFromOneToTenAndWrap() {
        // 0.5 is announced as step 5, and one right swipe gives 6. That step is saved as 0.6 both
        // locally and on the server. The server value comes back as a string, so it is compared as
        // a double within 1e-6.
        UserSettings2.backgroundMusicVolume = 0.5f
        val music = open<MusicDetailsActivity>("背景音乐音量", 42)
        spoken("进入背景音乐音量页5")
        music.swipe("右")
        spoken("6")
        music.doubleTap()
        spoken("切换到6")
        assertEquals(0.6f, UserSettings2.backgroundMusicVolume)
        assertEquals(0.6, rule.server.setting(10002, "sceneAndMusicVolumeSettings")!!.toDouble(), 1e-6)

        UserSettings2.soundVolume = 0.1f
        val effects = open<MusicDetailsActivity>("音效音量", 43)
        spoken("进入音效音量页1")
        // From step 1 a left swipe wraps around to 10, so the saved volume becomes 1.0. The test
        // waits for UserSettings2 to reach that value instead of asserting it at once.
        effects.swipe("左")
        spoken("10")
        effects.doubleTap()
        idleUntil { UserSettings2.soundVolume == 1f }
        assertEquals(1.0, rule.server.setting(10002, "soundEffectVolumeSetting")!!.toDouble(), 1e-6)
    }

    @Test
    fun aLapsedSessionLeadsToLogin() {
        UserSettings2.loginAuthorization = ""
        val sound = open<MusicSettingsActivity>("声音设置", 32)
        sound.leadsToLogin()
    }
}
