/*
 * Holds one round's question plus its answer-clue, option-announcement and countdown music.
 */
package com.zm.cj.model

data class GameQuestionData(
    val question: QuestionData,//每回合题目
    val answerClueList: List<AnswerClueListData>,//每回合答案线索音乐
    val optionsMusic: String,//选项播报音乐
    val countdownMusicList: CountdownMusicList,//倒计时音乐列表
)
