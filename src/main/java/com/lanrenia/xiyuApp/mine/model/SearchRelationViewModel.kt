/*
 * Loads a paged follow list or keyword search results through the repository and posts them to
 * LiveData for observers. Both requests write into the same myFollowLiveData and myFollowStatus,
 * so an observer cannot tell which request a result came from. myFollowStatus is posted true on
 * every outcome, marking the request as finished.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SearchRelationRespository
import kotlinx.coroutines.launch

class SearchRelationViewModel(application: Application) : BaseAndroidViewModel<SearchRelationRespository>(application) {


    val myFollowLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    val  myFollowStatus:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives an empty string from both non-success callbacks, so observers learn only that a
     * request did not succeed, not why.
     */
    val mErrorLiveData: MutableLiveData<String> = MutableLiveData()

    fun getMyFollowList(pageNo:String,pageSize:String, input: String=""){
                launchApiCall(
                { repository.getMyFollowList(pageNo,pageSize,input) },
                {
                    viewModelScope.launch {
                        myFollowStatus.postValue(true)
                        myFollowLiveData.postValue(it)

                    }
                },
                {
                    myFollowStatus.postValue(true)
                    mErrorLiveData.postValue("")
                },
                {
                    myFollowStatus.postValue(true)
                    mErrorLiveData.postValue("")
                }
            )
    }

    fun  indexSearch(pageNo:String,pageSize:String="15",key:String){
        // Builds the request map with key sent as keyWord; for example, pageNo "1" and key "cat"
        // give pageNo=1, pageSize=15, keyWord=cat.
        val map= mapOf< String,String> (
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "keyWord" to key
        )
        launchApiCall(
            { repository.indexSearch(map) },
            {
                viewModelScope.launch {
                    myFollowStatus.postValue(true)
                    myFollowLiveData.postValue(it)

                }
            },
            {
                myFollowStatus.postValue(true)
                mErrorLiveData.postValue("")
            },
            {
                myFollowStatus.postValue(true)
                mErrorLiveData.postValue("")
            }
        )
    }

}
