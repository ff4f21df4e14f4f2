/*
 * Wraps the Tencent IM V2TIM SDK as a single global helper: initIM must run first, configuring the
 * SDK and registering sdkListener, and then loginIM authenticates. Two shared flags record the
 * state: isImLogin is set when login succeeds, and isIMConnected is set by the connection callback
 * or by a logged-in check. The ready callback fires once login is done and a connection is
 * reported. On a kick or an expired signature, the matching callback runs and both flags are then
 * cleared. Each callback slot holds one listener, and each setter replaces the previous one.
 */
package com.lanrenia.baselib.utils

import android.content.Context

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.lanrenia.baselib.constant.Constant

/**
 * 腾讯云IM 通用管理类（登录，通用能力，全局生命周期）
 */
object TIMManagerHelper {
    private const val TAG = "TIMManagerHelper"
    // 全局状态：登录成功 + 连接就绪
    var isImLogin = false
    /**
     * These flags are public and writable, so outside code can change them as well as the SDK
     * callbacks.
     */
    var isIMConnected = false
    // 全局回调
    private var onIMReadyCallback: (() -> Unit)? = null
    private var onIMKickedCallback: (() -> Unit)? = null
    private var onIMSigExpiredCallback: (() -> Unit)? = null

    // ==================== 1. 初始化与登录 ====================
    /**
     * 初始化SDK
     */
    fun initIM(context: Context) {
        // SDK配置
        val sdkConfig = V2TIMSDKConfig().apply {
            logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO // 开启日志
        }

        // 初始化SDK
        V2TIMManager.getInstance()
            .initSDK(context, Constant.TX_IM_APP_ID, sdkConfig)

        // 注册全局监听
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        LogUtil.e(TAG, "IM SDK初始化完成")
    }

    /**
     * IM登录
     * @param userId 用户ID
     * @param userSign 腾讯云签名
     */
    fun loginIM(
        userId: String,
        userSign: String,
        callback: ResultCallback<String>
    ) {
        // 已登录则直接返回，避免重复登录
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // This path sets both flags and reports success, but it does not invoke the ready
            // callback.
            LogUtil.e(TAG, "已登录IM，无需重复登录")
            isImLogin = true
            isIMConnected = true
            callback.onSuccess("已登录")
            return
        }

        // 发起登录
        V2TIMManager.getInstance().login(userId, userSign, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.e(TAG, "IM登录鉴权成功，等待连接...")
                // Setting this before the status check lets a later onConnectSuccess see the login
                // and fire the ready callback.
                isImLogin = true
                // 已处于登录状态则直接视为连接就绪，否则等待连接回调
                if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    isIMConnected = true
                    onIMReadyCallback?.invoke()
                }
                // The caller's success is reported even when the connection is still pending.
                callback.onSuccess("登录鉴权成功")
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e(TAG, "IM登录失败：code=$code, desc=$desc")
                // Flags are cleared before onFail, so the caller's failure handler sees both flags
                // as false.
                resetStatus()
                callback.onFail(code, desc)
            }
        })
    }

    // ==================== 2. 全局监听（登录态+连接） ====================
    private val sdkListener = object : V2TIMSDKListener() {
        // SDK连接中
        override fun onConnecting() {
            LogUtil.e(TAG, "IM正在连接...")
        }

        // SDK连接成功（核心回调）
        override fun onConnectSuccess() {
            LogUtil.e(TAG, "IM连接成功，核心模块初始化完成")
            isIMConnected = true
            // 触发全局就绪回调：只有登录+连接都成功，才算IM完全可用
            if (isImLogin) {
                onIMReadyCallback?.invoke()
            }
        }

        // SDK连接失败
        override fun onConnectFailed(code: Int, error: String?) {
            LogUtil.e(TAG, "IM连接失败：code=$code, error=$error")
            // Only the connection flag is cleared; isImLogin stays set, so a later
            // onConnectSuccess will fire the ready callback again.
            isIMConnected = false
        }

        // 被踢下线
        override fun onKickedOffline() {
            LogUtil.e(TAG, "IM被踢下线")
            // 触发全局被踢回调
            onIMKickedCallback?.invoke()
            resetStatus()
        }

        // UserSig过期
        override fun onUserSigExpired() {
            LogUtil.e(TAG, "UserSig过期")
            onIMSigExpiredCallback?.invoke()
            resetStatus()
        }
    }

    // ==================== 3. 回调订阅 ====================
    /**
     * 设置IM就绪回调（登录成功+连接成功）
     */
    fun setOnIMReadyCallback(callback: (() -> Unit)?) {
        onIMReadyCallback = callback
    }

    /**
     * 设置被踢下线回调
     */
    fun setOnIMKickedCallback(callback: (() -> Unit)?) {
        onIMKickedCallback = callback
    }

    /**
     * 设置UserSig过期回调
     */
    fun setOnIMSigExpiredCallback(callback: (() -> Unit)?) {
        onIMSigExpiredCallback = callback
    }

    // ==================== 辅助方法 ====================
    /**
     * 重置IM状态
     */
    private fun resetStatus() {
        isImLogin = false
        isIMConnected = false
    }
    // 通用回调接口
    interface ResultCallback<T> {
        fun onSuccess(result: T)
        fun onFail(errorCode: Int, desc: String)
    }
}
