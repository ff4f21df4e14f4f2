/*
 * Reports a room jinyan change by posting true to houseJinyanStatus.
 */
package com.lanrenia.xiyuApp.live.model

suspend fun houseJinyanUpdate(model: LiveRoomViewModel) {
    model.houseJinyanStatus.postValue(true)
}
