/*
 * Holds a page of playmate records: a count plus game entries, each listing its players.
 */
package com.lanrenia.baselib.bean

data class GamePlaymateRecordBean(
    var count: Int?,
    var list: List<GamePlaymateRecordListBean>?
) {
    data class GamePlaymateRecordListBean(
        var battleResult: String?,
        var createTime: String?,
        var gameFormat: String?,
        var gameId: Long?,
        var gameRoundId: String?,
        var gameType: String?,
        var id: Int?,
        var players: List<Player>?,
        var roomId: String?
    ) {
        /**
         * Player uid is a Long, while the record's own ids mix Int, Long and String.
         */
        data class Player(
            var headImg: String?,
            var nickname: String?,
            var uid: Long?
        )
    }
}
