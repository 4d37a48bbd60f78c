package com.zm.cj.model

/**
 * 线索实体类
 *
 * @property clue 线索内容
 * @property id   线索id
 * @property qId  该线索所属的QId
 */
data class ClueData(val clue: String, val id: Int, val qId: Int)
