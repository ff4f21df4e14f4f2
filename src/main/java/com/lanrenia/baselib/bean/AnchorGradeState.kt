/*
 * Pairs a State with its TodayData; both are required.
 */
package com.lanrenia.baselib.bean

data class AnchorGradeState(
    val state: State,
    val todayData: TodayData
)
