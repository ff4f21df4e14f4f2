/*
 * Prints the stack trace when a hang-up V2 request fails.
 */
package com.lanrenia.xiyuApp.live.ui

import io.reactivex.rxjava3.functions.Consumer

/** 挂断V2 - 失败回调消费者 */
internal object HangupV2ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
