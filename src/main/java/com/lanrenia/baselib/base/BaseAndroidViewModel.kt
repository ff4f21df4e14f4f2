/*
 * Generic AndroidViewModel base that creates its repository from the type argument, exposes a
 * loading flag as LiveData, and wraps resource lookups and API calls. launchApiCall may raise the
 * flag, then hands the request, its callbacks and the private MutableLiveData itself to
 * GlobalApiCaller. show and stop let callers change the flag by hand. All flag changes here go
 * through postValue inside viewModelScope, so observers see them later on the main thread.
 */
package com.lanrenia.baselib.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.GenericsUtil
import com.lanrenia.baselib.utils.LogUtil
import kotlinx.coroutines.launch

open class BaseAndroidViewModel<Repository : BaseRepository>(application: Application) :
    AndroidViewModel(application) {

    /** 是否显示加载框 */
    private val _isLoading = MutableLiveData(false)
    /**
     * Read-only view of _isLoading; getIsLoading returns this same object.
     */
    var isLoading: LiveData<Boolean> = _isLoading

    /** 通过范性实例化对应的Repository */
    val repository: Repository by lazy {
        // Resolved on first access only, then reused for the ViewModel's lifetime.
        GenericsUtil.getInstant(this) as Repository
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun getColor(resId: Int): Int {
        return try {
            getApplication<Application>().getColor(resId)
        } catch (e: Exception) {
            LogUtil.e("ResourceError", "获取颜色资源失败: ${e.message}")
            0 // 默认返回透明色
        }
    }

    fun getString(resId: Int): String {
        return try {
            getApplication<Application>().getString(resId)!!
        } catch (e: Exception) {
            // Same fallback as getColor: any exception is logged and yields an empty string.
            LogUtil.e("ResourceError", "获取字符串资源失败: ${e.message}")
            "" // 默认返回空
        }
    }

    /**
     * 请求接口公共方法
     * @param apiCall 请求方法
     * @param successCallBack 请求成功回调,携带接口回调
     * @param errorCallBack 请求失败回调,携带接口回调
     * @param exceptionCallBack 异常回调
     * @param showToast 是否提示
     * @param shouldShowLoading 是否展示加载框
     */
    fun <T> launchApiCall(
        apiCall: suspend () -> ApiResponse<T>,
        successCallBack: suspend (ApiResponse<T>) -> Unit = {},
        errorCallBack: suspend (ApiResponse<T>) -> Unit = {},
        exceptionCallBack: suspend (Exception) -> Unit = {},
        showToast: Boolean = true,
        shouldShowLoading: Boolean = true
    ) {
        // 根据参数控制是否展示Loading对话框
        if (shouldShowLoading) {
            // This method only raises the flag; GlobalApiCaller receives _isLoading as loading,
            // and stopLoading is never called here.
            startLoading()
        }


        GlobalApiCaller.launchApiCall(
            apiCall = apiCall,
            successCallBack = successCallBack,
            errorCallBack = errorCallBack,
            exceptionCallBack = exceptionCallBack,
            showToast = showToast,
            shouldShowLoading = shouldShowLoading,
            loading = _isLoading
        )

    }

    /**
     * 开始加载
     */
    private fun startLoading() {
        viewModelScope.launch {
            // postValue hands the value to the main thread, and if several posts arrive before it
            // runs, only the last is delivered, so show followed quickly by stop may emit only
            // false.
            _isLoading.postValue(true)
        }
    }

    /**
     * 结束加载
     */
    private fun stopLoading() {
        viewModelScope.launch {
            _isLoading.postValue(false)
        }
    }

    /**
     * 提供给外部调用的开启加载动画的方法
     */
    fun show() {
        startLoading()
    }
    /**
     * 提供给外部调用的停止加载动画的方法
     */
    fun stop() {
        stopLoading()
    }


}
