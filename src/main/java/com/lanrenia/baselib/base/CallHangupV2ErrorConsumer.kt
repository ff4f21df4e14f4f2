/*
 * Error callback for the hang-up request; it only prints the stack trace.
 */
package com.lanrenia.baselib.base

import io.reactivex.rxjava3.functions.Consumer

internal object CallHangupV2ErrorConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
