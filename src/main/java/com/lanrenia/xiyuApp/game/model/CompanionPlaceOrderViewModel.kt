/*
 * Sends three order requests (confirm, create and pay) through the repository and publishes each
 * response to its own LiveData for observers. Each method builds a string map of request fields,
 * passes it to launchApiCall together with a result callback, and posts the result from that
 * callback. The methods share no state, and nothing here enforces their order.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.OrderConfirmBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.CompanionPlaceOrderRespository
import kotlinx.coroutines.launch

class CompanionPlaceOrderViewModel(application: Application) :
    BaseAndroidViewModel<CompanionPlaceOrderRespository>(application) {

    /**
     * Holds the latest confirmation response; each new call replaces it.
     */
    val orderConfirmLiveData = MutableLiveData<ApiResponse<OrderConfirmBean>>()

    val orderCreateLiveData = MutableLiveData<ApiResponse<String>>()

    val orderPayLiveData = MutableLiveData<ApiResponse<String>>()
    /**
     * 陪玩下单前确认信息
     */
    fun orderConfirm(orderType: String,productId: String){
        val map = mapOf("orderType" to orderType, "productId" to productId)

        launchApiCall({
            repository.orderConfirm(map)
        },{
            // viewModelScope runs on the main dispatcher, so setting value is legal even if the
            // callback arrives on another thread.
            viewModelScope.launch {
                orderConfirmLiveData.value = it
            }
        })
    }

    /**
     * 陪玩下单
     */
    fun orderCreate(orderType: String,productId: String,buyNum: String,remark:String){
        // All values, including buyNum, are sent as strings unchecked, so empty strings go through
        // unchanged.
        val map = mapOf("orderType" to orderType, "productId" to productId,"buyNum" to buyNum,"remark" to remark)

        launchApiCall({
            repository.orderCreate(map)
        },{
            viewModelScope.launch {
                orderCreateLiveData.value = it
            }
        })
    }

    /**
     * 陪玩支付
     */
    fun orderPay(orderId: String){
        // The orderId is passed through as given; nothing here ties it to the orderCreate
        // response.
        val map = mapOf("orderId" to orderId)
        launchApiCall({
            repository.orderPay(map)
        },{
            viewModelScope.launch {
                orderPayLiveData.value = it
            }
        })
    }
}
