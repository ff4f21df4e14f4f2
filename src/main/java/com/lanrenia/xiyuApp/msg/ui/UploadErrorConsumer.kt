/*
 * Shared upload error handler that prints the failure's stack trace.
 */
package com.lanrenia.xiyuApp.msg.ui

import io.reactivex.rxjava3.functions.Consumer

object UploadErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
