/*
 * Fetches the gift type list through the shared apiService and returns its response unchanged.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GiftsTypesBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 获取礼物种类集合
 */
suspend fun getGiftsTypes(): ApiResponse<List<GiftsTypesBean>> {
    return BaseRepository.apiService.getGiftsTypes()
}
