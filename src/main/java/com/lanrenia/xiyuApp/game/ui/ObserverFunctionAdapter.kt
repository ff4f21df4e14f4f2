/*
 * Wraps a one-argument lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around one lambda count as the same observer.
 */
package com.lanrenia.xiyuApp.game.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lambda 转 Observer，按所包装的函数判等（可用于移除回调）。
 */
internal class ObserverFunctionAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    override fun onChanged(`t`: Any) {
        function.invoke(`t`)
    }

    override fun equals(`object`: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can match, compared by their
        // function delegates.
        if (`object` !is Observer<*> || `object` !is FunctionAdapter) return false
        return this.functionDelegate == `object`.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
