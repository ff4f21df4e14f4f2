/*
 * Posts false to unMaiChangeStatus when isChange is "1", else to unMaiStatus.
 */
package com.lanrenia.xiyuApp.live.model

/**
 * 下麦结果：失败
 */
internal fun LiveRoomViewModel.applyUnMaiFailure(isChange: String) {
    if (isChange == "1") {
        unMaiChangeStatus.postValue(false)
    } else {
        unMaiStatus.postValue(false)
    }
}
