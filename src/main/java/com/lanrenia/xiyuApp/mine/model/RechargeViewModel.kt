/*
 * Loads the diamond top-up options and the user's balance, and starts Alipay or WeChat payment
 * orders. Each call runs through launchApiCall on the repository and posts its result to its own
 * LiveData field for the screen to observe. Each callback starts a coroutine on viewModelScope,
 * whose main dispatcher lets it assign value. The requests are independent, with no required call
 * order.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.bean.DiamondConfigBean
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RechargeRespository
import kotlinx.coroutines.launch

class RechargeViewModel(application: Application) : BaseAndroidViewModel<RechargeRespository>(
    application
) {
    val getDiamondConfigLiveData = MutableLiveData<ApiResponse<MutableList<DiamondConfigBean>?>>()
    fun getDiamondConfig() {
        // The config request is always made with the fixed argument "1".
        launchApiCall({ repository.getDiamondConfig("1") }, { resp ->
            viewModelScope.launch {
                getDiamondConfigLiveData.value = resp
            }
        })
    }
    val mMoneyLiveData = MutableLiveData<String>()
    fun getMyMoney() {
        launchApiCall({ repository.getMyMoney() }, { resp ->
            viewModelScope.launch {
                // Only resp.data is posted, so the response's status and message never reach
                // observers.
                mMoneyLiveData.value = resp.data
            }
        })
    }
    val tradeAppPayLiveData = MutableLiveData<ApiResponse<AliBean>>()
    fun tradeAppPay(diamondConfigId: String){
        // The one diamondConfigId entry is the whole request payload, matching the WeChat order
        // below.
        val map= mapOf("diamondConfigId" to diamondConfigId)
        launchApiCall({ repository.tradeAppPay(map) }, { resp ->
            viewModelScope.launch {
                tradeAppPayLiveData.value = resp
            }
        })
    }
    val wxAppPayLiveData = MutableLiveData<ApiResponse<WxResultBean>>()
    fun wxAppPay(diamondConfigId: String){
        val map= mapOf("diamondConfigId" to diamondConfigId)
        launchApiCall({ repository.wxAppPay(map) }, { resp ->
            viewModelScope.launch {
                wxAppPayLiveData.value = resp
            }
        })
    }
}
