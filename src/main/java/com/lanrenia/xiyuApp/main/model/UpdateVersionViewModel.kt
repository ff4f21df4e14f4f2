/*
 * Fetches version info via repository.checkVersion inside launchApiCall and puts the resulting
 * ApiResponse into checkVersionLiveData, which observers watch after calling getCheckVersion.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.UpdateVersionRespository
import kotlinx.coroutines.launch

class UpdateVersionViewModel(application: Application):BaseAndroidViewModel<UpdateVersionRespository>(application) {

    val checkVersionLiveData: MutableLiveData<ApiResponse<VersionBean>> = MutableLiveData()

    fun getCheckVersion(){
        launchApiCall({
            repository.checkVersion()
        },{
            // viewModelScope dispatches on the main thread, where LiveData.value must be set.
            viewModelScope.launch {
                checkVersionLiveData.value = it
            }
        })
    }
}
