/*
 * Immutable holder for one integer rank, with a fixed-format toString.
 */
package com.lanrenia.baselib.bean

data class LastWeekUser(
    val weekRank: Int
) {

    override fun toString(): String {
        return "LastWeekUser(weekRank=$weekRank)"
    }
}
