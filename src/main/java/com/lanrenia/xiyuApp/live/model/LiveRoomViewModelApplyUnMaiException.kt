package com.lanrenia.xiyuApp.live.model

/**
 * 下麦结果：失败
 */
internal fun LiveRoomViewModel.applyUnMaiException(isChange: String) {
    // Same as applyUnMaiFailure: posts false to whichever status isChange selects.
    if (isChange == "1") {
        unMaiChangeStatus.postValue(false)
    } else {
        unMaiStatus.postValue(false)
    }
}
