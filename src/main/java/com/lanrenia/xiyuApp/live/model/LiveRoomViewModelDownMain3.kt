package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.DownMaiResultBean

/**
 * Same as postDownMainOn with the flag false; maiNo must parse.
 */
internal fun LiveRoomViewModel.postDownMainOff(uid: String, maiNo: String) {
    downMaiStatus.setValue(DownMaiResultBean(false, uid, maiNo.toInt()))
}
