/*
 * Each suspend method passes its arguments unchanged to one apiService endpoint inside the
 * inherited apiCall and returns the ApiResponse; they share no state and need no call order.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.https.ApiResponse

class HomeMusicRespository: BaseRepository(){


    /**
     * The caller builds the map's keys; it goes to the V3 house list endpoint as given.
     */
    suspend fun findHouseListByType(parm: Map<String, Any>): ApiResponse<VoiceRecommendPartyBean> {
        return apiCall { apiService.getHouseListV3(parm) }
    }

    suspend fun getBannerList(location:String): ApiResponse<List<BannerListBean>> {
        return apiCall{apiService.getBannerList(location)}
    }

    suspend fun getHouseStatus(parm: Map<String, Any>):ApiResponse<HouseStatusBean>{
        return apiCall { apiService.getHouseStatus(parm) }
    }

    /**
     * The result is typed as a plain String, not a bean.
     */
    suspend fun checkHousePass(parm: Map<String, Any>):ApiResponse<String>{
        return apiCall { apiService.checkHousePass(parm) }
    }
}
