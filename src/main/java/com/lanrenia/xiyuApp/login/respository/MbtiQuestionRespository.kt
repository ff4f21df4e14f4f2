/*
 * Suspending wrappers for the MBTI question flow: each method passes its argument unchanged to the
 * same-named apiService call inside the inherited apiCall block and returns that ApiResponse. No
 * state is kept between calls, so callers may invoke them in any order.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.MBTIResultBean
import com.lanrenia.baselib.bean.QuestionBean
import com.lanrenia.baselib.bean.QuestionResultBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import okhttp3.MultipartBody

class MbtiQuestionRespository :BaseRepository(){
    suspend fun getRandomQuestions(): ApiResponse<List<QuestionBean>> {
        return apiCall {
            apiService.getRandomQuestions()
        }
    }

    suspend fun getAllQuestions(): ApiResponse<List<QuestionBean>> {
        return apiCall {
            apiService.getAllQuestions()
        }
    }

    suspend fun getTestResult(parm: List<QuestionResultBean>): ApiResponse<MBTIResultBean> {
        return apiCall {
            apiService.getTestResult(parm)
        }
    }

    suspend fun perfectUserInfo(parm: Map<String, String>):ApiResponse<String> {
        return apiCall {
            apiService.perfectUserInfo(parm)
        }
    }
    /**
     * Takes a multipart part that is already built, so the caller builds the part from the file.
     */
    suspend fun uploadFile(file: MultipartBody.Part):ApiResponse<UrlBean> {
        return apiCall {
            apiService.uploadFile(file)
        }
    }
}
