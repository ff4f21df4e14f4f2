package com.lanrenia.xiyuApp.msg.ui

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda to LiveData's Observer.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
         function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        // Matches equals, since both depend only on the wrapped function.
        return function.hashCode()
    }

}
