/*
 * Exposes a set of remote endpoints as suspend functions that must be called from a coroutine.
 * Each method passes exactly one apiService call into the inherited apiCall and returns the
 * ApiResponse that apiCall builds, so how errors are reported is decided in BaseRepository. The
 * methods keep no state of their own and need no particular call order.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.GlobalBroadcastHomeBean
import com.lanrenia.baselib.bean.HomeBottomBean
import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.bean.PageUserVoiceAuthListVo
import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.bean.RecommendUserRandBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 语音相关数据
 */
class VoiceRespository:BaseRepository() {

    suspend fun getHomeIcon(): ApiResponse<HomeBottomBean> {
        return apiCall { apiService.getHomeIcon() }
    }

    /**
     * The parameter map is forwarded unchanged, so the caller chooses its keys and values.
     */
    suspend fun matchUserListV2(parm: Map<String, Any>): ApiResponse<PageUserVoiceAuthListVo> {
        return apiCall { apiService.matchUserListV2(parm) }
    }

    suspend fun getBannerList(location: String): ApiResponse<List<BannerListBean>> {
        return apiCall { apiService.getBannerList(location) }
    }
    suspend fun roomList(): ApiResponse<List<HomeTopicListBean>> {
        return apiCall { apiService.roomList() }
    }
    suspend fun globalBroadcastHome(): ApiResponse<GlobalBroadcastHomeBean> {
        return apiCall { apiService.globalBroadcastHome() }
    }
    /**
     * The payload type is nullable, so callers must handle a response that carries no
     * HomeDataBean.
     */
    suspend fun getHouseList(parm: Map<String, Any>): ApiResponse<HomeDataBean?> {
        return apiCall { apiService.getHouseList(parm) }
    }
    suspend fun getHouseListV3(parm: Map<String, Any>): ApiResponse<VoiceRecommendPartyBean> {
        return apiCall { apiService.getHouseListV3(parm) }
    }
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall { apiService.getHouseStatus(parm) }
    }
    /**
     * The result is a bare String, not a typed bean, so callers read it as the service returns it.
     */
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.checkHousePass(parm) }
    }
    suspend fun getFindProgramLately(): ApiResponse<List<ProgramLatelyBean>> {
        return apiCall { apiService.getFindProgramLately() }
    }

    /**
     * This wraps apiService.typeList, so a search for getHouseTypeList on the service side finds
     * nothing.
     */
    suspend fun getHouseTypeList(): ApiResponse<List<HouseTypeDataListBean>> {
        return apiCall { apiService.typeList() }
    }
    suspend fun houseStartInformation(): ApiResponse<HouseStartInformationBean> {
        return apiCall { apiService.houseStartInformation() }
    }
    /**
     * pageSize is passed as a String because the apiService signature takes one, so callers
     * convert any number first.
     */
    suspend fun recommendUserRand(pageSize: String): ApiResponse<List<RecommendUserRandBean>> {
        return apiCall { apiService.recommendUserRand(pageSize) }
    }
    /**
     * The title is forwarded to apiService.display as is, and the String result is returned
     * without any change.
     */
    suspend fun display(title: String): ApiResponse<String> {
        return apiCall { apiService.display(title) }
    }
}
