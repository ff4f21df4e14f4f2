/*
 * Suspending wrapper that passes the parm map unchanged to apiService.giveUser and returns its
 * result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun giveUser(parm: Map<String, Any>) =
    BaseRepository.apiService.giveUser(parm)
