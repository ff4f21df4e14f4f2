/*
 * Read-only guide snapshot: permanent-dismiss flag, cycle start timestamp, swipe count and
 * second-shown flag.
 */
package com.lanrenia.baselib.bean

data class GuideState(
    val permanentDismiss: Boolean,
    val cycleStartTs: Long,
    val swipeCount: Int,
    val secondShown: Boolean,
)
