/*
 * Fetches topic types and two kinds of topic lists through the repository and exposes each
 * response as LiveData. Every public method passes a repository call to launchApiCall, whose
 * callbacks write results on viewModelScope. Both list methods post true to their refresh flag on
 * success, error and exception, so an observer can end a refresh spinner whatever the outcome.
 */
package com.lanrenia.xiyuApp.commounity.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ForumTypeBean
import com.lanrenia.baselib.bean.TopicTypeBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.commounity.respository.TopicTypeRespository
import kotlinx.coroutines.launch

class TopicTypeViewModel(application: Application): BaseAndroidViewModel<TopicTypeRespository>(application) {
    /**
     * 返回话题类型列表
     */
    val topicTypeLiveData: MutableLiveData<ApiResponse<List<TopicTypeBean>>> = MutableLiveData()

    /**
     * 返回按类型获取的话题列表
     */
    val forumTypeLiveData: MutableLiveData<ApiResponse<ForumTypeBean>> = MutableLiveData()

    /**
     * 返回按关键字分页获取的话题列表
     */
    val forumTypePageLiveData: MutableLiveData<ApiResponse<ForumTypeBean>> = MutableLiveData()

    /**
     * 用于刷新列表数据
     */
    val forumTypeRefresh: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Refresh flag for the keyword page list; this class only ever posts true to it.
     */
    val forumTypePageRefresh: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取话题类型列表
     */
    fun topicTypeList() {
        launchApiCall({repository.topicTypeList()}, {
            viewModelScope.launch {
                // The value setter needs the main thread; viewModelScope runs on the main
                // dispatcher.
                topicTypeLiveData.value = it
            }
        })
    }

    /**
     * 按类型获取话题列表
     */
    fun forumTypeListByTypeId(pageNo: String, pageSize: String, typeId: String) {
        launchApiCall({ repository.forumTypeListByTypeId(pageNo, pageSize, typeId) }, {
            viewModelScope.launch {
                // postValue delivers later, while the next line sets its value at once, so
                // observers may see the response before the refresh flag.
                forumTypeRefresh.postValue(true)
                forumTypeLiveData.value = it
            }
        }, errorCallBack = {
            viewModelScope.launch {
                // On error only the flag changes; forumTypeLiveData keeps its last response.
                forumTypeRefresh.postValue(true)
            }
        }, exceptionCallBack = {
            viewModelScope.launch {
                forumTypeRefresh.postValue(true)
            }
        })
    }

    /**
     * 按关键字分页获取话题列表
     */
    fun forumTypePageList(pageNo: String, pageSize: String, keyword: String) {
        launchApiCall({ repository.forumTypePageList(pageNo, pageSize, keyword) }, {
            viewModelScope.launch {
                forumTypePageRefresh.postValue(true)
                forumTypePageLiveData.value = it
            }
        }, errorCallBack = {
            viewModelScope.launch {
                // As with the type list, a failed keyword search leaves forumTypePageLiveData
                // unchanged.
                forumTypePageRefresh.postValue(true)
            }
        }, exceptionCallBack = {
            viewModelScope.launch {
                forumTypePageRefresh.postValue(true)
            }
        })
    }

}
