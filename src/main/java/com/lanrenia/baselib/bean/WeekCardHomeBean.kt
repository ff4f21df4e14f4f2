/*
 * Immutable holder of a non-null CardX list and three non-null Int fields.
 */
package com.lanrenia.baselib.bean

data class WeekCardHomeBean(
    val cards: List<CardX>,
    val weekCardFragment: Int,
    val weekCardMakeupCard: Int,
    val weekCardMakeupCardReceiveState: Int
)
