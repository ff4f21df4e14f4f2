/*
 * Sets the room background image string on backImgLiveModel; main thread only.
 */
package com.lanrenia.xiyuApp.live.model

internal class BackgroundImgAction(private val model: LiveRoomViewModel, private val backgroundImg: String) {

    fun run() {
        model.backImgLiveModel.value = backgroundImg
    }
}
