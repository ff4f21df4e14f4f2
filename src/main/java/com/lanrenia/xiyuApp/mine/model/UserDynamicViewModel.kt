/*
 * Sends the paged user-post, like and follow requests as string maps through the inherited
 * launchApiCall and publishes each response through LiveData. forumUserList posts forumUserRefresh
 * as true from every callback it passes, so a screen can end its refresh state whether or not data
 * arrives.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UserDynamicRespository
import kotlinx.coroutines.launch

class UserDynamicViewModel(application: Application) :
    BaseAndroidViewModel<UserDynamicRespository>(application) {
    val forumUserLiveData = MutableLiveData<ApiResponse<DynamicBean>>()
    val likeLiveData = MutableLiveData<ApiResponse<Any>>()
    val followLiveData = MutableLiveData<ApiResponse<Boolean>>()
    val forumUserRefresh = MutableLiveData<Boolean>()

    /**
     * Every argument is sent as a string, and userId goes under the key currentUid.
     */
    fun forumUserList(pageNo:String,pageSize:String,userId:String){
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "currentUid" to userId
        )
        launchApiCall({ repository.forumUserList(map) },{
            // viewModelScope runs on the main dispatcher, where setValue is allowed. The posted
            // refresh flag is queued, so observers get the data first.
            viewModelScope.launch {
                forumUserRefresh.postValue(true)
                forumUserLiveData.setValue(it)
            }
        },{
            forumUserRefresh.postValue(true)
        },{
            forumUserRefresh.postValue(true)
        })
    }

    /**
     * The like response is forwarded untouched, and nothing is posted when only the success
     * callback is supplied.
     */
    fun forumLike(forumId:String){
        val map = mapOf("forumId" to forumId)
        launchApiCall({ repository.forumLike(map) },{
            viewModelScope.launch {
                likeLiveData.setValue(it)
            }
        })
    }

    fun followUser(uId:String){
        val map = mapOf("uid" to uId)
        launchApiCall({ repository.followUser(map) },{
            viewModelScope.launch {
                followLiveData.setValue(it)
            }
        })
    }
}
