/*
 * Callback that passes a user id, user name and house id as strings.
 */
package com.lanrenia.baselib.widget.mic

interface OnUserFollowClickListener {
    fun onLineClick(userId: String, userName: String, houseId: String)
}
