/*
 * Suspend functions load the editable profile, upload multipart files, list the user's voice
 * lines, save profile fields and fetch temporary COS storage credentials. Each passes one
 * apiService call through the inherited apiCall and returns its ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CosSTSBean
import com.lanrenia.baselib.bean.UpdateInformationBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.https.ApiResponse

import okhttp3.MultipartBody

/**
 * Description:更新个人信息
 */
class UpdateUserInfoRespository: BaseRepository() {

    suspend fun editInfoData(): ApiResponse<UpdateInformationBean> {
        return apiCall {  apiService.editInfoData() }
    }

    suspend fun uploadFileList(files: List<MultipartBody.Part>): ApiResponse<UrlsBean> {
        return apiCall {  apiService.uploadFileList(files) }
    }

    suspend fun getUserVoiceList( ): ApiResponse<List<VoiceLineBean>> {
        return apiCall {  apiService.getUserVoiceList() }
    }

    /**
     * parm goes to apiService unchanged, so its keys and value types must already fit the save
     * request.
     */
    suspend fun saveUserInfo(parm : Map<String,Any>): ApiResponse<Any> {
        return apiCall {  apiService.saveUserInfo(parm) }
    }

    //获取腾讯云COS存储桶APP临时密钥
    suspend fun getCosSTS(): ApiResponse<CosSTSBean> {
        return apiCall {  apiService.getCosSTS() }
    }

}
