/*
 * Both suspend functions wrap one apiService request in the inherited apiCall; the second sends no
 * arguments.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class MineDataCentreRespository :BaseRepository(){
    suspend fun getAnchorDataCenter(parm: Map<String, Any>)= apiCall { apiService.getAnchorDataCenter(parm) }
    suspend fun guildApplyStatusV2()= apiCall { apiService.guildApplyStatusV2() }
}
