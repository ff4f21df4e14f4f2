/*
 * Posts a PassStatusBean for the given house and type id to housePassStatus, with its first flag
 * always true.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.PassStatusBean

internal class CheckHousePassAction(private val model: LiveRoomViewModel, private val houseId: String, private val typeId: String) {

    fun run() {
        model.housePassStatus.postValue(PassStatusBean(true, houseId, typeId));
    }
}
