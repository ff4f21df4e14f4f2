/*
 * Callback that passes only a user id string to its listener.
 */
package com.lanrenia.baselib.widget.mic

interface OnUserSeeClickListener {
    fun onLineClick(userId: String)
}
