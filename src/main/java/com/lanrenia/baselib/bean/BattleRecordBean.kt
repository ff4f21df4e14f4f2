/*
 * Read-only record with two integer fields, pkResult and pktime, and five non-null strings.
 */
package com.lanrenia.baselib.bean

data class BattleRecordBean(
        val createTime: String,
        val id: String,
        val pkResult: Int,
        val pktime: Int,
        val toHouseImg: String,
        val toHouseTitle: String,
        val topUsers: String
)
