/*
 * Handles the seat manager dialog's menu for the slot at roomActivity.inviteMai. Index 0 opens the
 * audience list and 3 calls moveMai. Branches 1 and 2 read that slot from mDataList as a
 * MaiWeiBean and flip a flag on it in place: isb in branch 1, isLock in branch 2. They then redraw
 * the slot through mAdapter.setData and notify both the viewModel and the room.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.holder.LiveMaiWeiManagerHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

class MaiWeiItemClickCallBack(
    private val roomActivity: LiveRoomActivity
) : LiveMaiWeiManagerHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            0 -> {
                JumpUtils.startLiveAudienceListActivity(roomActivity, roomActivity.roomId)
            }
            1 -> {
                val bean = roomActivity.mDataList[roomActivity.inviteMai] as MaiWeiBean
                // Example: isb "1" becomes "0" and sends bMaiPos code "2" with message "25". Any
                // other value, null included, becomes "1" and sends code "1" with message "24".
                if (bean.isb == "1") {
                    bean.isb = "0"
                    roomActivity.viewModel?.bMaiPos(
                        roomActivity.roomId,
                        roomActivity.inviteMai.toString(),
                        "2"
                    )
                    roomActivity.sendBMaiMsg(roomActivity.inviteMai, "25")
                } else {
                    bean.isb = "1"
                    roomActivity.viewModel?.bMaiPos(
                        roomActivity.roomId,
                        roomActivity.inviteMai.toString(),
                        "1"
                    )
                    roomActivity.sendBMaiMsg(roomActivity.inviteMai, "24")
                }
                roomActivity.mAdapter?.setData(
                    roomActivity.inviteMai,
                    roomActivity.mDataList[roomActivity.inviteMai]
                )
            }
            2 -> {
                val bean = roomActivity.mDataList[roomActivity.inviteMai] as MaiWeiBean
                // Only the local flag is toggled. lockMai receives no new state, just the room id
                // and the slot index as a string.
                bean.isLock = !bean.isLock
                roomActivity.mAdapter?.setData(
                    roomActivity.inviteMai,
                    roomActivity.mDataList[roomActivity.inviteMai]
                )
                roomActivity.sendLockMsg()
                roomActivity.viewModel?.lockMai(
                    roomActivity.roomId,
                    roomActivity.inviteMai.toString()
                )
            }
            3 -> {
                roomActivity.moveMai()
            }
        }
    }

}
