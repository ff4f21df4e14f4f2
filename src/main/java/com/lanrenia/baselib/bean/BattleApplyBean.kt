/*
 * Wraps a single non-null room code, and equality compares only that string.
 */
package com.lanrenia.baselib.bean

data class BattleApplyBean(
        val roomCode: String
)
