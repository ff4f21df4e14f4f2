/*
 * Callback with a single cancel notification, taking no arguments.
 */
package com.lanrenia.baselib.impl

interface LiveChatControlListener {
    fun onCancel()
}
