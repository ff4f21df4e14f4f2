/*
 * Passes the map unchanged to apiService.createBattle and returns its response, typed with a
 * BattleBean payload.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.BattleBean
import com.lanrenia.baselib.https.ApiResponse

//创建pk
suspend fun BaseRepository.createBattle(parm: Map<String, Any>):ApiResponse<BattleBean> {
    return BaseRepository.apiService.createBattle(parm)
}
