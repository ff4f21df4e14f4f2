/*
 * Suspending wrapper that returns BaseRepository.apiService.getMyMoney() unchanged, adding no
 * arguments or handling.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

suspend fun getMyMoney() = BaseRepository.apiService.getMyMoney()
