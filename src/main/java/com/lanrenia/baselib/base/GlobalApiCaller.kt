/*
 * Runs network calls on a process-wide coroutine scope that is not tied to any screen lifecycle,
 * and routes each ApiResponse by its code. launchApiCall posts the loading flag and awaits
 * apiCall. It then sends code 200 to successCallBack, codes 10005, 10006 and 10007 to the
 * login-jump handlers, and any other code to errorCallBack with an optional toast. The login
 * handlers throw CancellationException, so those cases end in the same catch block as thrown
 * failures, where exceptionCallBack runs and a toast text is chosen. The finally block clears the
 * loading flag on every path.
 */
package com.lanrenia.baselib.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.HttpException
import com.hjq.toast.Toaster
import com.lanrenia.baselib.R
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.jump.JumpManager
import com.lanrenia.baselib.utils.LogUtil
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GlobalApiCaller {
    /**
     * SupervisorJob keeps one failed call from cancelling the scope, so later launchApiCall calls
     * can still start.
     */
    private val coroutineScope = object : CoroutineScope {
        override val coroutineContext = Dispatchers.IO + SupervisorJob()
    }

    // 获取全局Context的方法
    private fun getAppContext(): Application {
        // The cast throws ClassCastException if BaseLibSDK.context holds a Context that is not an
        // Application.
        return BaseLibSDK.context as Application
    }

    /**
     * 执行全局API调用
     * @param apiCall 挂起的API调用函数，需要返回ApiResponse<T>
     * @param successCallBack 成功回调，可选，默认为空实现
     * @param errorCallBack 失败回调，可选，默认为空实现
     * @param exceptionCallBack 异常回调，可选，默认为空实现
     * @param showToast 是否在默认实现中显示Toast，默认为true
     * @param shouldShowLoading 是否在全局API调用过程中显示加载状态，默认为true
     * @param loading 用于关联的加载状态LiveData，当shouldShowLoading为true时需要提供
     */
    fun <T> launchApiCall(
        apiCall: suspend () -> ApiResponse<T>,
        successCallBack: suspend (ApiResponse<T>) -> Unit = {},
        errorCallBack: suspend (ApiResponse<T>) -> Unit = {},
        exceptionCallBack: suspend (Exception) -> Unit = {},
        showToast: Boolean = true,
        shouldShowLoading: Boolean = true,
        loading: MutableLiveData<Boolean>? = null
    ) {
        LogUtil.d("GlobalApiCaller", "launchApiCall 被调用")

        // launchApiCall returns at once, and the callbacks run later on an IO worker thread, so
        // any UI work inside them must switch threads itself.
        coroutineScope.launch {
            if (shouldShowLoading) {
                // postValue is used rather than setValue because this runs off the main thread. A
                // null loading skips both posts without error.
                loading?.postValue(true)
            }
            LogUtil.d("GlobalApiCaller", "协程已启动，准备进入 try")

            try {
                LogUtil.d("GlobalApiCaller", "即将执行 apiCall")
                val result = withContext(Dispatchers.IO) {
                    apiCall()
                }
                LogUtil.d("GlobalApiCaller", "apiCall 执行完成")
                when (result.code) {
                    200 -> {
                        successCallBack(result)
                    }

                    10005,
                    10006 -> {
                        // handleTokenInvalid opens the login screen and then throws, so control
                        // jumps straight to the catch block below.
                        handleTokenInvalid(result, showToast)
                        errorCallBack(result)
                    }

                    10007 -> {
                        handleOtherDeviceLogin(showToast)
                        errorCallBack(result)
                    }

                    else -> {
                        errorCallBack(result)
                        // A null or blank message shows no toast even when showToast is true.
                        if (showToast && !result.message.isNullOrBlank()) {
                            Toaster.show(result.message)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("ApiError", "全局API异常：${e.message}")
                e.printStackTrace()
                exceptionCallBack(e)
                if (showToast) {
                    // ConnectException is tested before IOException because it is a subclass, so
                    // swapping the two would give connection failures the generic network text.
                    // For the login handlers, the CancellationException branch shows the thrown
                    // text, for example the other-device message for code 10007. A null message
                    // becomes the string "null".
                    val errorMsg = when (e) {
                        is ConnectException -> "连接超时"
                        is IOException -> getAppContext().getString(R.string.network_error)
                        is HttpException -> getAppContext().getString(R.string.server_error)
                        is CancellationException -> e.message.toString()
                        else -> getAppContext().getString(R.string.unknown_error)
                    }
                    
                    // Skips the toast when the resource string or exception message is blank.
                    if (errorMsg.isNotBlank()) {
                        Toaster.show(errorMsg)
                    }
                }
            } finally {
                LogUtil.d("GlobalApiCaller", "执行 finally，关闭 loading")
                if (shouldShowLoading) {
                    // This runs after success, error codes and exceptions alike, so a finished
                    // call does not leave the flag stuck at true.
                    loading?.postValue(false)
                }
            }
        }
    }

    /**
     * 处理Token无效的情况
     */
    private suspend fun handleTokenInvalid(response: ApiResponse<*>, showToast: Boolean) {
        // 跳转到登录页
        JumpManager.jumpHelper.jumpToLoginActivity(getAppContext())
        val message = response.message ?: getAppContext().getString(R.string.token_expired_message)
        // 抛出协程取消异常，终止后续执行
        throw CancellationException("Token已失效,请重新登录")
    }

    /**
     * 处理其他设备登录的情况
     */
    private fun handleOtherDeviceLogin(showToast: Boolean) {
        // 跳转到登录页
        JumpManager.jumpHelper.jumpToLoginActivity(getAppContext())
        // 抛出协程取消异常，终止后续执行
        throw CancellationException("账号在其他设备登录")
    }
}
