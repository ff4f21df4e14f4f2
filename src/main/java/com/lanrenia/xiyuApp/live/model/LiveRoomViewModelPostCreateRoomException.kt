/*
 * Posts false to createRoomLiveModel, the same signal postCreateRoomFailure sends.
 */
package com.lanrenia.xiyuApp.live.model

internal fun LiveRoomViewModel.postCreateRoomException() {
    createRoomLiveModel.postValue(false)
}
