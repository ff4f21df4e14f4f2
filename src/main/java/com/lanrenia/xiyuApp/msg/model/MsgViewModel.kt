/*
 * Marks messages of one type as read through the repository and publishes the whole response to
 * readMsgLiveData.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.msg.respository.MsgRespository


import kotlinx.coroutines.launch

class MsgViewModel(application: Application) : BaseAndroidViewModel<MsgRespository>(application){
    val readMsgLiveData = MutableLiveData<ApiResponse<Any>>();
    fun setRead(type:String){
       val map = mapOf(
           Pair("type",type)
       )
        // Only the result callback is given, and it is the one place in this class that sets
        // readMsgLiveData.
        launchApiCall({repository.setRead(map)},{
            viewModelScope.launch{
                readMsgLiveData.value=it
            }
        })
    }
}
