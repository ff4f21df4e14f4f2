/*
 * Fetches customer-service data through the repository and publishes each successful response to
 * its own LiveData for observers. Each public method hands its repository call and a success
 * callback to launchApiCall, and the callback starts a coroutine in viewModelScope to publish the
 * response.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CategoryIssueBean
import com.lanrenia.baselib.bean.KeFuCategoryBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.CustomerServiceCenterRespository

import kotlinx.coroutines.launch

class CustomerServiceCenterViewModel(application: Application) :
    BaseAndroidViewModel<CustomerServiceCenterRespository>(application) {

    // 使用LiveData暴露数据
    val categoryLiveData = MutableLiveData<ApiResponse<List<KeFuCategoryBean>>>()
    val listByCategoryLiveData = MutableLiveData<ApiResponse<List<CategoryIssueBean>>>()
    val kehuLiveData = MutableLiveData<ApiResponse<String>>()

    // 问题分类
    fun getKeFuCategory() {
        launchApiCall(
            apiCall = { repository.getKeFuCategory() },
            successCallBack = { response ->
                viewModelScope.launch {
                    // postValue hands the response to the main thread, so rapid repeated calls may
                    // deliver only the latest response to observers.
                    categoryLiveData.postValue(response)
                }
            }
        )
    }

    // list by category
    fun listByCategory(categoryId: String) {
        // The single key categoryId carries the argument unchanged, so an empty id is sent as an
        // empty value.
        val paramsMap = mapOf("categoryId" to categoryId)
        launchApiCall(
            apiCall = { repository.listByCategory(paramsMap) },
            successCallBack = { response ->
                viewModelScope.launch {
                    listByCategoryLiveData.postValue(response)
                }
            }
        )
    }

    // 获取客服用户
    fun kefu() {
        launchApiCall(
            apiCall = { repository.kefuUid() },
            successCallBack = { response ->
                viewModelScope.launch {
                    // Setting value directly is allowed here because viewModelScope runs on the
                    // main dispatcher by default.
                    kehuLiveData.value = response
                }
            }
        )
    }


}
