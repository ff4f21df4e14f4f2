/*
 * Exposes the room-creation network calls as suspend functions. Each one passes a single
 * apiService request through the inherited apiCall and returns its ApiResponse, so callers must
 * run them inside a coroutine.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UserHouseBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class CreateRoomRespository : BaseRepository() {
    suspend fun getHouseTypeList(): ApiResponse<MutableList<HouseTypeDataListBean>> {
        return apiCall { apiService.getHouseTypeListV1() }
    }

    suspend fun getHouseBgList(parm: Map<String, Any>): ApiResponse<MutableList<HouseBgListBean>> {
        return apiCall { apiService.getHouseBgList(parm) }
    }

    /**
     * The map's values may be null, and the map is handed to openUserHouse as given, with no
     * filtering here.
     */
    suspend fun openUserHouse(parm: Map<String, String?>): ApiResponse<UserHouseBean> {
        return apiCall { apiService.openUserHouse(parm) }
    }

    suspend fun uploadFile(file: MultipartBody.Part): ApiResponse<UrlBean> {
        return apiCall { apiService.uploadFile(file) }
    }
}
