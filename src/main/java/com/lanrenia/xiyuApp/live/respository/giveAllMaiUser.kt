/*
 * Suspending wrapper that passes the parm map unchanged to apiService.giveAllMaiUser and returns
 * its result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun giveAllMaiUser(parm: Map<String, Any>) =
    BaseRepository.apiService.giveAllMaiUser(parm)
