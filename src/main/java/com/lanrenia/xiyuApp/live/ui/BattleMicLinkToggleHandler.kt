/*
 * Sends the inverse of the given battle mic-link state for the fragment's room.
 */
package com.lanrenia.xiyuApp.live.ui

class BattleMicLinkToggleHandler(private val fragment: VoiceRoomFragment) : (String) -> Unit {
    override fun invoke(micLink: String) {
        val mViewModel = fragment.mViewModel
        val mRoomId = fragment.mRoomId
        // "1" becomes "0", and any other value, including empty, becomes "1".
        mViewModel.setBattleMicLink(mRoomId, if (micLink == "1") "0" else "1")
    }
}
