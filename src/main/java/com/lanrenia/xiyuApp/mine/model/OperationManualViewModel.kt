/*
 * Fetches the guild operation list from the repository and publishes each successful response to
 * guildOperateLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.OperationManualRespository
import kotlinx.coroutines.launch

class OperationManualViewModel(application: Application) :
    BaseAndroidViewModel<OperationManualRespository>(application) {
    val guildOperateLiveData = MutableLiveData<ApiResponse<List<GuildOperateBean>>>()

    fun guildOperateList() {
        launchApiCall(
            apiCall = { repository.guildOperateList() },
            successCallBack = {
                viewModelScope.launch {
                    // LiveData.value may only be set on the main thread, so the write is launched
                    // in viewModelScope, whose default dispatcher is Dispatchers.Main.immediate.
                    guildOperateLiveData.value = it
                }
            }
        )
    }
}
