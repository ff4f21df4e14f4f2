/*
 * Shows loading, then calls startPK with the room id, empty when unknown, and the clicked type as
 * a string.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.holder.StarPKHolder

class LiveRoomV2ActivityPkCallback(var activity: LiveRoomV2Activity): StarPKHolder.BottomDialogClickCallBack {
    override fun clickItem(type: Int) {
        activity.showLoading()
        activity.viewModel?.startPK(
            activity.roomDetailsResponse?.id ?: "", type.toString()
        )
    }
}
