/*
 * Sends a title to apiService.display via apiCall, returning ApiResponse<String> from a suspend
 * function.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class H5Respository : BaseRepository() {


    suspend fun display(title:String): ApiResponse<String>{
       return apiCall { apiService.display(title)}
    }

}
