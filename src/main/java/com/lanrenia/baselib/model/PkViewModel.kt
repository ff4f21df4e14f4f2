/*
 * Runs one PK countdown for a screen. initCountDown builds a PKCountdownTimerHolder and stores it.
 * It gives the holder the end time and a clock offset, taken as the server start time minus the
 * local clock. startCountDown, cancelCountDown and isRunning all pass through to that holder.
 * Before initCountDown runs they do nothing, and isRunning returns false.
 */
package com.lanrenia.baselib.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.holder.PKCountdownTimerHolder

/**
 * pk的相关viewModel
 */
class PkViewModel : ViewModel() {

    // 倒计时工具类实例（私有变量，封装内部逻辑）
    private var countDown :PKCountdownTimerHolder? = null

    // 初始化倒计时（核心方法：入参为倒计时配置）
    fun initCountDown(
        endTimeMillis: Long,        // 倒计时结束时间（毫秒级时间戳，如 System.currentTimeMillis() + 30000 表示30秒后）
        serverStartTimeMillis: Long, // 后台接口返回的启动时间（毫秒级时间戳）
        onTick: (hourMinute: String, seconds: Long) -> Unit, // 倒计时更新回调（参数：时分、秒）
        onFinish: () -> Unit         // 倒计时结束回调
    ) {
        // 初始化 PKCountdownTimerHolder，服务器时间偏移为接口返回的启动时间与本地当前时间之差
        countDown = PKCountdownTimerHolder(
            serverEndTime = endTimeMillis,
            serverTimeOffset = serverStartTimeMillis - System.currentTimeMillis(),
            onTick = onTick,
            onFinish = onFinish
        )
    }

    // 启动倒计时（初始化后手动调用）
    fun startCountDown() {
        // Running in viewModelScope means the countdown coroutine is cancelled when the ViewModel
        // is cleared, even without cancelCountDown; the call does nothing while countDown is null.
        countDown?.start(viewModelScope) // 绑定当前VM的生命周期
    }


    // 取消倒计时（页面销毁时必须调用）
    fun cancelCountDown() {
        countDown?.cancel()
    }

    // 获取当前倒计时是否运行中（可选，根据业务需求）
    fun isRunning(): Boolean {
        // Returns false when no holder has been created yet.
        return countDown?.isRunning() ?: false
    }
}
