/*
 * Forwards a LiveApplyMaiHolder choice to the view model: both handlers show loading, then call
 * agreeMaiAppy with the room id and the clicked entry, differing only in the first argument;
 * position is unused.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.holder.LiveApplyMaiHolder

class LiveRoomV2ActivityMaiCallback(var activity: LiveRoomV2Activity) :
    LiveApplyMaiHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int, data: CommonDataListBean.CommonBean) {
        activity.showLoading()
        activity.viewModel?.agreeMaiAppy("1", activity.roomId, data)
    }

    override fun clickTurnItem(position: Int, data: CommonDataListBean.CommonBean) {
        activity.showLoading()
        activity.viewModel?.agreeMaiAppy("2", activity.roomId, data)
    }
}
