/*
 * Requests one page of the home hot list through the apiService and apiCall inherited from
 * BaseRepository.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.Home2Bean
import com.lanrenia.baselib.https.ApiResponse

class Home2Respository: BaseRepository(){

    /**
     * Both paging values are passed on unchanged, as strings.
     */
    suspend fun homeHotList(pageNo:String,pageSize:String): ApiResponse<Home2Bean> {
        return apiCall { apiService.homeHotList(
            pageNo,
            pageSize
        ) }
    }
}
