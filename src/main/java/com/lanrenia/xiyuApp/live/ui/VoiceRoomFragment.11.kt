package com.lanrenia.xiyuApp.live.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.LiveCUUserInfoHolder
import com.lanrenia.xiyuApp.live.holder.LiveGiftHolder
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.holder.RechargePopup
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.mine.holder.AffirmRelationHolder
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 语聊房
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {
    var mRoomId = ""
    var mUserId: String? = null

    private val currentMaiUserList = arrayListOf<MaiWeiBean>()

    private var mSendGift: GiftsListByTypeBean? = null
    private var mAllSendGift: GiftsListByTypeBean? = null
    private var mAllUserList: List<MaiWeiBean>? = null
    private var mAllcount: String? = null
    private var holder: LivePkResultHolder2? = null

    private fun showRechargePopup(housePopupBean: LiveHousePopupBean?) {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(RechargePopup(requireContext(), housePopupBean) { type ->
                // 1 为充值
                if (type == 1) {
                    JumpUtils.startRechargeActivity(requireContext())
                }
            })
            .show()
    }

    fun showSendGiftUserInfoDialog(userId: String?) {
        // A null userId is sent as an empty string.
        mViewModel.getHouseUserInfoActivity(mRoomId, userId ?: "")
    }

    private fun showSendGiftDialog(
        receiveUser: HouseUserInfoBean?,
        isShowSong: Boolean = false,
        isPerson: Boolean = false
    ) {
        // Null while room state is not loaded; it is passed to LiveGiftHolder as is.
        var user = mViewModel.roomLiveModel.value?.intoRoomUser

        var holder = LiveGiftHolder(
            requireActivity() as AppCompatActivity,
            user,
            getMaiUserList(),
            receiveUser,
            requireActivity() as LifecycleOwner,
            mViewModel,
            isShowSong,
            isPerson
        )
        holder.setCallBack(object : LiveGiftHolder.BottomDialogClickCallBack {
            override fun clickItem(
                position: Int,
                count: String,
                giftId: String,
                userString: String,
                list: ArrayList<String>,
                sendGift: GiftsListByTypeBean?,
                userList: List<MaiWeiBean>,
                isBlindBox: String,
                isBad: String
            ) {
                // With no room state or no userStatus yet, the gift is dropped without any toast.
                val userStatus = mViewModel.roomLiveModel.value?.userStatus ?: return
                // The owner gets a toast instead of a send; all three gift callbacks apply this
                // same check.
                if (userStatus.isOwner == "1") {
                    Toaster.show("房主不可在本房间赠送礼物")
                } else {
                    // Stored in fields that outlive this dialog callback.
                    mAllSendGift = sendGift
                    mAllcount = count
                    mAllUserList = userList

                    //判断是否是霸屏
                    if (isBad == "1") {
                        // Argument order differs between the two calls: giveAllMaiUserBad takes
                        // the room id first and the gift id last, while giveAllMaiUser takes the
                        // gift id first.
                        mViewModel.giveAllMaiUserBad(mRoomId, count, list, sendGift?.id ?: "")
                    } else {
                        mViewModel.giveAllMaiUser(
                            sendGift?.id ?: "", mRoomId, count, list, isBlindBox
                        )
                    }
                }
            }

            override fun sendGift(sendGift: GiftsListByTypeBean?) {
                mSendGift = sendGift
            }

            override fun sendSingUserGift(
                receiveUser: HouseUserInfoBean?,
                count: String,
                giftId: String,
                userString: String,
                isBlindBox: String,
                isBad: String
            ) {
                val userStatus = mViewModel.roomLiveModel.value?.userStatus ?: return
                if (userStatus.isOwner == "1") {
                    Toaster.show("房主不可在本房间赠送礼物")
                } else {
                    binding.roomMicView.getPositionByUserId(receiveUser?.uid ?: "").toString()
                    val userIds = arrayListOf<String>()
                    // String interpolation turns a null uid into the text "null", not an empty id.
                    userIds.add("${receiveUser?.uid}")

                    //判断是否是霸屏
                    if (isBad == "1") {
                        mViewModel.giveUserBad(giftId, mRoomId, count, userIds)
                    } else {
                        mViewModel.giveUser(giftId, mRoomId, count, userIds, isBlindBox)
                    }
                }
            }

            override fun allMai(
                sendGift: GiftsListByTypeBean?,
                userString: String,
                count: String,
                userList: List<MaiWeiBean>,
                users: ArrayList<String>,
                isBlindBox: String,
                isBad: String
            ) {
                val userStatus = mViewModel.roomLiveModel.value?.userStatus ?: return
                if (userStatus.isOwner == "1") {
                    Toaster.show("房主不可在本房间赠送礼物")
                } else {
                    mAllSendGift = sendGift
                    mAllcount = count
                    mAllUserList = userList
                    //判断是否是霸屏
                    if (isBad == "1") {
                        mViewModel.giveAllMaiUserBad(mRoomId, count, users, sendGift?.id ?: "")
                    } else {
                        mViewModel.giveAllMaiUser(
                            sendGift?.id ?: "", mRoomId, count, users, isBlindBox
                        )
                    }
                }
            }

            override fun showInfo(xid: String) {
                showLiveUser(xid)
            }

            override fun showNobility() {
                JumpUtils.startNobilityActivity(requireContext(), roomId = mRoomId)
            }
        })
        holder.show()
    }

    /**
     * Refills one shared list on every call and returns that same instance, so a list handed out
     * earlier is cleared and refilled too.
     */
    private fun getMaiUserList(): ArrayList<MaiWeiBean> {
        currentMaiUserList.clear()
        binding.roomMicView.getValidMaiUserList().forEachIndexed { _, maiInfo ->
            val info = MaiWeiBean()
            info.userId = maiInfo.uid ?: ""
            info.userAvatarIcon = maiInfo.headImg ?: ""
            info.userName = maiInfo.nickname ?: ""
            info.isAdmin = maiInfo.isAdmin
            info.showMai = maiInfo.maiNo + 1//maiNo从0开始，显示时+1
            currentMaiUserList.add(info)
        }
        return currentMaiUserList
    }

    private fun showLiveUser(userId: String) {
        // Returns before requireActivity() is reached, since that call throws once the fragment is
        // no longer attached.
        if (!isAdded || isDetached) {
            return
        }
        // The user card needs the TRTC instance held by LiveRoomActivity; with any other host, or
        // before that instance exists, no card is shown.
        val activity = activity as? LiveRoomActivity ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return
        LiveCUUserInfoHolder(
            requireActivity() as AppCompatActivity,
            mViewModel.roomLiveModel.value,
            requireActivity() as LifecycleOwner,
            mViewModel,
            trtcCloud,
            inMai(userId)
        ).apply {
            setCallBack(object : LiveCUUserInfoHolder.BottomDialogClickCallBack {
                override fun clickItem(
                    position: Int,
                    userid: String,
                    liveUserInfo: HouseUserInfoBean?
                ) {
                    // Positions without a branch here, such as 2, do nothing.
                    when (position) {
                        0 -> {
                            //查看个人主页
                            JumpUtils.startUserInfoActivity(requireContext(), userid)
                        }

                        1 -> {
                            //查看资料
                            JumpUtils.startUserInfoActivity(
                                requireContext(), "${liveUserInfo?.uid}", 1
                            )
                        }

                        3 -> {
                            // The room-wide mute is checked before the user's own mute, so at most
                            // one toast shows.
                            if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
                                Toaster.show("直播间已关闭发言")
                                return
                            }
                            if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan == "1") {
                                Toaster.show("你已被禁言")
                                return
                            }
                            // Prefills the input with an @mention and a trailing space, for
                            // example "@Tom ".
                            val userName = "@${liveUserInfo?.nickname ?: ""} "
                            val dialog = SendLiveRoomMsgDialog(
                                requireActivity(),
                                userName, mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1",
                                mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1"
                            )
                            dialog.setLisetener(ShowLiveUserInputListener(
                                this@VoiceRoomFragment, liveUserInfo
                            ))
                            dialog.show()
                        }

                        4 -> {
                            mViewModel.followUser(userid)
                        }

                        5 -> {
                            // Kept in a field because getCanSendImMessage takes no user id.
                            mUserId = userid
                            mViewModel.getCanSendImMessage()
                        }

                        6 -> {
                            // Sends "0" whenever the current flag is anything but "0", null
                            // included, and "1" only when it is exactly "0", so each call flips
                            // the mute state.
                            mViewModel.jinYanUser(
                                mRoomId,
                                if (liveUserInfo?.isJinyan != "0") "0" else "1",
                                liveUserInfo!!
                            )
                        }

                        7 -> {
                            showSendGiftUserInfoDialog(userid)
                        }

                        8 -> {
                            AffirmRelationHolder(
                                requireActivity(),
                                liveUserInfo?.headImg ?: "",
                                liveUserInfo?.uid ?: "",
                                "",
                                ""
                            ).show()
                        }
                    }
                }
            })
            show(userId)
        }
    }

    fun downMai(mai: Int, downUserId: String = "", operatorUid: String = "") {
        mViewModel.downMain(
            mRoomId, downUserId.ifEmpty {
                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
            }, "$mai", operatorUid
        )
    }

}
