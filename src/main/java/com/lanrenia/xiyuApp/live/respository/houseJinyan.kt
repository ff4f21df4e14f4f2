/*
 * Suspending wrapper that passes the parm map unchanged to apiService.houseJinyan and returns its
 * result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun houseJinyan(parm: Map<String, Any>) =
    BaseRepository.apiService.houseJinyan(parm)
