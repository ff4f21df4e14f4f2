package com.lanrenia.baselib.bean

/**
 * 本周任务信息
 */
data class AnchorGradeTaskBean(
    val growthTaskList: List<WeeklyTask>? = null,
    val totalScore: Int? = null,
    val weekCode: String? = null,
    val weeklyTaskImg: String? = null,
    val mustTaskImg: String? = null,
    val weeklyTaskList: List<WeeklyTask>? = null
)
