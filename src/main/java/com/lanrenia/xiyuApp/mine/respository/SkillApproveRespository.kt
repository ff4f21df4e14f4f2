/*
 * Provides suspending calls for the skill approval flow: uploading one file or several, submitting
 * an application, loading a user's skill details, and reading or submitting prices. Each function
 * passes its argument unchanged to the matching apiService call inside the inherited apiCall block
 * and returns that ApiResponse. The class holds no state of its own, and callers must be in a
 * coroutine.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.SkillPriceBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class SkillApproveRespository : BaseRepository() {

    suspend fun uploadFile(file: MultipartBody.Part): ApiResponse<UrlBean> {

        return apiCall {
            apiService.uploadFile(file)
        }
    }

    /**
     * Sends all parts in a single request and gets back one UrlsBean, rather than one UrlBean per
     * part.
     */
    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {

        return apiCall {
            apiService.uploadFileList(files)
        }
    }

    /**
     * The map is forwarded as given, and its keys and values are not checked here.
     */
    suspend fun skillApply(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall {
            apiService.skillApply(parm)
        }
    }

    suspend fun skillDetailInfo(userId: String): ApiResponse<GameUserBean.GameUserListBean> {
        return apiCall {
            apiService.skillDetailInfo(userId)
        }
    }

    suspend fun getSkillPrice(gameType: String): ApiResponse<List<SkillPriceBean>> {
        return apiCall {
            apiService.getSkillPrice(gameType)
        }
    }

    suspend fun gameAuthPrice(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall {
            apiService.gameAuthPrice(parm)
        }
    }
}
