/*
 * Suspending wrapper that passes the parm map unchanged to apiService.giveAllMaiUserV2 and returns
 * its result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun giveAllMaiUserV2(parm: Map<String, Any>) = BaseRepository.apiService.giveAllMaiUserV2(parm)
