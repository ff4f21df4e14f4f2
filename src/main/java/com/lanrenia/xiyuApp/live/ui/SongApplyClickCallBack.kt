/*
 * Bottom-dialog handler for song-queue applications in the fragment's room: option 0 cancels the
 * user's application, and option 1 applies.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.LiveApplySongHolder

class SongApplyClickCallBack(private val fragment: VoiceRoomFragment) :
    LiveApplySongHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        if (position == 0) {
            fragment.mViewModel.songApplyCancel(fragment.mRoomId)
        } else if (position == 1) {
            fragment.mViewModel.songApply(fragment.mRoomId)
        }
    }
}
