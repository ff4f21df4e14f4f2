/*
 * Same mapping as SongApplyClickCallBack: position 0 cancels the song application, and position 1
 * submits one for the fragment's room.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.LiveApplySongHolder

class SongApplyListClickCallBack(private val fragment: VoiceRoomFragment) :
    LiveApplySongHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        if (position == 0) {
            fragment.mViewModel.songApplyCancel(fragment.mRoomId)
        } else if (position == 1) {
            fragment.mViewModel.songApply(fragment.mRoomId)
        }
    }
}
