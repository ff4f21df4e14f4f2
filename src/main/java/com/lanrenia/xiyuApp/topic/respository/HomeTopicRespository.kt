/*
 * Wraps three parameterless home-page requests, each a suspend call to apiService passed through
 * BaseRepository's apiCall so callers get an ApiResponse.
 */
package com.lanrenia.xiyuApp.topic.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.RightIconBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 主页
 */
class HomeTopicRespository : BaseRepository(){

    //房间列表
    suspend fun  roomList():ApiResponse<List<HomeTopicListBean>>{
        // The response wraps a list here, unlike the single beans returned by the other two calls.
        return  apiCall{apiService.roomList()}
    }

    //右上角图标
    suspend fun rightTopIcon():ApiResponse<RightIconBean>{
        return  apiCall{apiService.rightTopIcon()}
    }

    //获取房间基础配置信息
    suspend fun houseStartInformation():ApiResponse<HouseStartInformationBean>{
        return  apiCall{apiService.houseStartInformation()}
    }
}
