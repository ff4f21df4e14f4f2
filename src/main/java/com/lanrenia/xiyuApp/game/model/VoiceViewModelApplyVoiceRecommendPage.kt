/*
 * Merges one page of recommended rooms into mItemData, shares that list with LiveMixHelper and the
 * home recommend adapter, and reports through houseListStatus whether more pages may follow.
 */
package com.lanrenia.xiyuApp.game.model

import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter

fun VoiceViewModel.applyVoiceRecommendPage(it: ApiResponse<VoiceRecommendPartyBean>, pageNo: Int, pageSize: String) {
    val size=it.data?.list?.size
    val houseList=it.data?.list
    // A null data or list skips everything, so neither the list nor the status changes.
    houseList?.let{
        // Page 1 replaces the list; every other page appends.
        if (pageNo==1){
            mItemData.clear()
        }
        mItemData.addAll(houseList)
        houseListStatus.postValue(true)
        LiveMixHelper.getInstance().mItemData = mItemData
        (mHomeRecommendDataAdapter.get() as HomeRecommendDataAdapter?)?.setList(mItemData)
        (mHomeRecommendDataAdapter.get() as HomeRecommendDataAdapter?)?.setEmptyView(R.layout.list_empty_layout)
        // With pageSize "20", a 7-item page posts false after the true; a non-numeric pageSize
        // makes toInt throw.
        if (size!!<pageSize.toInt()){
            houseListStatus.postValue(false)
        }
    }
}
