/*
 * Holds five nullable string fields with data-class equality and copying.
 */
package com.lanrenia.baselib.bean

data class PreGameRoomBean(
    var gameFormat: String?,
    var gameId: String?,
    var gameType: String?,
    var roomId: String?,
    var roomTitle: String?,
)
