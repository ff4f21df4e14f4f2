/*
 * Suspending wrapper that passes the parm map unchanged to apiService.intoRoom and returns its
 * result.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun intoRoom(parm: Map<String, Any>) = BaseRepository.apiService.intoRoom(parm)
