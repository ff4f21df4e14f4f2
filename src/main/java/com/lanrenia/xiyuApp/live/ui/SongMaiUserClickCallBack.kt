/*
 * Song-mic user menu: option 0 opens the gift and user-info dialog for the song-mic holder, and
 * option 1 sends downSongMai for the room.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.xiyuApp.live.holder.LiveMaiUserHolder

class SongMaiUserClickCallBack(private val fragment: VoiceRoomFragment) :
    LiveMaiUserHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        if (position == 0) {
            val roomDetailsBean = fragment.mViewModel.roomLiveModel.value
            // Null room data or null mic info gives an empty uid.
            fragment.showSendGiftUserInfoDialog(roomDetailsBean?.songMaiInfo?.uid ?: "")
        } else if (position == 1) {
            fragment.mViewModel.downSongMai(fragment.mRoomId)
        }
    }
}
