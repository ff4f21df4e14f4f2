/*
 * Suspending wrapper that passes the parm map unchanged to apiService.jinyanPageList and returns
 * its result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun jinyanPageList(parm: Map<String, Any>) = BaseRepository.apiService.jinyanPageList(parm)
