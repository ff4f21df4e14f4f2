/*
 * Merges one page of song requests into mSongDataList and refreshes the adapter. It then signals
 * through songListStatus whether more pages remain.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter

/**
 * 申请点歌列表
 */
internal fun LiveRoomViewModel.applySongPageList(response: ApiResponse<ApplyMaiBean>, pageNo: Int, pageSize: String) {
    songPageListLiveModel.value = response
    if (pageNo == 1) {
        // Page 1 starts a fresh list, and later pages append to it.
        mSongDataList.clear()
    }

    response.data?.list?.apply {
        mSongDataList.addAll(this)
    }

    //先标记为可继续加载
    songListStatus.postValue(true)
    (mApplySongAdapter.get() as? ApplyMaiUserAdapter)?.apply { setEmptyView(R.layout.list_empty_apply_song_layout) }
    (mApplySongAdapter.get() as? ApplyMaiUserAdapter)?.apply { setList(mSongDataList) }

    // A short page ends paging: with pageSize "20" and 12 items, false follows the earlier true,
    // and a null list counts as 0. pageSize must parse as an Int.
    if ((response.data?.list?.size ?: 0) < pageSize.toInt()) {
        //全部加载完成
        songListStatus.postValue(false)
    }
}
