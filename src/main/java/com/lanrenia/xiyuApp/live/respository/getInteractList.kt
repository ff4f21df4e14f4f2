/*
 * Suspending wrapper that returns BaseRepository.apiService.getInteractList() unchanged, adding no
 * arguments or handling.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun getInteractList() = BaseRepository.apiService.getInteractList()
