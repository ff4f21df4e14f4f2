/*
 * Error callback for the match check; the throwable is only printed, so the user sees nothing.
 */
package com.lanrenia.baselib.base

import io.reactivex.rxjava3.functions.Consumer

/**
 * 自定义Consumer，处理匹配校验错误的情况
 * 无状态，外界使用同一个实例即可（单例）
 * **/
internal object MatchCheck2ErrorConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
