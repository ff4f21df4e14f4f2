/*
 * Posts true to unMaiChangeStatus when isChange is exactly "1", otherwise to unMaiStatus.
 */
package com.lanrenia.xiyuApp.live.model

/**
 * 下麦结果：成功
 */
internal fun LiveRoomViewModel.applyUnMaiSuccess(isChange: String) {
    if (isChange == "1") {
        unMaiChangeStatus.postValue(true)
    } else {
        unMaiStatus.postValue(true)
    }
}
