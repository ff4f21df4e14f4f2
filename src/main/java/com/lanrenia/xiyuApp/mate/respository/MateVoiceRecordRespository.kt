package com.lanrenia.xiyuApp.mate.respository

import com.lanrenia.baselib.base.BaseRepository

/**
 * 语音匹配记录
 */
class MateVoiceRecordRespository : BaseRepository() {

     // 匹配记录
     suspend fun matchPageList(parm: Map<String, Any>) = apiCall { apiService.matchPageList(parm) }

     // 通话记录
     suspend fun callPageList(parm: Map<String, Any>) = apiCall { apiService.callPageList(parm) }

}
