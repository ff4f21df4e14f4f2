package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.Card
import com.lanrenia.baselib.bean.GameCardInfoBean
import com.lanrenia.baselib.bean.GameInviteeUserBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.BattlePopupResult
import com.lanrenia.xiyuApp.live.holder.BattleRecordPopup
import com.lanrenia.xiyuApp.live.holder.GameFreelySelectPopup
import com.lanrenia.xiyuApp.live.holder.GameFreelySelectResult
import com.lanrenia.xiyuApp.live.holder.HeadLinesPopup
import com.lanrenia.xiyuApp.live.holder.LiveDanmakuPopup
import com.lanrenia.xiyuApp.live.holder.LiveRoomGameFreelyGivePopup
import com.lanrenia.xiyuApp.live.holder.LiveRoomGameFreelyPopup
import com.lanrenia.xiyuApp.live.holder.PopupGameResult
import com.lanrenia.xiyuApp.live.holder.SelectTimePopup
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var selectedTime: String? = null

    var mRoomId: String = ""

    // Helper function to handle game items
    private fun handleGameItem(item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        // Only the owner, or an admin who has also joined the house, opens the game on the server.
        // Everyone else, including when the room model is still null, broadcasts an invite
        // instead. Flags are compared as the string "1".
        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" ||
            (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")
        ) {
            val params = mapOf(
                "houseId" to mRoomId,
                "interactId" to item.id,

            )
            mViewModel.openGameInteract(params)
        } else {
            // Invite the mic users that have both an id and a name
            val gameInviteeUsers = userInfo?.mapNotNull { user ->
                val userId = user.userId
                val userName = user.userName
                if (userId.isNullOrBlank() || userName.isNullOrBlank()) return@mapNotNull null
                GameInviteeUserBean(userId, userName)
            } ?: emptyList()
            val maiWeiBean = MaiWeiBean().apply {
                type = "64"
                gameIcon = item.itemImg
                gameName = item.itemTitle
                this.gameInviteeUser = gameInviteeUsers
            }
            // createUserInfo runs before serializing, so whatever it sets on the bean is in both
            // the sent JSON and the local copy.
            createUserInfo(maiWeiBean)
            sendMsg(GsonUtil.toJson(maiWeiBean))
            notifyMsgLocal(maiWeiBean)
        }
    }


    // Helper function to handle gift items
    private fun handleGiftItem(item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        // Entries without a userId are skipped, and a null list gives an empty receiver list. num
        // is fixed at "1".
        val receivers = userInfo?.mapNotNull { it.userId } ?: arrayListOf()
        val params = mapOf(
            "giftId" to item.itemId,
            "houseId" to mRoomId,
            "receivers" to receivers,
            "num" to "1"
        )
        mViewModel.giveAllMaiUserV2(
            params = params,
            interactItemBean = item,
            userInfo = userInfo
        )
    }

    /**
     * The time popup and the battle record popup open each other in a loop. Back and outside
     * touches are disabled, so only the callbacks leave this flow. Each popup is destroyed on
     * dismiss, so every reopen builds a fresh one.
     */
    fun showSelectTimePopup() {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .dismissOnBackPressed(false)  // 禁用返回键
            .dismissOnTouchOutside(false) // 禁用点击外部区域
            .asCustom(
                SelectTimePopup(requireContext()) { result ->
                    when (result) {
                        is BattlePopupResult.onTimeSelected -> {
                            // The time is stored before moving on to room selection. It stays set
                            // until another time is picked.
                            selectedTime = result.time
                            showSelectRoomPopup()
                        }

                        else -> {
                            // Any result other than a chosen time goes to the battle record.
                            showBattleRecordPopup()
                        }
                    }
                }
            )
            .show()
    }

    private fun showBattleRecordPopup() {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .dismissOnBackPressed(false)  // 禁用返回键
            .enableDrag(false)
            .dismissOnTouchOutside(false) // 禁用点击外部区域
            .isDestroyOnDismiss(true)
            .asCustom(
                BattleRecordPopup(requireContext(), mRoomId) { result ->
                    when (result) {
                        else ->  {
                            // Every result from the record popup returns to time selection.
                            showSelectTimePopup()
                        }
                    }
                }
            )
            .show()
    }


    private fun showGameDialog() {

        // The room model values and mic list are read once, when the popup is built. Later changes
        // do not reach an open popup.
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(
                LiveRoomGameFreelyPopup(
                    context = requireContext(),
                    userInfo = mViewModel.roomLiveModel.value?.intoRoomUser,
                    userStatus = mViewModel.roomLiveModel.value?.userStatus,
                    isJoinHouse = mViewModel.roomLiveModel.value?.isJoinHouse,
                    gameUserInfo = getMaiUserList(),
                    callback = { event ->
                        when (event) {
                            is PopupGameResult.showInfo -> {
                                // itemType 1 is handled as a game, and any other value as a gift.
                                if (event.item.itemType == 1) {
                                    handleGameItem(event.item, event.userInfo)
                                } else {
                                    handleGiftItem(event.item, event.userInfo)
                                }
                            }

                            is PopupGameResult.goToBuy -> {
                                showGameFreelyDialog(event.cardInfo)
                            }
                        }
                    }
                )
            )
            .show()
    }

    fun showDanmakuPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)                                    // 禁止拖拽
            .isViewMode(true)                                       // 设置为视图模式
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)  // 缩放淡入动画
            .moveUpToKeyboard(false)                                // 不移动到键盘上方
            .asCustom(LiveDanmakuPopup(requireContext()))
            .show()

    }

    private fun showFreelyGivePopup(item: Card, price: String) {
        XPopup.Builder(requireContext())
            .enableDrag(false)  // 禁止拖拽
            .autoOpenSoftInput(false)
            .isViewMode(true)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                LiveRoomGameFreelyGivePopup(requireContext(), item, mRoomId, price, callback = { })
            )
            .show()
    }

    private fun showGameFreelyDialog(cardInfo: GameCardInfoBean) {
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(
                GameFreelySelectPopup(
                    requireContext(),
                    cardInfo,
                    mRoomId,
                    callback = { event ->
                        when (event) {
                            is GameFreelySelectResult.showInfo -> {
                                showFreelyGivePopup(event.item, price = event.price)
                            }
                        }
                    }
                ),

                )
            .show()
    }

    private fun setUserFollowClickListener(
        userId: String,
        userName: String,
        houseId: String,
        itemView: View
    ) {
        itemView.setOnClickListener {
            // Tapping a user who is already in this room does nothing. Otherwise that user's room
            // is opened.
            if (houseId == mRoomId) return@setOnClickListener
            JumpUtils.startLiveRoomActivity(requireContext(), houseId, "", userName, userId)
        }
    }

    private fun setUserSeeClickListener(userId: String, itemView: View) {
        itemView.setOnClickListener {
            showLiveUser(userId)
        }
    }

    private fun setHeadLinesClickListener(price: String, itemView: View) {
        itemView.setOnClickListener {
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .isDestroyOnDismiss(false)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(
                    HeadLinesPopup(
                        requireContext(), price = price, balance = mViewModel.roomLiveModel.value?.intoRoomUser?.diamond?:"0",
                        mRoomId, callback = { }
                    )
                )
                .show()
        }
    }

    fun reportIMException(
        errorType: String,
        msgID: String?,
        msgType: String?,
        throwable: Throwable?
    ) {
        // Any failure while building or writing the report is caught and logged, never thrown to
        // the caller.
        try {
            val roomId = mRoomId
            // Placeholders keep the log line filled when the user or message id is null.
            val userId = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "unknown_user"
            val finalMsgId = msgID ?: "null_msg_id"

            userId == "unknown_user"

            val logMsg = "【IM消息预警】errorType=$errorType, roomId=$roomId, msgType=$msgType, msgId=$finalMsgId, userId=$userId"

            // A line is only written when throwable is null. Calls that pass a throwable produce
            // no log.
            if (throwable == null) {
                LogUtil.e("IM_BUGLY_REPORT", logMsg)
            }
        } catch (e: Throwable) {
            // 保护上报逻辑本身不抛崩溃
            LogUtil.e("IM_Report_Error", "Bugly上报失败:${e.message}")
        }
    }

}
