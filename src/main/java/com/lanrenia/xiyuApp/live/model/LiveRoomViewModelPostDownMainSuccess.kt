/*
 * Sets downMaiStatus to a success result; maiNo.toInt() turns "3" into 3 but throws
 * NumberFormatException on "x".
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.DownMaiResultBean

internal fun LiveRoomViewModel.postDownMainSuccess(uid: String, maiNo: String) {
    downMaiStatus.setValue(DownMaiResultBean(true, uid, maiNo.toInt()))
}
