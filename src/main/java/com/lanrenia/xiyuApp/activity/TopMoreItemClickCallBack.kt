/*
 * Dispatches the room's "more" menu. Index 0 toggles the room lock, 1 leaves through
 * onBackPressed, and 2 exits with steps that depend on whether the user is the author. Leaving a
 * held slot is done with downMai followed by a delayed onBackPressed.
 */
package com.lanrenia.xiyuApp.activity

import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.holder.LiveTopMoreHolder
import com.lanrenia.xiyuApp.utils.LiveMixHelper

class TopMoreItemClickCallBack(
    private val roomActivity: LiveRoomActivity
) : LiveTopMoreHolder.OnItemClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            1 -> {
                roomActivity.onBackPressed()
            }
            0 -> {
                // Unlocking needs no dialog: isSuo is cleared at once and lockRoom gets mode "2"
                // with an empty password. Locking instead opens LivePsHolder, whose callback sends
                // the lock.
                if (roomActivity.liveInfoResult?.isSuo == "1") {
                    roomActivity.liveInfoResult?.isSuo = "0"
                    roomActivity.viewModel?.lockRoom("2", roomActivity.roomId, "")
                    roomActivity.sendLockRoomMsg("2")
                } else {
                    val roomPSDialog = LivePsHolder(roomActivity)
                    roomPSDialog.setCallBack(RoomPasswordConfirmCallBack(roomActivity))
                    roomPSDialog.show(roomActivity.roomId)
                }
            }
            2 -> {
                // isMix is cleared on both paths. The author goes through showConfimDialog instead
                // of leaving directly.
                if (roomActivity.isAuthor == "1") {
                    roomActivity.isMix = false
                    roomActivity.showConfimDialog()
                } else {
                    roomActivity.isMix = false
                    val mixHelper = LiveMixHelper.getInstance()
                    // Clears the mix helper's stored room details. If getInstance returns null,
                    // nothing is cleared.
                    mixHelper?.roomDetailsResponse = null
                    // mInMai "1" sends the user through the slot-release path. If the loop finds
                    // no entry with their id, nothing further happens and the room is not left.
                    if (roomActivity.mInMai == "1") {
                        // Leave the seat first, then exit the room once it has been released
                        for (i in 0 until roomActivity.mDataList.size) {
                            if ((roomActivity.mDataList[i] as MaiWeiBean).userId == roomActivity.mUserResult?.id) {
                                roomActivity.showLoading()
                                roomActivity.downMai(i)
                                // onBackPressed runs 1000 ms later. If roomIcon is not found, the
                                // slot is freed but the room is not left.
                                roomActivity.findViewById<SimpleDraweeView>(R.id.roomIcon)
                                    ?.postDelayed({
                                        roomActivity.onBackPressed()
                                    }, 1000)
                                break
                            }
                        }
                    } else {
                        roomActivity.onBackPressed()
                    }
                }
            }
        }
    }
}
