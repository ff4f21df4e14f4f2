package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * Runs only when response.data is non-null, even if it is false.
 */
internal fun LiveRoomViewModel.applyFollowUserResult(response: ApiResponse<Boolean>) {
    response.data?.let {
        roomLiveModel.value?.let {
            // Toggle rule: isFollow 1 becomes 0; 0 or any other value becomes 1.
            //更新关注状态
            it.isFollow = if (roomLiveModel.value?.isFollow == 1) 0 else 1
        }
        //更新关注文案
        updateText()
    }
}
