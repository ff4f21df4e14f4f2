/*
 * Handles an error from the server logout request after a successful IM logout by printing its
 * stack trace only.
 */
package com.lanrenia.xiyuApp.im.utils

import io.reactivex.rxjava3.functions.Consumer

object LogoutSuccessThrowableConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
