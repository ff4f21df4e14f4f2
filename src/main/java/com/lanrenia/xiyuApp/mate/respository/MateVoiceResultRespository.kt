package com.lanrenia.xiyuApp.mate.respository

import com.lanrenia.baselib.base.BaseRepository

/**
 * 通话结果
 */
class MateVoiceResultRespository : BaseRepository() {

    // 获取通话结果
    suspend fun callConfirm(parm: Map<String, String>) = apiCall { apiService.callConfirm(parm) }
}
