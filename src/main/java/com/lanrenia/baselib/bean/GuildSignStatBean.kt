/*
 * Holds sign tallies for one ghId as nullable strings, so they must be parsed before any
 * arithmetic.
 */
package com.lanrenia.baselib.bean

data class GuildSignStatBean(
    var alreadyCount: String?,
    var breakCount: String?,
    var ghId: String?,
    var waitCashOutCount: String?,
    var waitCount: String?
)
