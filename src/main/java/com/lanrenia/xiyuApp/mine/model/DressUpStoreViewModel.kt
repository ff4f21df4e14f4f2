/*
 * Loads the dress-up store's categories and paged products through the repository, and publishes
 * each ApiResponse to LiveData for the screen to observe. Both loaders hand launchApiCall the
 * repository call first and a result callback second. Product loading also passes two more
 * callbacks that only post productRefresh, so that flag is set from every callback it supplies.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CategoryBean
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.DressUpStoreRespository

import kotlinx.coroutines.launch

/**
 * @description 装扮商店
 */

class DressUpStoreViewModel(application: Application): BaseAndroidViewModel<DressUpStoreRespository>(application){

    //分类数据
    val mCategoryLiveModel = MutableLiveData<ApiResponse<List<CategoryBean>>>()

    //商品数据
    val mProductLiveModel = MutableLiveData<ApiResponse<ProductBean>>()

    //商品刷新
    val productRefresh = MutableLiveData<Boolean>()

    //获取分类
    fun getCategory(){
        launchApiCall(
            {repository.getCategory()},
            {
                viewModelScope.launch {
                    // The write sits inside viewModelScope.launch, which runs on the main
                    // dispatcher, because LiveData.value may only be set on the main thread.
                    mCategoryLiveModel.value = it
                }
            }
        )
    }

    //获取商品
    fun getProduct(pageNo: String, pageSize: String, categoryId: String){
        // Every paging value is sent as a string request parameter, keyed exactly as the server
        // expects.
        val map = mapOf("pageNo" to pageNo,
                        "pageSize" to pageSize,
                        "categoryId" to categoryId
        )
        launchApiCall(
            {repository.getProduct(map)},
            {
                viewModelScope.launch {
                    // postValue is delivered later, while the value assignment below notifies at
                    // once, so product observers get the data before the refresh flag arrives.
                    productRefresh.postValue(true)
                    mProductLiveModel.value = it
                }
            },
            {
                productRefresh.postValue(true)
            },
            {
                productRefresh.postValue(true)
            }
        )
    }
}
