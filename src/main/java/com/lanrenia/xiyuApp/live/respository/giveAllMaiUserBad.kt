/*
 * Suspending wrapper that passes the parm map unchanged to apiService.giveAllMaiUserBad and
 * returns its result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun giveAllMaiUserBad(parm: Map<String, Any>) =
    BaseRepository.apiService.giveAllMaiUserBad(parm)
