/*
 * Base for data classes that share one lazily created ApiService and run suspending API calls
 * through it.
 */
package com.lanrenia.baselib.base

import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager

import kotlin.LazyThreadSafetyMode

/**
 * 数据处理基类
 */


open class BaseRepository {

    companion object {
        /**
         * Created once, under a lock, on first access, and shared by every subclass.
         */
        val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ RetrofitManager.getService(ApiService::class.java) }
    }


    /**
     *  网络访问
     *
     */
    suspend fun <T> apiCall(api: suspend () -> ApiResponse<T>): ApiResponse<T> {
        return api()
    }


}
