/*
 * Merges the caller's join, seat, ready, start, again and close flags into the fetched game card
 * permission data before publishing it.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.GameCardAuthBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//获取游戏牌权限
internal fun updateGameCardAuth(
    value: ApiResponse<GameCardAuthBean>,
    mIsJoin: Boolean,
    mSeatIndex: Int,
    mIsReady: Boolean,
    mIsStart: Boolean,
    mIsAgain: Boolean,
    mIsClose: Boolean,
    model: LiveRoomViewModel
) {
    val data = value.data
    data?.isJoinIn = mIsJoin
    data?.seatIndex = mSeatIndex
    data?.isReady = mIsReady
    data?.isStart = mIsStart
    data?.isAgain = mIsAgain
    data?.isClose = mIsClose
    // postValue permits calling off the main thread, and a response with null data is still posted
    // unchanged.
    model.gameCardAuthLiveData.postValue(value)
}
