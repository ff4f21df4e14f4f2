/*
 * Immutable task entry where every field is nullable and defaults to null, so any subset may be
 * supplied.
 */
package com.lanrenia.baselib.bean

data class WeeklyTask(
    val content: String? = null,
    val finishStatus: Int? = null,
    val icon: String? = null,
    val metricType: Int? = null,
    val progress: Int? = null,
    val recordId: String? = null,
    val score: Int? = null,
    val scoreLimit: Int? = null,
    val settleStatus: Int? = null,
    val targetValue: Int? = null,
    val progressValue: Double? = null,
    val taskId: Int? = null,
    val taskType: Int? = null,
    val unitScore: Int? = null,
    val unitValue: Double? = null
)
