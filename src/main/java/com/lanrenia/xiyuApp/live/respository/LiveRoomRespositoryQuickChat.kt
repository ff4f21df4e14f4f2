/*
 * Unlike its neighbours, takes a single type string, not a map, and returns a QuickChatBean list.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun quickChat(type: String): ApiResponse<List<QuickChatBean>> =
    BaseRepository.apiService.quickChat(type)
