/*
 * Shared RxJava error handler that only prints the stack trace.
 */
package com.lanrenia.baselib.base

import io.reactivex.rxjava3.functions.Consumer

object RelationRefuse2ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
