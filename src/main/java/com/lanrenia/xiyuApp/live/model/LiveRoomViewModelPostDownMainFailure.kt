package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.DownMaiResultBean

/**
 * Same as postDownMainSuccess with the flag false; maiNo must parse.
 */
internal fun LiveRoomViewModel.postDownMainFailure(uid: String, maiNo: String) {
    downMaiStatus.setValue(DownMaiResultBean(false, uid, maiNo.toInt()))
}
