/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value to that function.
 * Equality and hashing follow the wrapped function, so two wrappers around the same function count
 * as the same observer.
 */
package com.lanrenia.xiyuApp.live.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * VoiceRoomFragment SAM适配器
 * 将Kotlin lambda或函数引用适配为Android的Observer接口
 * 提供equals/hashCode/onChanged的默认实现
 */
internal class VoiceRoomFragmentSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate. This
     * lets a new wrapper match an already registered one in lookups based on equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
