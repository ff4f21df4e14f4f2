/*
 * Fetches the room popup data with no parameters and returns the shared apiService's response as
 * is.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间弹窗
 */
suspend fun getHousePopup(): ApiResponse<LiveHousePopupBean> {
    return BaseRepository.apiService.getHousePopup()
}
