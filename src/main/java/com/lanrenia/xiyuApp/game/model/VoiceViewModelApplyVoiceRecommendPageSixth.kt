/*
 * Applies one page of recommended rooms the same way: page 1 clears mItemData, the rooms are
 * appended, and the adapter and LiveMixHelper get the list.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter

internal fun VoiceViewModel.applyVoiceRecommendPageSixth(it: ApiResponse<VoiceRecommendPartyBean>, pageNo: Int, pageSize: String) {
    val houseList = it.data?.list
    houseList?.let {
        val size = it.size
        // Any pageNo other than 1, including 0, appends.
        if (pageNo == 1) {            mItemData.clear()
        }
        mItemData.addAll(houseList)
        houseListStatus.postValue(true)
        LiveMixHelper.getInstance().mItemData = mItemData
        (mHomeRecommendDataAdapter.get() as HomeRecommendDataAdapter?)?.setList(mItemData)
        (mHomeRecommendDataAdapter.get() as HomeRecommendDataAdapter?)?.setEmptyView(R.layout.list_empty_layout)
        // With pageSize "10", a 10-item page leaves true, a 9-item page posts false.
        if (size < pageSize.toInt()) {            houseListStatus.postValue(false)
        }
    }
}
