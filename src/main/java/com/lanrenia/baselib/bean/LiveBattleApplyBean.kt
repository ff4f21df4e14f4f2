/*
 * Immutable holder pairing a type string with a room code string.
 */
package com.lanrenia.baselib.bean

data class LiveBattleApplyBean(
    val type: String,
    val roomCode: String
)
