/*
 * Fixed play permission and remark, plus nullable mutable fields for seat, joining, readiness, and
 * start, again and close state.
 */
package com.lanrenia.baselib.bean

data class GameCardAuthBean(
    val canPlay: Int,
    val remark: String,
    var isJoinIn: Boolean?,
    var seatIndex: Int?,
    var isReady: Boolean?,
    var isStart: Boolean?,
    var isAgain: Boolean?,
    var isClose: Boolean?)
