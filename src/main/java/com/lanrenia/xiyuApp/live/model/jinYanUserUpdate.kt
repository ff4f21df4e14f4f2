/*
 * Reports a user jinyan event by posting true to jinyanUserStatus.
 */
package com.lanrenia.xiyuApp.live.model

suspend fun jinYanUserUpdate(model: LiveRoomViewModel) {
    model.jinyanUserStatus.postValue(true)
}
