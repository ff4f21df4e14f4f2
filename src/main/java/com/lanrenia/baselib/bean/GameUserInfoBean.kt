/*
 * Mutable holder of a user's game profile; every field may be null, and round, win and rate values
 * are kept as strings.
 */
package com.lanrenia.baselib.bean

data class GameUserInfoBean(
    var gameLevel: Int?,
    var gameLevelName: String?,
    var headImg: String?,
    var nickname: String?,
    var roundCount: String?,
    var uid: String?,
    var winCount: String?,
    var winRate: String?
)
