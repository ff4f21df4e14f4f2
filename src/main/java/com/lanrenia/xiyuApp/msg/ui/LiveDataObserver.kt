/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value. Equality and hash come
 * from the wrapped function, so two wrappers of the same function compare equal wherever observers
 * are compared.
 */
package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter matches when its delegate equals this
            // one's, even if it is not this class.
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
