/*
 * Weekly ranking data: countdown text, current and last-week users, and the item list.
 */
package com.lanrenia.baselib.bean

data class RelationRankWeekBean(
    val countdownTime: String,
    val currentUser: CurrentUser,
    val lastWeekUser: LastWeekUser,
    val list: List<RelationRankWeekItemBean>
)
