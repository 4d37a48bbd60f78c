/*
 * Runs an audio-only escape-room quiz driven by gestures on a particle view. Each gesture plays
 * sounds, speaks clues or options, or advances a step counter. Double taps pick clues and submit
 * answers. The activity reads and writes observable flags on GameViewModel (isStartTag,
 * answerMode, canDoubleClick, canCommit, selectAnswer, footCount), which together form a small
 * state machine, and it reacts to the view model's event stream for questions, speech and answer
 * results. A countdown plays warning sounds at chosen seconds and reports an answer when it runs
 * out. Around most speech and playback the particle view is closed and then reopened in the
 * completion callback.
 */
package com.zm.cj.ui.game

import android.os.Bundle
import com.uber.autodispose.autoDispose
import com.zm.cj.App
import com.zm.cj.R
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.helper.FileUtils
import com.zm.cj.helper.GameBackgroundPlayerUtil
import com.zm.cj.helper.GameDownTimerPlayerUtil
import com.zm.cj.helper.GamePlayerOverListener
import com.zm.cj.helper.GamePlayerUtil
import com.zm.cj.model.AnswerClueListData
import app.databinding.GameBinding
import logging.Logger
import app.core2.CountdownController
import app.core2.CountdownListener

class GameActivity : AppBaseActivity() {

