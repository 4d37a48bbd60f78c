package com.zm.cj.model

/**
 * @Description: 游戏详情
 *
 */

data class GameInfoData(val backgroundMusic: String, val footstepMusic: String, val isClue: Boolean,
                        val playMusic: PlayMusic, val stepNumber: Int, val whether: Boolean,
                        val clue: ClueData,//线索详情
                        val invalidMusic: String,
                        val noEnterMusic: String,)
