/*
 * Handles a failed connect-mic V2 request by printing the error's stack trace.
 */
package com.lanrenia.xiyuApp.live.ui

import io.reactivex.rxjava3.functions.Consumer

/** 申请连麦V2 - 失败回调消费者 */
internal object ConnectV2ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
