/*
 * Posts true to noticeStatus; postValue lets this run off the main thread.
 */
package com.lanrenia.xiyuApp.live.model

internal fun LiveRoomViewModel.postFensNotice(){
    noticeStatus.postValue(true)
}
