/*
 * Loads one page of topics of a given type through HomeTopicVpRespository and exposes the response
 * and a completion flag as LiveData for the UI to observe.
 */
package com.lanrenia.xiyuApp.topic.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HomeTopicBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.topic.respository.HomeTopicVpRespository
import kotlinx.coroutines.launch

class HomeTopicVpViewModel(application: Application) : BaseAndroidViewModel<HomeTopicVpRespository>(application) {
    /**
     * Posted true on success, error and exception alike, so it marks the end of a request rather
     * than its outcome; this class only ever posts true.
     */
    val homeTopicRefresh: MutableLiveData<Boolean> = MutableLiveData()
    val homeTopicLiveData: MutableLiveData<ApiResponse<HomeTopicBean>> = MutableLiveData()

   fun topicList(type:String,pageNo: String,pageSize: String){
       launchApiCall(
           {repository.topicList(type, pageNo, pageSize)},
           successCallBack = {
               viewModelScope.launch {
                   // viewModelScope runs on the main dispatcher, so the response below can be set
                   // synchronously, while this posted flag is delivered afterwards.
                   homeTopicRefresh.postValue(true)
                   homeTopicLiveData.value = it
               }

           },
           errorCallBack = {
               homeTopicRefresh.postValue(true)
           },
           exceptionCallBack = {
               homeTopicRefresh.postValue(true)
           }
       )
   }
}
