/*
 * Flags the background whose image matches the room's current background, saves its index, then
 * passes the list to the picture adapter when one is held.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.adapter.LivePicAdapter

/**
 * 房间接口</br>
 */
//房间背景主题接口
internal fun updateHouseBgList(it: ApiResponse<List<HouseBgListBean>>, model: LiveRoomViewModel) {
    it.data?.forEachIndexed { index, bean ->
        if ((model.roomLiveModel.value as RoomDetailsBean?)?.backgroundImg == bean.img) {
            bean.isSelect = true
            // With duplicate images every match is flagged and the last index wins.
            model.mCurPosition = index
        }
    }
    (model.mPicAdapter.get() as LivePicAdapter?)?.setList(it.data)
}
