/*
 * Posts true to createRoomLiveModel; postValue lets this run off the main thread.
 */
package com.lanrenia.xiyuApp.live.model

internal fun LiveRoomViewModel.postCreateRoomSuccess() {
    createRoomLiveModel.postValue(true)
}
