/*
 * Describes a created game room with all fields nullable; gameId is a String, not Long.
 */
package com.lanrenia.baselib.bean

data class GameRoomCreateBean(
    var createTime: String?,
    var createUser: String?,
    var delFlag: Int?,
    var gameFormat: String?,
    var gameId: String?,
    var gameType: String?,
    var id: Int?,
    var roomId: String?,
    var roomTitle: String?,
    var creatorNickname: String?
)
