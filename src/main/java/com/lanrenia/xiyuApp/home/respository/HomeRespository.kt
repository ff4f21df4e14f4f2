/*
 * Fetches the room type list through apiCall with no request parameters, returning an ApiResponse
 * that holds a list of HouseTypeDataListBean.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.https.ApiResponse

class HomeRespository : BaseRepository() {

    /**
     * 获取房型列表
     */
    suspend fun getHouseTypeList():ApiResponse<List<HouseTypeDataListBean>>{
        return apiCall { apiService.getHouseTypeList() }
    }



}
