/*
 * Suspending wrapper that passes the parm map unchanged to apiService.jinyanUser and returns its
 * result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun jinyanUser(parm: Map<String, Any>) =
    BaseRepository.apiService.jinyanUser(parm)
