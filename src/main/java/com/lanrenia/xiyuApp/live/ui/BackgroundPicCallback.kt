/*
 * Passes a background picked in the picture dialog to the view model, along with the fragment's
 * room id.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.xiyuApp.live.holder.LiveRoomPicHolder

class BackgroundPicCallback(
    private val fragment: VoiceRoomFragment
) : LiveRoomPicHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int, data: HouseBgListBean) {
        // A null image is sent as an empty string.
        fragment.mViewModel.backgroundImg(fragment.mRoomId, data.img ?: "")
    }
}
