package com.lanrenia.xiyuApp.mate.respository

import com.lanrenia.baselib.base.BaseRepository

/**
 * 语音邀请
 */
class MateVoiceInviteRespository : BaseRepository() {

     // 开始通话
     suspend fun callConnect(parm: Map<String, String>) = apiCall { apiService.callConnect(parm) }

     // 通话挂断
     suspend fun callHangup(parm: Map<String, String>) = apiCall { apiService.callHangup(parm) }

     // 通话延长
     suspend fun callProlong(parm: Map<String, Any>) = apiCall { apiService.callProlong(parm) }
}
