/*
 * Sends a call hang-up request through the repository and publishes the response as LiveData. The
 * request parameters depend on the hang-up type, and each response is posted for observers.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.respository.TimberCallMatchRespository
import kotlinx.coroutines.launch

class TimberCallMatchViewModel(application: Application) : BaseAndroidViewModel<TimberCallMatchRespository>(application) {
    /**
     * Holds the latest hang-up response, and postValue lets it be set from any thread.
     */
    val callHangupV2LiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * fromUid defaults to 0, so a type "4" call that omits it sends fromUid 0.
     */
    fun callHangupV2(fromUid: Int=0,strRoomId: String, type: String) {
        // fromUid is only sent for type "4"
        val params = if (type=="4"){
            mapOf("fromUid" to fromUid, "strRoomId" to strRoomId, "type" to type)
        } else mapOf("strRoomId" to strRoomId, "type" to type)

        launchApiCall(
            { repository.callHangupV2(params) },
            { response -> viewModelScope.launch { callHangupV2LiveData.postValue(response) } }
        )
    }

}
