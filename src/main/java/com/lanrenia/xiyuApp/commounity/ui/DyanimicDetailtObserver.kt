/*
 * Adapts a lambda to a lifecycle Observer, handing each changed value straight to it.
 */
package com.lanrenia.xiyuApp.commounity.ui

import androidx.lifecycle.Observer

class DyanimicDetailtObserver (private val function: (Any?) -> Unit): Observer<Any?>{
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
