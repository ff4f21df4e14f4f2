/*
 * Order operations (listing, deleting, rating, accepting, confirming and cancelling) are each sent
 * to the repository through launchApiCall with a string map of parameters. Successful responses
 * are published through one LiveData per operation. The list request also sets a Boolean flag when
 * it finishes, whether it succeeded or failed.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.OrderBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.OrderRespository
import kotlinx.coroutines.launch

class OrderViewModel(application: Application) : BaseAndroidViewModel<OrderRespository>(application) {
     /**
      * Holds the latest successful list response. Error and exception outcomes do not change it.
      */
     val orderListLiveData =  MutableLiveData<ApiResponse<OrderBean>>()
     val orderDeleteLiveData =  MutableLiveData<ApiResponse<Any>>()
     val orderRatingLiveData =  MutableLiveData<ApiResponse<Any>>()
     val orderAcceptLiveData =  MutableLiveData<ApiResponse<Any>>()
     val orderConfirmLiveData =  MutableLiveData<ApiResponse<Any>>()
     val orderCancelLiveData =  MutableLiveData<ApiResponse<Any>>()
     /**
      * Always set to true once a list request ends, after success, error or exception alike, so
      * observers can detect completion. It never receives false here.
      */
     val orderListRefresh =  MutableLiveData<Boolean>()
    /**
     * Values go into the map unchanged, so orderList("1", "10", "0") sends pageNo=1, pageSize=10,
     * orderStatus=0.
     */
    fun orderList(pageNo: String,pageSize: String,orderStatus: String) {
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "orderStatus" to orderStatus
        )
        launchApiCall({ repository.orderList(map) }, successCallBack = {
            viewModelScope.launch {
                // postValue queues its delivery to the main thread, while setValue below delivers
                // at once, so list observers see the data before the flag.
                orderListRefresh.postValue(true)
                // setValue must run on the main thread, and viewModelScope launches on the main
                // dispatcher, whichever thread runs this callback.
                orderListLiveData.setValue(it)
            }
        }, errorCallBack = {
            orderListRefresh.postValue(true)

        }, exceptionCallBack = {
            orderListRefresh.postValue(true)
        })
    }
    /**
     * This method and the four that follow pass only a success callback, so errors are not
     * reported to their LiveData here.
     */
    fun orderDelete(orderId: String) {
        val map = mapOf("orderId" to orderId)
        launchApiCall({ repository.orderDelete(map) }, successCallBack = {
            viewModelScope.launch {
                orderDeleteLiveData.setValue(it)
            }
        })
    }
    fun orderRating(orderId: String,rating: String) {
        val map = mapOf(
            "orderId" to orderId,
            "rating" to rating
        )
        launchApiCall({ repository.orderRating(map) }, successCallBack = {
            viewModelScope.launch {
                orderRatingLiveData.setValue(it)
            }
        })
    }
    fun orderAccept(orderId: String) {
        val map = mapOf("orderId" to orderId)
        launchApiCall({ repository.orderAccept(map) }, successCallBack = {
            viewModelScope.launch {
                orderAcceptLiveData.setValue(it)
            }
        })
    }
    fun orderconfirm(orderId: String) {
        val map = mapOf("orderId" to orderId)
        launchApiCall({ repository.orderconfirm(map) }, successCallBack = {
            viewModelScope.launch {
                orderConfirmLiveData.setValue(it)
            }
        })
    }
    fun orderCancel(orderId: String) {
        val map = mapOf("orderId" to orderId)
        launchApiCall({ repository.orderCancel(map) }, successCallBack = {
            viewModelScope.launch {
                orderCancelLiveData.setValue(it)
            }
        })
    }

}
