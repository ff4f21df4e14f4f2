/*
 * Posts false to createRoomLiveModel, the same signal as postCreateRoomException.
 */
package com.lanrenia.xiyuApp.live.model

internal fun LiveRoomViewModel.postCreateRoomFailure() {
    createRoomLiveModel.postValue(false)
}
