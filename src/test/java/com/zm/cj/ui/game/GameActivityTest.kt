/*
 * Plays the audio game through its gesture listener rather than touch events. gesture reads
 * ParticleEffectView's private actionListener by reflection and calls it with a gesture name; open
 * reads the activity's private vm field the same way. Progress is observed through the view
 * model's observable fields and the lines ShadowTextToSpeech records. rule.server.balance(user, 3)
 * shows what the server books for right and wrong answers. Each test signs in a different user
 * (10001, 10002, 10003).
 */
package com.zm.cj.ui.game

import android.os.Looper
import app.databinding.GameBinding
import com.zm.cj.ServerRule
import com.zm.cj.idleUntil
import com.zm.cj.ui.shop.binding
import com.zm.cj.ui.shop.signIn
import com.zm.cj.widget.ParticleEffectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val rule = ServerRule()
    }

    private lateinit var activity: GameActivity
    private lateinit var vm: GameViewModel

    /** The players get a minute-long sound for each file (Robolectric's player plays nothing itself). */
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

    /** Opens the game as the menu does (id 58: no extras) and waits for the room's info. */
    private fun open(user: Int) {
        signIn(rule.server, user)
        activity = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        // Reflection reaches the private vm. Waiting until clueId is no longer -1 puts every later
        // gesture after the room's info has loaded.
        vm = GameActivity::class.java.getDeclaredField("vm").apply { isAccessible = true }.get(activity) as GameViewModel
        idleUntil { vm.clueId.get() != -1 }
    }

    /** Calls the gesture listener the screen set on its pad, with the name its `when` matches. */
    @Suppress("UNCHECKED_CAST")
    private fun gesture(name: String) {
        // The cast matches the listener's (String, Float, Float) -> Unit type. Both floats are
        // passed as 0.
        val f = ParticleEffectView::class.java.getDeclaredField("actionListener").apply { isAccessible = true }
        (f.get(activity.binding<GameBinding>().particleEffectView) as (String, Float, Float) -> Unit)(name, 0f, 0f)
    }

    /** Waits until the app has spoken [text] (a later line may already follow it). */
    private fun said(text: String) = idleUntil {
        // spokenTextList keeps every line spoken so far, so the check still passes after later
        // lines. A null instance means nothing has been spoken yet.
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { text in shadowOf(it).spokenTextList } == true
    }

    /** Walks down to the clue, double-taps it and waits until the question has been read. */
    private fun enterAndFindTheQuestion() {
        gesture("右")
        assertTrue(vm.isStartTag.get())
        // One 下 per step brings the player onto the clue.
        repeat(vm.stepNumber.get()) { gesture("下") }
        said(vm.clue.get()!!)
        idleUntil { vm.canDoubleClick.get() }
        gesture("单指双击")
        idleUntil { vm.answerMode.get() }
    }

    /** Walks until the option [label] is underfoot, then double-taps it twice to confirm. */
    private fun answer(label: String) {
        val target = vm.answerList.first { it.options.startsWith(label) }
        // Steps 下 until the target option is selected. On a step where no option has stepNumber
        // equal to footCount, continue skips the wait; otherwise it waits for selectAnswer to
        // follow the foot.
        while (vm.selectAnswer.get() != target) {
            gesture("下")
            val here = vm.answerList.firstOrNull { it.stepNumber == vm.footCount } ?: continue
            idleUntil { vm.selectAnswer.get() == here }
        }
        // The first double-tap selects the option and speaks it. The second, once canCommit is
        // set, submits it.
        gesture("单指双击")
        said(vm.selectAnswer.get()!!.options)
        idleUntil { vm.canCommit.get() }
        gesture("单指双击")
    }

    @Test
    fun aRoundOfTwoQuestionsPaysTheRightAnswerAndChargesTheWrongOne() {
        open(10001)
        said("欢迎进入船讲密室，上滑打开玩法介绍，右滑进入游戏，左滑退出")
        // Trace: the first B is right (+10) and the second B is wrong (−20). The balance therefore
        // ends at before − 10, matching the spoken 今日海米收益-10.
        val before = rule.server.balance(10001, 3)
        gesture("右")
        // A double-tap before reaching the clue only speaks the 这里什么都没有 warning.
        gesture("单指双击")
        said("这里什么都没有，不要乱选哦")
        repeat(vm.stepNumber.get()) { gesture("下") }
        said("墙上挂着一张旧海图")
        idleUntil { vm.canDoubleClick.get() }
        gesture("单指双击")
        said("海图上一共标出了几座岛屿？")
        idleUntil { vm.answerMode.get() }
        answer("B")
        idleUntil { rule.server.balance(10001, 3) == before + 10 }
        idleUntil { vm.clue.get() == "桌上放着一只罗盘" && !vm.answerMode.get() }
        repeat(vm.stepNumber.get()) { gesture("下") }
        said("桌上放着一只罗盘")
        idleUntil { vm.canDoubleClick.get() }
        gesture("单指双击")
        idleUntil { vm.answerMode.get() }
        answer("B")
        said("回答错误，扣除20海米，罗盘的指针指向北方。本轮答题结束，今日海米收益-10")
        assertEquals(before - 10, rule.server.balance(10001, 3))
        idleUntil { !vm.isStartTag.get() }
    }

    @Test
    fun whenTheTimerRunsOutTheQuestionCountsAsWrong() {
        open(10002)
        val before = rule.server.balance(10002, 3)
        enterAndFindTheQuestion()
        // Advances the main looper one second past countdown so the timer fires with no answer
        // given. The server then books −20, the same as a wrong answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(vm.countdown.get() + 1L))
        idleUntil { rule.server.balance(10002, 3) == before - 20 }
        idleUntil { !vm.answerMode.get() }
    }

    @Test
    fun leftLeavesOnlyBeforeTheGameStartsAndTwoFingersDownLeavesAfter() {
        open(10003)
        gesture("上")
        said("在船讲密室里，单指上下左右滑动可以移动寻找线索和答案，单指双击确认选中的线索和答案，双指下滑退出游戏，注意船讲密室每天只可以进行45道答题，答对奖励10海米，答错扣除20海米。")
        // Before 右 starts the game, 双下 must not close the screen. Once started, neither 左 nor back
        // closes it, but 双下 does.
        gesture("双下")
        assertFalse(activity.isFinishing)
        gesture("右")
        gesture("左")
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        gesture("双下")
        assertTrue(activity.isFinishing)
        // A fresh open shows that 左 closes the screen before the game starts.
        open(10003)
        gesture("左")
        assertTrue(activity.isFinishing)
    }
}
