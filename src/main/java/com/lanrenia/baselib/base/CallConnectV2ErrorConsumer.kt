/*
 * Error callback for the connect-call request; it prints the throwable's stack trace and shows
 * nothing to the user.
 */
package com.lanrenia.baselib.base

import io.reactivex.rxjava3.functions.Consumer

/**
 * 自定义Consumer，处理连麦请求错误的情况
 * 无状态，外界使用同一个实例即可（单例）
 * **/
internal object CallConnectV2ErrorConsumer:Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
