/*
 * Maps the item index chosen in the user-info bottom dialog to an action on LiveRoomActivity for
 * the entry at its seeMaiUserPosition. Every branch reads that entry from mDataList, casts it to
 * MaiWeiBean and uses an empty string for a null userId or userName. Branches 1 and 5 to 8 call
 * showLoading before a viewModel request. Branches 5 to 8 also store the target's id and name in
 * activity fields. Index 10, and any value outside 1 to 9 and 11, does nothing.
 */
package com.lanrenia.xiyuApp.activity

import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.holder.LiiveUserInfoHolder

class LiveUserInfoClickCallBack(
    private val roomActivity: LiveRoomActivity
) : LiiveUserInfoHolder.BottomDialogClickCallBack {
    /**
     * position is the dialog's item index, not a list index. seeMaiUserPosition must already point
     * at a MaiWeiBean inside mDataList, or the lookup throws IndexOutOfBoundsException or
     * ClassCastException.
     */
    override fun clickItem(position: Int, content: String) {
        when (position) {
            1 -> {
                // Nothing in this class hides the loading indicator once it is shown.
                roomActivity.showLoading()
                roomActivity.viewModel?.attentionOrCancle(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                )
            }
            2 -> {
                roomActivity.goToChat(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                )
            }
            3 -> {
                roomActivity.showSendGiftDialog(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                )
            }
            4 -> {
                // Unlike branches 5 to 8, this stores nothing on the activity and shows no
                // loading.
                roomActivity.sendJYMsg(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: "",
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                        ?: ""
                )

            }
            5 -> {
                roomActivity.showLoading()
                roomActivity.viewModel?.cleargiftValue(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                )
                // Records the target in clearGiftUid and clearGiftUname, with the same
                // empty-string fallback as the request argument.
                roomActivity.clearGiftUid =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                roomActivity.clearGiftUname =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                        ?: ""
            }
            6 -> {
                roomActivity.showLoading()
                // setAdmin, black and tOut also take roomActivity.roomId, which cleargiftValue
                // does not.
                roomActivity.viewModel?.setAdmin(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: "", roomActivity.roomId
                )
                // Same pattern as branch 5: the target's id and name go into adminUid and
                // adminUname.
                roomActivity.adminUid =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                roomActivity.adminUname =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                        ?: ""
            }
            7 -> {
                roomActivity.showLoading()
                roomActivity.viewModel?.black(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: "", roomActivity.roomId
                )
                // Target stored in blackUid and blackUname after the request is issued.
                roomActivity.blackUid =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                roomActivity.blackUname =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                        ?: ""
            }
            8 -> {
                roomActivity.showLoading()
                roomActivity.viewModel?.tOut(
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: "", roomActivity.roomId
                )
                // Target stored in tUid and tUname after the request is issued.
                roomActivity.tUid =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                        ?: ""
                roomActivity.tUname =
                    (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                        ?: ""
            }
            9 -> {
                // sendMaiMuteMsg takes no user argument, so the entry at seeMaiUserPosition is not
                // read here.
                roomActivity.sendMaiMuteMsg()
            }
            11 -> {
                // If the current user is on a seat, leave it first, then move the selected user down and pull them onto a seat
                var isMe = false
                // Scans every slot in order and stops at the first one holding the current user.
                for (i in 0 until roomActivity.mDataList.size) {
                    if ((roomActivity.mDataList[i] as MaiWeiBean).userId == roomActivity.mUserResult?.id) {
                        // Frees the current user's own slot at index i with the single-argument
                        // downMai overload.
                        roomActivity.downMai(i)
                        // Both delays count from now, so downMai for the selected user runs after
                        // 100 ms and unMai after 200 ms, in that order on the main thread. If the
                        // roomIcon view is not found, the delayed steps are skipped, but the first
                        // downMai has already run.
                        roomActivity.findViewById<SimpleDraweeView>(R.id.roomIcon)
                            ?.postDelayed(
                                {
                                    // seeMaiUserPosition and the user's id and name are read when
                                    // the runnable runs, not when it is posted. A change to that
                                    // field or to mDataList within the delay changes which user is
                                    // handled.
                                    roomActivity.downMai(
                                        roomActivity.seeMaiUserPosition,
                                        (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                                            ?: "",
                                        (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                                            ?: ""
                                    )
                                },
                                100
                            )
                        roomActivity.findViewById<SimpleDraweeView>(R.id.roomIcon)
                            ?.postDelayed(
                                {
                                    roomActivity.unMai(
                                        roomActivity.seeMaiUserPosition
                                    )
                                },
                                200
                            )
                        isMe = true
                        break
                    }
                }
                // When the current user holds no slot, the same downMai then unMai sequence runs
                // with a single 100 ms gap, because there is no own slot to free first.
                if (!isMe) {
                    roomActivity.downMai(
                        roomActivity.seeMaiUserPosition,
                        (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userId
                            ?: "",
                        (roomActivity.mDataList[roomActivity.seeMaiUserPosition] as MaiWeiBean).userName
                            ?: ""
                    )
                    roomActivity.findViewById<SimpleDraweeView>(R.id.roomIcon)
                        ?.postDelayed(
                            {
                                roomActivity.unMai(
                                    roomActivity.seeMaiUserPosition
                                )
                            },
                            100
                        )
                }
            }
        }
    }

}