    /**
     * Both are set in onCreate before initViews and bindEvents run, so nothing may touch them
     * earlier; vm is also bound to the layout.
     */
    internal lateinit var binding: GameBinding
    internal lateinit var vm: GameViewModel
    /**
     * One countdown per question: it starts on a question event and is cancelled on an answer
     * event, on the two-finger exit and in onDestroy.
     */
    private val mDownTimer = CountdownController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置充满全屏
        setFitSystemForTheme(false, R.color.transparent)
        binding = GameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 拿到viewmodel
        vm = provider[GameViewModel::class.java]
        binding.viewModel = vm
        //初始化views
        initViews()
        //绑定事件
        bindEvents()
    }

    /**
     * Back is ignored, so the only exits are the left swipe before the game starts and the
     * two-finger down swipe after it.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun initViews() {
        initParticleViews()
        gameStartDes()
        vm.getGameInfo()
        mDownTimer.setListener(object : CountdownListener {
            override fun onCountdownTimerTick(millisUntilFinished: Long) {
                // Integer division floors to whole seconds: 7500 ms left gives 7, which is
                // compared with the view model's three times. The first matching branch wins, so
                // if two times are equal only the earlier sound plays. The third trigger fires one
                // second below countdownTime3.
                val time = (millisUntilFinished / 1000).toInt()
                when (time) {
                    vm.countdownTime1.get() -> playDownTimerUrl(vm.countdownUrl3.get().toString())
                    vm.countdownTime2.get() -> playDownTimerUrl(vm.countdownUrl2.get().toString())
                    vm.countdownTime3.get() - 1 -> playDownTimerUrl(vm.countdownUrl1.get().toString())
                }
            }

            override fun onCountdownTimerFinish() {
                // When time runs out, any warning sound stops, the view closes and 500 is reported
                // as the answer, through the same call a committed double tap makes with the
                // chosen option.
                GameDownTimerPlayerUtil.release()
                binding.particleEffectView.setOpenStatus(false)
                vm.reportAnswer(500)
            }

        })
    }

    override fun onDestroy() {
        // All three player helpers and the countdown are released before super.onDestroy, so no
        // sound or tick is left running from this screen.
        GameBackgroundPlayerUtil.release()
        GamePlayerUtil.release()
        GameDownTimerPlayerUtil.release()
        mDownTimer.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // This call is paired with stopTouchExploration in onResume; together they bracket the
        // time this screen is not in the foreground.
        startTouchExploration()
    }

    override fun onResume() {
        super.onResume()
        stopTouchExploration()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system UI again on every focus change, whether focus is gained or lost.
        hideSystemUI()
    }

    override fun bindEvents() {
        // Each event is a pair of a type string and text. Unknown types are ignored, errors are
        // only logged, and the subscription is disposed with the lifecycle.
        vm.events.autoDispose(bindLifecycle()).subscribe({
            val content = it.second
            when (it.first) {
                "question" -> {
                    // Countdown seconds from the view model are turned into milliseconds. Answer
                    // mode and the view open only after the topic has been spoken, and
                    // canDoubleClick is cleared so a double tap cannot submit before an option is
                    // reached.
                    mDownTimer.startCountdown(vm.countdown.get() * 1000L)
                    speakTTs(vm.topicContent.get().toString()) {
                        binding.particleEffectView.setOpenStatus(true)
                        vm.canDoubleClick.set(false)
                        vm.answerMode.set(true)
                    }
                }
                "speak" -> {
                    speakTTs(content)
                }
                "answer" -> {
                    // The result sound's file name is the part after the last slash, so
                    // a/b/right.mp3 gives right.mp3. Playback starts when the download callback
                    // fires, independent of the speech below.
                    FileUtils.downloadFile(
                        this,
                        vm.resultMusic.get().toString(),
                        vm.resultMusic.get()!!.substring(
                            vm.resultMusic.get()!!.lastIndexOf("/") + 1
                        )
                    ) {
                        App.instance.playSoundWithVolume(
                            it
                        )
                    }
                    // When all questions are done, the summary is spoken and the game returns to
                    // the not-started intro; otherwise the next clue is fetched and play
                    // continues.
                    if (vm.isFinally.get()) {// 全部答完
                        speakTTs(vm.hymieFields.get().toString()) {
                            GamePlayerUtil.release()
                            vm.isStartTag.set(false)
                            gameStartDes()
                        }
                    } else {
                        vm.getGameInfo()
                        binding.particleEffectView.setOpenStatus(true)
                        vm.isStartTag.set(true)
                    }
                    // Both branches reset the answer state, so the next round starts in clue mode
                    // with no selection, a step count of zero and no running countdown.
                    vm.answerMode.set(false)
                    vm.canCommit.set(false)
                    vm.canDoubleClick.set(false)
                    vm.selectAnswer.set(null)
                    vm.footCount = 0
                    mDownTimer.cancel()
                    GameDownTimerPlayerUtil.release()
                }
            }
        }, { Logger.error(it) })

    }

    private fun initParticleViews() {
        // Each gesture string is handled one way before the game starts (isStartTag false) and
        // another way after; once started, every single-finger swipe is just a step through
        // userMove.
        binding.particleEffectView.setActionListener { gesture, x, y ->
            when (gesture) {
                // 单指下滑
                "下" -> if (!vm.isStartTag.get())
                    gameStartDes()
                else userMove()
                // 单指上滑
                "上" -> if (!vm.isStartTag.get()) {
                    binding.particleEffectView.setOpenStatus(false)
                    speakTTs("在船讲密室里，单指上下左右滑动可以移动寻找线索和答案，单指双击确认选中的线索和答案，双指下滑退出游戏，注意船讲密室每天只可以进行45道答题，答对奖励10海米，答错扣除20海米。") {
                        binding.particleEffectView.setOpenStatus(true)
                    }
                } else userMove()
                // 单指左滑
                "左" -> if (!vm.isStartTag.get())
                //未开始时直接退出
                    finish()
                else userMove()
                // 单指右滑
                "右" -> if (!vm.isStartTag.get()) {
                    // Only an unlocked room starts the game. isStartTag is set at once and
                    // background music starts, then four sound files play one after another
                    // through nested completion callbacks before the start phrase is spoken and
                    // the view reopens.
                    if (vm.whether.get()) {//已经解锁房间
                        vm.isStartTag.set(true)
                        binding.particleEffectView.setOpenStatus(false)
                        GameBackgroundPlayerUtil.initMedia(this, vm.backgroundMusicUrl.get().toString())
                        playFile(vm.soundMusicUrl1.get().toString()) {
                            playFile(vm.soundMusicUrl2.get().toString()) {
                                playFile(vm.soundMusicUrl3.get().toString()) {
                                    playFile(vm.soundMusicUrl4.get().toString()) {
                                        speakTTs("探秘开始") {
                                            binding.particleEffectView.setOpenStatus(true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        binding.particleEffectView.setOpenStatus(false)
                        playFile(vm.noEnterMusic.get().toString()) {
                            binding.particleEffectView.setOpenStatus(true)
                        }
                    }
                } else userMove()
                "双下" -> {
                    // The exit releases the players and the countdown explicitly before finish,
                    // ahead of onDestroy doing the same.
                    if (vm.isStartTag.get()) {//已开始
                        GameBackgroundPlayerUtil.release()
                        GamePlayerUtil.release()
                        GameDownTimerPlayerUtil.release()
                        mDownTimer.cancel()
                        finish()
                    } else gameStartDes()
                }
                "单指双击" -> {
                    if (!vm.isStartTag.get()) {
                        gameStartDes()
                        return@setActionListener
                    }
                    if (!vm.answerMode.get()) { //是否是答题模式
                        //移动线索模式
                        if (vm.canDoubleClick.get()) { // 说明找到了答案线索
                            // A clue spot asks the view model for the topic. A non-clue spot plays
                            // the invalid sound, fetches new game info and restarts step counting
                            // from zero.
                            if (vm.isClue.get()) { //是否找到的是线索
                                binding.particleEffectView.setOpenStatus(false)
                                vm.getTopic()
                            } else {
                                binding.particleEffectView.setOpenStatus(false)
                                playFile(vm.invalidMusic.get().toString()) {
                                    vm.getGameInfo()
                                    binding.particleEffectView.setOpenStatus(true)
                                    vm.footCount = 0
                                }
                            }
                        } else {
                            binding.particleEffectView.setOpenStatus(false)
                            speakTTs("这里什么都没有，不要乱选哦") {
                                binding.particleEffectView.setOpenStatus(true)
                            }
                        }
                    } else {
                        //答题模式
                        if (vm.canDoubleClick.get()) { // 说明找到了答案
                            // Submitting takes two double taps on the same option. The first plays
                            // and speaks the option and sets canCommit; the second reports its
                            // answer. An option E is spoken as invalid and does not set canCommit
                            // here, so a second tap cannot submit it.
                            if (vm.canCommit.get()) {// 是否点击过这个选项一次
                                // 进行提交操作
                                if (vm.selectAnswer.get() == null)
                                    return@setActionListener
                                binding.particleEffectView.setOpenStatus(false)
                                vm.reportAnswer(vm.selectAnswer.get()!!.answer)
                            } else {
                                if (vm.selectAnswer.get() == null)
                                    return@setActionListener
                                binding.particleEffectView.setOpenStatus(false)
                                FileUtils.downloadFile(
                                    this,
                                    vm.optionsMusic.get().toString(),
                                    vm.optionsMusic.get()!!.substring(
                                        vm.optionsMusic.get()!!.lastIndexOf("/") + 1
                                    )
                                ) {
                                    App.instance.playSoundWithVolume(it)
                                }
                                speakTTs(if (vm.selectAnswer.get()!!.options == "E") "他是个无效答案哦，请继续寻找吧" else vm.selectAnswer.get()!!.options) {
                                    binding.particleEffectView.setOpenStatus(true)
                                    if (vm.selectAnswer.get()!!.options != "E")
                                        vm.canCommit.set(true)
                                }
                            }
                        } else {
                            // A double tap away from any option still plays the option sound
                            // before saying that nothing is here.
                            binding.particleEffectView.setOpenStatus(false)
                            FileUtils.downloadFile(
                                this,
                                vm.optionsMusic.get().toString(),
                                vm.optionsMusic.get()!!.substring(
                                    vm.optionsMusic.get()!!.lastIndexOf("/") + 1
                                )
                            ) {
                                App.instance.playSoundWithVolume(it)
                            }
                            speakTTs("这里什么都没有，不要乱选哦") {
                                binding.particleEffectView.setOpenStatus(true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun playDownTimerUrl(
        music: String
    ) {
        // The previous warning sound is released first, so a new warning replaces the old one
        // instead of overlapping it.
        GameDownTimerPlayerUtil.release()
        val musicPath =
            music.substring(music.lastIndexOf("/") + 1)
        FileUtils.downloadFile(
            this, music, musicPath
        ) {
            // The player reads cacheDir/<name>, so this relies on downloadFile storing the file
            // there under the name passed in.
            GameDownTimerPlayerUtil.initMedia(
                this, cacheDir.toString() + "/" + musicPath
            )
        }
    }

    /**
     * Callers chain sounds by calling playFile again from the listener. The listener is attached
     * after initMedia inside the download callback.
     */
    internal fun playFile(
        fileName: String, listener: GamePlayerOverListener
    ) {
        binding.particleEffectView.setOpenStatus(false)
        val musicPath = fileName.substring(fileName.lastIndexOf("/") + 1)
        FileUtils.downloadFile(
            this, fileName, musicPath
        ) {
            GamePlayerUtil.initMedia(
                this, cacheDir.toString() + "/" + musicPath
            )
            GamePlayerUtil.setMediaOverListener(listener)
        }
    }

    private fun userMove() {
        // Every move counts a step and plays a footstep, even when no clue or option is found.
        vm.footCount++ // 移动一步
        // 播放一个 脚步声
        FileUtils.downloadFile(
            this, vm.footUrl.get()!!,
            vm.footUrl.get()!!.substring(vm.footUrl.get()!!.lastIndexOf("/") + 1)
        ) {
            App.instance.playSoundWithVolume(it)
        }
        // 上一次还是寻找线索这一次又移动了不移动说明这就是不想看线索直接往下走了
        if (!vm.answerMode.get()) {
            // Moving on after a clue was found but not taken discards that clue: steps restart at
            // zero and fresh game info is fetched.
            if (vm.canDoubleClick.get()) {
                vm.footCount = 0
                vm.getGameInfo()
                vm.canDoubleClick.set(false)
                Logger.e("-------------遇到题目线索后移动走啦")
            }
        }

        // 上一次又是查看了答案选项又移动了不点击说明不想选答案想继续找线索
        if (vm.answerMode.get()) {
            // Moving after hearing an option cancels the pending commit, so the next double tap
            // needs a newly reached option first.
            if (vm.canCommit.get()) {
                vm.canDoubleClick.set(false)
                vm.canCommit.set(false)
                Logger.e("-------------遇到选项线索后查看了内容又移动走啦")
            }
        }
        val answer: () -> Unit
        var clue = ""
        if (vm.answerMode.get()) {
            // 判断这一次是否有答案线索
            var matched: AnswerClueListData? = null
            Logger.e("----- ${vm.footCount}   --------答题模式移动  --- ${vm.answerList.size}")
            binding.particleEffectView.setOpenStatus(false)
            vm.selectAnswer.set(null)
            // Finds the first answer whose stepNumber equals footCount. While walking past
            // non-matching entries, footCount wraps: with maxAnswerIndex 3, reaching step 9 (above
            // 3 + 5) resets it to 0. canDoubleClick is cleared for every entry passed over.
            for (data in vm.answerList) {
                if (vm.footCount == data.stepNumber) {
                    matched = data
                    break
                }
                if (vm.footCount > vm.maxAnswerIndex.get() + 5) {
                    vm.footCount = 0
                }
                // On a match the view stays closed until the clue has been spoken.
                vm.canDoubleClick.set(false)
            }
            // 无答案
            val data = matched ?: run {
                // With no option at this step, nothing is spoken; the view reopens only when the
                // list has entries.
                if (vm.answerList.isNotEmpty()) binding.particleEffectView.setOpenStatus(true)
                return
            }
            // Runs after the option clue is spoken: it reopens the view and makes this option
            // selectable by double tap.
            answer = {
                binding.particleEffectView.setOpenStatus(true)
                vm.canDoubleClick.set(true)
                vm.selectAnswer.set(data)
            }
            clue = data.answerClue
        } else {
            Logger.e("-------------线索模式移动")
            // 线索模式 上一次是寻找线索模式
            if (vm.footCount == vm.stepNumber.get()) {
                // 到了线索步数
                binding.particleEffectView.setOpenStatus(false)
                clue = vm.clue.get().toString()
                // 找到了线索
                answer = {
                    binding.particleEffectView.setOpenStatus(true)
                    vm.footCount = 0
                    vm.canDoubleClick.set(true)
                }
            } else {
                return
            }
        }
        // Both modes reach this line only with a clue text and a completion, and the completion
        // runs after the speech ends.
        speakTTs(clue, answer)

    }

    internal fun gameStartDes() {
        // The intro is used on first start, after the final answer, and for several gestures made
        // before the game begins; the view stays closed while it is spoken.
        binding.particleEffectView.setOpenStatus(false)
        speakTTs("欢迎进入船讲密室，上滑打开玩法介绍，右滑进入游戏，左滑退出") {
            binding.particleEffectView.setOpenStatus(true)
        }
    }
}
