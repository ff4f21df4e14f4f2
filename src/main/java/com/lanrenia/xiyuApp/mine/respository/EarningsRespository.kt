/*
 * Requests a string from apiService.getMyColor, with no arguments, through the inherited apiCall
 * wrapper.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class EarningsRespository:BaseRepository() {

    suspend fun getMyColor():ApiResponse<String> =
        apiCall { apiService.getMyColor() }
}
