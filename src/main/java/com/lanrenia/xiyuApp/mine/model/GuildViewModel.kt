/*
 * Requests one page of the gift guild list from the repository and reports the outcome through two
 * LiveData fields. getGiftGuildList bundles its arguments into a map and passes it to
 * launchApiCall with three callbacks. Every callback posts true to giftGuildRefresh, and only the
 * first callback also stores the response.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.GuildRespository
import kotlinx.coroutines.launch

class GuildViewModel (application: Application) : BaseAndroidViewModel<GuildRespository>(application){

    val giftGuildLiveData = MutableLiveData<ApiResponse<GiftGuildBean>>()
    val giftGuildRefresh = MutableLiveData<Boolean>()

    /**
     * 获取礼物公会列表
     */
    fun getGiftGuildList(pageNo:Int,pageSize:String,typeId:String,uid:String) {
        // pageNo goes into the map as an Int, while the other three values are Strings.
        val map = mapOf("pageNo" to pageNo,"pageSize" to pageSize,"typeId" to typeId,"uid" to uid)
        launchApiCall(
            { repository.getGiftGuildList(map)},
            { it ->
                viewModelScope.launch {
                    // postValue queues the flag for the main thread, but the next line sets the
                    // data at once, so observers can receive the data before the flag.
                    giftGuildRefresh.postValue(true)
                    giftGuildLiveData.value = it
                }
            },
            {
                // This callback and the last one only raise the flag, which leaves
                // giftGuildLiveData holding its previous value.
                viewModelScope.launch {
                    giftGuildRefresh.postValue(true)
                }
            },
            {
                viewModelScope.launch {
                    giftGuildRefresh.postValue(true)
                }
            })

    }

}
