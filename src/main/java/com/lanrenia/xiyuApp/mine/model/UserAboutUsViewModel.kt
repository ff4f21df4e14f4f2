/*
 * Sends house status and password check requests through launchApiCall and publishes each callback
 * result on its own LiveData, tagged with the caller's house and type ids.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UserAboutUsRespository
import kotlinx.coroutines.launch

class UserAboutUsViewModel(application: Application) : BaseAndroidViewModel<UserAboutUsRespository>(application) {

    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>() //房屋状态
    /**
     * Filled from the caller's arguments, not from the response body.
     */
    val homeRPassStatus = MutableLiveData<PassStatusBean>() //房屋状态-验证密码

    fun getHouseStatus(houseId:String,typeId:String){
        val params = mapOf("houseId" to houseId)
        launchApiCall({ repository.getHouseStatus(params) }, { data ->
            viewModelScope.launch {
                // If the response body is null, these stamps are skipped and the response is still
                // published.
                data.data?.houseId = houseId
                data.data?.typeId = typeId
                // viewModelScope runs on the main dispatcher, so value can be set directly.
                homeRStatusLiveData.value = data
            }
        })
    }

    /**
     * 验证密码
     * */
    fun checkHousePass(houseId: String, passwd: String, typeId: String){
        val params = mapOf("houseId" to houseId, "password" to passwd)
        launchApiCall({ repository.checkHousePass(params) }, { data ->
            viewModelScope.launch {
                // The response is ignored; the true flag and both ids come from this call's
                // arguments.
                homeRPassStatus.postValue(PassStatusBean(true, houseId, typeId))
            }
        })
    }
}
