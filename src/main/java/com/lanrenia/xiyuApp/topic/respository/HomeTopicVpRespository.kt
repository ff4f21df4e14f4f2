/*
 * Supplies one paged topic request for HomeTopicVpViewModel, passing type, page number and page
 * size unchanged to apiService.topicList through apiCall.
 */
package com.lanrenia.xiyuApp.topic.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HomeTopicBean
import com.lanrenia.baselib.https.ApiResponse

class HomeTopicVpRespository : BaseRepository(){
    suspend fun  topicList(type:String,pageNo:String,pageSize:String): ApiResponse<HomeTopicBean>{
        return  apiCall{apiService.topicList(type, pageNo,pageSize)}
    }
}
