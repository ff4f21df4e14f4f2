/*
 * Loads a user's relation data through the repository and publishes the ApiResponse to LiveData
 * that observers watch; each relationUser call triggers a new load.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RelationUserBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RelationRespository
import kotlinx.coroutines.launch

class RelationViewModel(application: Application): BaseAndroidViewModel<RelationRespository>(application) {

    /**
     * Holds only the latest response, so each call to relationUser overwrites the previous result.
     */
    public val relationUserLiveData = MutableLiveData<ApiResponse<RelationUserBean>>()


    fun relationUser(uid: String) {
         launchApiCall(
            { repository.relationUser(uid) },
            { response ->
                viewModelScope.launch {
                    relationUserLiveData.value = response
                }
            }
        )
    }
}
