/*
 * Holds the game screen's state as data-binding observables and fills them from three network
 * calls made through DataService. Each call runs on an IO thread and delivers its result on the
 * main thread. getGameInfo loads the audio URLs, the step threshold and the clue settings.
 * getTopic then sends clueId to fetch a question, its countdown audio and its answer options, and
 * reportAnswer sends questionId with the chosen answer to get the conclusion and the ending.
 * getTopic therefore depends on clueId from getGameInfo, and reportAnswer depends on questionId
 * from getTopic; the last two announce success on events as "question" and "answer".
 */
package com.zm.cj.ui.game

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zm.cj.base.BaseViewModel
import com.zm.cj.base.EventSender
import com.zm.cj.model.AnswerClueListData
import com.zm.cj.model.DataService

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import logging.Logger

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import kotlin.Pair

class GameViewModel : BaseViewModel() {

    /**
     * Plain Int rather than an observable, so changing it does not notify any binding.
     */
    var footCount = 0

    /**
     * 事件通信对象
     */
    val events = PublishSubject.create<Pair<String, String>>()

    //背景音乐地址
    val backgroundMusicUrl = ObservableField<String>()
    //播放声音地址
    val soundMusicUrl1 = ObservableField<String>()
    val soundMusicUrl2 = ObservableField<String>()
    val soundMusicUrl3 = ObservableField<String>()
    val soundMusicUrl4 = ObservableField<String>()
    //无效提示音地址
    val invalidMusic = ObservableField<String>()
    //脚步声地址
    val footUrl = ObservableField<String>()
    /**
     * Starts as true and keeps that value until a successful getGameInfo overwrites it.
     */
    val whether = ObservableBoolean(true)
    //未到指定区域提示音
    val noEnterMusic = ObservableField<String>()
    //脚步走走多少临界值
    val stepNumber = ObservableInt(0)


    //搜证配置
    //搜证台词
    val clue = ObservableField<String>()
    //搜证模式id
    val clueId = ObservableInt(-1)
    //是否是搜证模式
    val isClue = ObservableBoolean(false)
    val isStartTag = ObservableBoolean(false)
    //是否启动qaq模式
    val answerMode = ObservableBoolean(false)
    //答案是否可提交
    val canCommit = ObservableBoolean(false)
    val canDoubleClick = ObservableBoolean(false)


    //选项区域
    //选项音乐
    val optionsMusic = ObservableField<String>()
    //问题内容
    val topicContent = ObservableField<String>()
    //问题ID
    val questionId = ObservableInt(-1)

    /**
     * The countdown value and the three time/URL pairs are all filled together by getTopic, from
     * the question and from countdownMusicList entries url1 to url3.
     */
    val countdown = ObservableInt(0)
    val countdownTime1 = ObservableInt(0)
    val countdownUrl1 = ObservableField<String>()
    val countdownTime2 = ObservableInt(0)
    val countdownUrl2 = ObservableField<String>()
    val countdownTime3 = ObservableInt(0)
    val countdownUrl3 = ObservableField<String>()

    /**
     * getTopic replaces the whole contents on each successful response, so the list only ever
     * holds the current question's options.
     */
    val answerList = ObservableArrayList<AnswerClueListData>()
    /**
     * Holds the largest stepNumber among the current answers, and stays 0 when the answer list is
     * empty.
     */
    val maxAnswerIndex = ObservableInt(0)


    val selectAnswer = ObservableField<AnswerClueListData>()


    //结论
    val hymieFields = ObservableField<String>()


    //结局
    val isFinally = ObservableBoolean(false)
    //结局音乐
    val resultMusic = ObservableField<String>()

