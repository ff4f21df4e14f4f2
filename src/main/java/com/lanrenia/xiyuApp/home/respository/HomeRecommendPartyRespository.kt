/*
 * Exposes home-screen party requests as suspend functions that keep no state, each handing exactly
 * one apiService call to the apiCall wrapper inherited from BaseRepository and returning the
 * ApiResponse it produces.
 */
package com.lanrenia.xiyuApp.home.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.BaseDataRoomNoBean
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * Declares no fields; apiService and apiCall both come from BaseRepository.
 */
class HomeRecommendPartyRespository : BaseRepository() {


    suspend fun getFindProgramLately(): ApiResponse<List<ProgramLatelyBean>> {
        return apiCall {
            apiService.getFindProgramLately()
        }
    }

    /**
     * The type string reaches the endpoint as given, with no checks or defaults here.
     */
    suspend fun getBaseDataRoomNo(type: String): ApiResponse<BaseDataRoomNoBean> {
        return apiCall {
            apiService.getBaseDataRoomNo(type)
        }
    }

    suspend fun getBannerList(location: String): ApiResponse<List<BannerListBean>> {
        return apiCall {
            apiService.getBannerList(location)
        }
    }

    /**
     * Goes to getHouseListV3, not another list endpoint; the map is passed on unchanged.
     */
    suspend fun getHouseList(parm: Map<String, Any>): ApiResponse<VoiceRecommendPartyBean> {
        return apiCall {
            apiService.getHouseListV3(parm)
        }
    }

    suspend fun getHouseTop(): ApiResponse<List<HomeDataListBean>> {
        return apiCall {
            apiService.getHouseTop()
        }
    }

    /**
     * Like getHouseList, the parameter map goes to the service unchanged, so callers must supply
     * every key the endpoint needs.
     */
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall {
            apiService.getHouseStatus(parm)
        }
    }

    /**
     * The payload is a plain String, so the caller interprets the ApiResponse itself.
     */
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall {
            apiService.checkHousePass(parm)
        }
    }


}
