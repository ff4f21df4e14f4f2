/*
 * Two suspend requests, user info and remaining count, sent through apiCall with no parameters.
 */
package com.lanrenia.xiyuApp.mate.respository

import com.lanrenia.baselib.base.BaseRepository

class MateVoiceRespository : BaseRepository() {

     // 获取用户信息
     suspend fun getUser() = apiCall { apiService.getUser() }

     // 获取剩余次数
     suspend fun remainCount() = apiCall { apiService.remainCount() }


}
