/*
 * RxJava error consumer for wish bottle subscriptions that prints each throwable's stack trace.
 */
package com.lanrenia.xiyuApp.game.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * 许愿瓶 RxJava 订阅出错：打印堆栈
 */
internal object WishBottleSalvageErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
