/*
 * Suspending wrappers for user label calls. Each passes its argument to the same-named apiService
 * method inside the inherited apiCall block, and none keeps state.
 */
package com.lanrenia.xiyuApp.login.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UserLabelBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.https.ApiResponse

class NeutralLabelRespository :BaseRepository(){
    suspend fun getUserLabelList(): ApiResponse<List<VoiceLineBean>> {
        return apiCall {
            apiService.getUserLabelList()
        }
    }

    /**
     * Unlike getUserLabelList, this passes sex through and returns UserLabelBean items rather than
     * VoiceLineBean.
     */
    suspend fun getUserLabelListV2(sex : String): ApiResponse<List<UserLabelBean>> {
        return apiCall {
            apiService.getUserLabelListV2(sex)
        }
    }

    /**
     * The reply is typed as Any, so callers read no fields from it.
     */
    suspend fun setUserLabel(parm: Map<String, String?>): ApiResponse<Any> {
        return apiCall {
            apiService.setUserLabel(parm)
        }
    }
}
