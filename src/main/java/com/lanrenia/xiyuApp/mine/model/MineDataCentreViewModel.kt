/*
 * Fetches the anchor data centre for a date range and the guild application status, passing each
 * repository call to launchApiCall and posting the resulting ApiResponse into its own
 * MutableLiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.BaseDataBean
import com.lanrenia.baselib.bean.GuildApplyStatusBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.MineDataCentreRespository
import kotlinx.coroutines.launch

/**
 * <pre>
 *     @desc   : 我的-数据中心
 * </pre>
 */
class MineDataCentreViewModel(
    application: Application
) : BaseAndroidViewModel<MineDataCentreRespository>(application) {

    val anchorDataCenterLiveData = MutableLiveData<ApiResponse<BaseDataBean>>()
    val applyStatusV2LiveData = MutableLiveData<ApiResponse<GuildApplyStatusBean>>()

    /**
     * 数据中心
     */
    fun getAnchorDataCenter(startDate: String, endDate: String) {
        // The dates are sent under the keys "startDate" and "endDate" exactly as given, with no
        // format check here.
        var map = mapOf("startDate" to startDate, "endDate" to endDate)
        launchApiCall(
            { repository.getAnchorDataCenter(map) },
            {
                // viewModelScope runs on the main dispatcher, which assigning LiveData.value
                // requires, whatever thread the callback runs on.
                viewModelScope.launch {
                    anchorDataCenterLiveData.value = it
                }
            }
        )
    }

    /**
     * 查询公会申请状态
     */
    fun guildApplyStatusV2() {
        launchApiCall(
            { repository.guildApplyStatusV2() },
            {
                viewModelScope.launch {
                    // Each result replaces the previous value, so observers see only the latest
                    // status.
                    applyStatusV2LiveData.value = it
                }
            }
        )
    }
}