    /**
     * 获取游戏基础信息
     */
    fun getGameInfo() {
        // Keeping the subscription in disposables lets it be disposed together with the view
        // model; observing on the main thread means the observable setters below run on the UI
        // thread.
        disposables.add(
            DataService.getGameInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.e(it.toString())
                    // Only code 200 with non-null data updates the fields; any other response is
                    // logged and leaves the previous values in place.
                    if (it.code == 200 && it.data != null) {
                        whether.set(it.data.whether)
                        noEnterMusic.set(it.data.noEnterMusic)
                        isClue.set(it.data.isClue)
                        invalidMusic.set(it.data.invalidMusic)
                        backgroundMusicUrl.set(it.data.backgroundMusic)
                        footUrl.set(it.data.footstepMusic)
                        soundMusicUrl1.set(it.data.playMusic.playMusic1)
                        soundMusicUrl2.set(it.data.playMusic.playMusic2)
                        soundMusicUrl3.set(it.data.playMusic.playMusic3)
                        soundMusicUrl4.set(it.data.playMusic.playMusic4)
                        stepNumber.set(it.data.stepNumber)
                        clue.set(it.data.clue.clue)
                        clueId.set(it.data.clue.id)
                    }
                }, {
                    // A failure is only logged, so no field changes and nothing is sent on events.
                    Logger.exception(it)
                })
        )
    }

    /**
     * 获取问题数据
     */
    fun getTopic() {
        // Builds a body such as {"id":12} when clueId is 12; it sends -1 if getGameInfo has not
        // yet succeeded.
        val json = JSONObject()
        json.put("id", clueId.get())
        Logger.e("request body is $json")
        val bodyQuest = RequestBody.create(
            MediaType.parse("application/json"), json.toString()
        )

        disposables.add(
            DataService.getTopic(bodyQuest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    Logger.e(it.toString())
                    if (it.code == 200 && it.data != null) {
                        optionsMusic.set(it.data.optionsMusic)
                        topicContent.set(it.data.question.content)
                        questionId.set(it.data.question.id)

                        countdown.set(it.data.question.countdown)
                        countdownTime1.set(it.data.countdownMusicList.url1.time)
                        countdownUrl1.set(it.data.countdownMusicList.url1.url)
                        countdownTime2.set(it.data.countdownMusicList.url2.time)
                        countdownUrl2.set(it.data.countdownMusicList.url2.url)
                        countdownTime3.set(it.data.countdownMusicList.url3.time)
                        countdownUrl3.set(it.data.countdownMusicList.url3.url)

                        // Clearing before addAll drops the previous question's options, and the
                        // observable list notifies bindings of both changes.
                        answerList.clear()
                        answerList.addAll(it.data.answerClueList)
                        //找答案步数最大值
                        maxAnswerIndex.set(0)
                        it.data.answerClueList.forEach { data ->
                            if (maxAnswerIndex.get() < data.stepNumber) {
                                // This only raises the value after it is reset to 0 above, so
                                // answers at steps 3, 7 and 5 leave it at 7, and a later question
                                // with smaller steps gets its own maximum.
                                maxAnswerIndex.set(data.stepNumber)
                            }
                        }
                        // Sent only after every field is set, so a listener that reads the
                        // observables on "question" sees the new question.
                        EventSender.send("question", "", events)
                    }
                }, {
                    Logger.exception(it)
                })
        )
    }


    /**
     * 提交选择答案
     */
    fun reportAnswer(answer: Int) {
        val json = JSONObject()
        // Builds a body such as {"id":5,"answer":2} for question 5 and answer 2; the id is -1 if
        // no topic has loaded.
        json.put("id", questionId.get())
        json.put("answer", answer)
        Logger.e("request body is $json")
        val bodyQuest = RequestBody.create(
            MediaType.parse("application/json"), json.toString()
        )

        disposables.add(
            DataService.reportAnswer(bodyQuest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    Logger.e(it.toString())
                    if (it.code == 200 && it.data != null) {
                        hymieFields.set(it.data.hymieFields)
                        // isFinally and resultMusic come from the same response as the conclusion,
                        // so all three change together before the event fires.
                        isFinally.set(it.data.isFinally)
                        resultMusic.set(it.data.resultMusic)
                        // Listeners receive "answer" only on success; an error or a non-200 code
                        // sends no event.
                        EventSender.send("answer", "", events)
                    }
                }, {
                    // Errors are logged without changing the conclusion or ending fields.
                    Logger.exception(it)
                })
        )
    }
}
