package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AliPayUtil
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.JumpCodeParser
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.baselib.utils.WXPayUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.live.adapter.HouseActivityBannerAdapter
import com.lanrenia.xiyuApp.live.adapter.QuickAdapter
import com.lanrenia.xiyuApp.live.holder.LiveApplyMaiHolder2
import com.lanrenia.xiyuApp.live.holder.LiveChatHolder
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.holder.ManageLiveBottomMoreHolder
import com.lanrenia.xiyuApp.live.holder.MoreLiveHolder
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog
import com.lanrenia.xiyuApp.live.holder.ShowHouseInfoHolder
import com.lanrenia.xiyuApp.live.holder.UserLiveBottomMoreHolder
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var mRechargeShow = false
    private var mQuickAdapter: QuickAdapter? = null
    private var mSendGift: GiftsListByTypeBean? = null
    private var mAllSendGift: GiftsListByTypeBean? = null
    private var housePopupBean: LiveHousePopupBean? = null
    private var mHouseActivityAdapter: HouseActivityBannerAdapter? = null

    enum class AudioRoomMicStyle {
        NORMAL, MUSIC, GAME, BATTLE, PERSON
    }

    var mSoundTranLatestBean: MaiWeiBean? = null
    private var moreLiveHolder: MoreLiveHolder? = null
    private var mAdminUid = ""

    private var holder: LivePkResultHolder2? = null

    var mUserId: String? = null
    var mTypeId = ""
    private var isAuthor = "0"
    var mRoomId = ""
    /**
     * Starts as DESTROYED, so roomLiveModel updates are ignored until something moves the state to
     * DATA_LOADING.
     */
    private var currentState = RoomState.DESTROYED
    var isMix = true
    val gameViewModel = QuickStartGameViewModel()
    /**
     * Queue of gift animations that are still waiting. The gift observers read it, so it must be
     * set before the first gift result is delivered.
     */
    lateinit var giftPlayUrlList: ArrayList<VapxVideoInfo>

    override fun initEvent() {
        super.initEvent()
        // Nothing below is registered if the fragment is not attached. The two early returns that
        // follow also skip every observer and click listener when the host is not a
        // LiveRoomActivity or has no TRTC instance.
        if (!isAdded || isDetached) {
            return
        }
        val activity = (activity as? LiveRoomActivity) ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return

        mViewModel.apply {
            quickChatLiveData.observe(this@VoiceRoomFragment) {
                it.data?.let { data ->
                    mQuickAdapter?.setList(data)
                }
            }
            tradeAppPayLiveData.observe(this@VoiceRoomFragment) {
                if (it.data != null) {
                    AliPayUtil.aliPay(requireActivity(), it.data!!.body, aliPayHandler)
                }
            }

            wxAppPayLiveData.observe(this@VoiceRoomFragment) {
                if (it.data != null) {
                    WXPayUtil.wxPay(requireActivity(), it.data!!)
                }
            }

            // A popup shows rechargeBtn and loads the icon into both buttons. A null popup hides
            // only rechargeBtn; rechargeBtn2's visibility is left to the game pack toggle.
            housePopupLiveData.observe(this@VoiceRoomFragment) {
                if (it.data != null) {
                    this@VoiceRoomFragment.housePopupBean = it.data
                    mRechargeShow = true
                    binding.rechargeBtn.visibility = View.VISIBLE
                    GlideUtils.loadUrl(
                        binding.rechargeBtn.context,
                        it.data!!.icon,
                        binding.rechargeBtn
                    )
                    GlideUtils.loadUrl(
                        binding.rechargeBtn2.context,
                        it.data!!.icon,
                        binding.rechargeBtn2
                    )
                } else {
                    mRechargeShow = false
                    binding.rechargeBtn.visibility = View.GONE
                }

            }

            gameCardAuthLiveData.observe(this@VoiceRoomFragment) { resource ->
                val data = resource.data ?: return@observe

                val canPlay = data.canPlay == 1

                if (canPlay) {
                    // Only the first true flag acts, in the order join, ready, start, again,
                    // close. A missing seatIndex is sent as -1.
                    when {
                        data.isJoinIn == true -> {
                            // 加入
                            gameViewModel.notifyAPPCommonSelfInV2(
                                true,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }

                        data.isReady == true -> {
                            // 准备
                            gameViewModel.notifyAPPCommonSelfReady(true)
                        }

                        data.isStart == true -> {
                            // 开始
                            gameViewModel.notifyAPPCommonSelfPlaying(true)
                        }

                        data.isAgain == true -> {
                            // 再来一局
                            gameViewModel.notifyAPPCommonSelfReady(true)
                        }

                        data.isClose == true -> {
                            // 设置状态
                            gameViewModel.notifyAPPCommonSelfInV2(
                                true,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }
                    }
                } else {
                    // When play is refused, the remark is shown. Only the again and close cases
                    // also report the seat with false; refused join, ready or start do nothing
                    // beyond the toast.
                    Toaster.show(data.remark)

                    when {
                        data.isAgain == true -> {
                            // 再来一局
                            gameViewModel.notifyAPPCommonSelfInV2(
                                false,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }

                        data.isClose == true -> {
                            // 设置状态
                            gameViewModel.notifyAPPCommonSelfInV2(
                                false,
                                data.seatIndex ?: -1,
                                true,
                                1
                            )
                        }
                    }
                }
            }

            battleCancelLiveData.observe(this@VoiceRoomFragment) {
                // 取消pk
                LiveMixHelper.getInstance().mRoomCodeId = ""
                PkManager.cancelTimer()
                sendToRoomBattleMsg()
            }
            battleAuditLiveData.observe(this@VoiceRoomFragment) { }

            /**
             * 游戏显示界面
             */
            gameViewModel.gameViewLiveData.observe(this@VoiceRoomFragment) {
                if (it == null) {
                    // A null view is the only thing that clears the container. A non-null view is
                    // added without removing earlier ones, so two non-null posts in a row stack
                    // both views.
                    binding.gameContainer.removeAllViews()
                } else {
                    binding.gameContainer.addView(
                        it,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }


            val fragment = this@VoiceRoomFragment
            // Being kicked offline detaches the IM message, group and TRTC listeners, so no
            // further room traffic is handled after that.
            LiveEventBus.observe<String>("kicked_offline", this@VoiceRoomFragment) {
                V2TIMManager.getInstance()?.removeSimpleMsgListener(fragment.simpleMsgListener)
                V2TIMManager.getInstance()?.removeGroupListener(fragment.mIMGroupListener)
                trtcCloud.removeListener(fragment.trtcCloudListener)
            }
            canSendImMessageLiveData.observe(fragment) {
                if (it.data == true) {
                    // A missing mUserId opens the conversation with an empty id.
                    IMUtils.getConversation(requireContext(), mUserId ?: "", type = 1)
                } else {
                    Toaster.show("已经达到私聊上限")
                }
            }

            getHouseActivityLiveData.observe(fragment) {
                it.data?.let { data ->
                    mHouseActivityAdapter?.setDatas(data)
                }
            }

            // 禁言/踢出
            mAdminLiveLiveData.observe(fragment) {
                // The target is looked up by mAdminUid among the seats. If that user holds no
                // seat, the message carries null uid, name and admin flag.
                val s = LineAudienceBean()
                val mRoomMicInfo = binding.roomMicView.getItem(mAdminUid)

                s.uid = mRoomMicInfo?.uid
                s.nickName = mRoomMicInfo?.nickname
                s.admin = mRoomMicInfo?.isAdmin
                sendAdminMsg(s)
            }

            roomLiveModel.observe(fragment) {
                // Room data is applied only while the fragment is in DATA_LOADING. Values that
                // arrive in any other state are dropped, not deferred.
                if (currentState != RoomState.DATA_LOADING) {
                    return@observe
                }

                setRoomInfo(it)
            }

            soundTranLatestLiveData.observe(fragment) {

                it.data?.let { it1 ->
                    mSoundTranLatestBean = it1
                    handleHeadLinesMessage(it1)
                }
            }

            createRoomLiveModel.observe(fragment) {
                // false means the room is closed. The live list is refreshed, mixing is turned
                // off, and the shared room details are cleared before the activity finishes.
                if (it == true) {
                    joinIm()
                } else {
                    GreenEventBus.post(ReflushLiveList(true))
                    isMix = false
                    LiveMixHelper.getInstance()?.roomDetailsBean = null
                    Toaster.show("直播已关闭")
                    this@VoiceRoomFragment.activity?.finish()
                }
            }

            /** 房间禁言 */
            jinyanUserInfoStatus.observe(fragment) {
                val uid = it?.uid.toString()
                val nickname = it?.nickname ?: ""

                sendFZJYMsg(uid, nickname)
            }

            /**改变房间背景 */
            backImgLiveModel.observe(fragment) { url ->
                val bean = MaiWeiBean()
                // The new background is broadcast as a type "73" message before the local model
                // and view are updated.
                bean.type = "73"
                bean.img = url
                sendMsg(GsonUtil.toJson(bean))

                mViewModel.roomLiveModel.value?.backgroundImg = url

                // A null url also passes this check and is loaded as an empty string with the
                // default background. Only an empty url skips the load.
                if (url?.isEmpty() != true) {
                    GlideUtils.loadUrl(
                        BaseLibSDK.context,
                        url ?: "",
                        binding.roomBg,
                        R.mipmap.ic_room_bg
                    )
                }
            }

            // 申请上麦
            applyMaiLiveModel.observe(fragment) {
                Toaster.show("申请成功")
                // paiMai "1" marks the current user as queued for a mic, and the clear observer
                // below resets it to "0".
                mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "1"

                binding.liveMaiOrderTv?.visibility = View.GONE
                binding.liveMaiTv?.visibility = View.VISIBLE
            }

            clearMaiLiveModel.observe(fragment) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "0"
                binding.liveMaiOrderTv?.visibility = View.VISIBLE
                binding.liveMaiTv?.visibility = View.GONE
            }

            applyMaiAudioListLiveModel.observe(fragment) { bean ->
                if (bean == null) {
                    return@observe
                }
                // The current user's own entry goes to unMai only when status is "1". For any
                // other user, an agree-or-refuse message is sent, with status "1" meaning agree.
                if (bean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                    // 上麦
                    if (bean.status == "1") {
                        unMai(
                            bean.maiNo ?: 0,
                            uid = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                        )
                    }
                } else {
                    val s = MaiWeiBean()
                    s.mai = bean.maiNo ?: 0
                    s.uid = bean.uid
                    s.operatorUid = bean.operatorUid
                    sendAgreeOrNotMsg(s, bean.status == "1")
                }
            }

            // 下麦静麦
            unMaiChangeStatus.observe(fragment) {
                if (it) {
                    mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "0"
                    binding.ivMaiOrder.visibility = View.GONE
                } else {
                    binding.liveMaiOrderTv.visibility = View.VISIBLE
                    binding.liveMaiTv.visibility = View.GONE
                }
            }

            // 主动下麦
            unMaiStatus.observe(fragment) {
                // The queue flag is cleared whether the drop succeeded or not; only the views
                // differ by result.
                mViewModel.roomLiveModel.value?.intoRoomUser?.paiMai = "0"
                if (it) {
                    binding.ivMaiOrder.visibility = View.GONE

                    mViewModel.roomLiveModel.value?.let { value ->
                        binding.roomMicView.updateUnMaiStatusSuccess(value)
                    }

                } else {
                    binding.ivMaiOrder.visibility = View.VISIBLE
                    binding.liveMaiOrderTv.visibility = View.VISIBLE
                    binding.liveMaiTv.visibility = View.GONE

                    mViewModel.roomLiveModel.value?.let { value ->
                        binding.roomMicView.updateUnMaiStatusError(value)
                    }
                }
            }

            // 下麦和房主离开触发停止点歌或取消点歌
            downMaiStatus.observe(fragment) { lineUpBean ->
                if (!lineUpBean.status || mTypeId != "1") {
                    return@observe
                }
                // With no song on the mic, the only cleanup is cancelling the current user's own
                // pending song request. With a song running, it is taken down only when the
                // departing uid is the singer's.
                if (mViewModel.roomLiveModel.value?.songMaiInfo == null) {
                    if (lineUpBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id
                        && mViewModel.roomLiveModel.value?.intoRoomUser?.isSongApply == "1"
                    ) {
                        mViewModel.songApplyCancel(mRoomId)
                    }
                } else {
                    if (lineUpBean.uid == mViewModel.roomLiveModel.value?.songMaiInfo?.uid) {
                        mViewModel.downSongMai(mRoomId)
                    }
                }
            }

            // 点歌审核
            songApplyAuditLiveModel.observe(fragment) {
                // Only an audit of the current user's own request resets their song flag and
                // redraws the seats.
                if (it == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                    mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "0"

                    mViewModel.roomLiveModel.value?.let { it1 -> binding.roomMicView.updateData(it1) }
                }
            }

            houseJinyanStatus.observe(fragment) {
                // The room mute flag is flipped from its current isJinyan value before the change
                // is broadcast.
                mViewModel.roomLiveModel.value?.let { it1 ->
                    it1.jinyan = if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
                        "0"
                    } else {
                        "1"
                    }
                }

                sendJYMsg()
            }

            openCloseLiveModel.observe(fragment) {
                if (it?.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                    if (mViewModel.roomLiveModel.value?.type == "1") {
                        val position =
                            binding.roomMicView.getPositionByUserId(
                                it?.uid ?: "",
                            )

                        if (position != -1) {
                            val item = binding.roomMicView.getItem(position)

                            if (item != null) {
                                // The close flag is flipped, and the new state is then read back
                                // through isClose for both the seat view and updataMic. A missing
                                // value is treated as "1".
                                item.close = if (item.isClose == "1") "0" else "1"
                                binding.roomMicView.updateMic(position, item.isClose ?: "1")

                                updataMic(item.isClose == "0", "223")
                            }
                        }
                    } else {
                        // In this room type the owner's close state sits on the room model, not on
                        // a seat, so it is toggled there and the voice button is refreshed.
                        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
                            mViewModel.roomLiveModel.value?.close =
                                if (mViewModel.roomLiveModel.value?.isClose == "1") "0" else "1"

                            setVoiceBtnVisible(true)

                            updataMic(mViewModel.roomLiveModel.value?.isClose == "0", "2")
                        } else {
                            val position =
                                binding.roomMicView.getPositionByUserId(
                                    it?.uid ?: "",
                                )
                            if (position != -1) {
                                val item = binding.roomMicView.getItem(position)
                                if (item != null) {
                                    item.close = if (item.isClose == "1") "0" else "1"
                                    binding.roomMicView.updateMic(position, item.isClose ?: "1")

                                    updataMic(item.isClose == "0", "22")
                                }
                            }
                        }
                    }
                } else {
                    val position =
                        binding.roomMicView.getPositionByUserId(
                            it?.uid ?: "",
                        )
                    if (position != -1) {
                        val item = binding.roomMicView.getItem(position)
                        if (item != null) {
                            item.close = if (item.isClose == "1") "0" else "1"
                            binding.roomMicView.updateMic(position, item.isClose ?: "1")
                        }
                    }
                }

                sendMuteMsg(it?.uid ?: "", it?.nickName ?: "", it?.userId ?: "")
            }

            mHouseUserInfoActivityLiveData.observe(fragment) {
                it.data?.let {
                    showSendGiftDialog(it)
                }
            }

            songApplyLiveModel.observe(fragment) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "1"
                mViewModel.roomLiveModel.value?.let { value ->
                    binding.roomMicView.updateData(value)
                }
            }

            songApplyCancelLiveModel.observe(fragment) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.songApply = "0"
                mViewModel.roomLiveModel.value?.let { value ->
                    binding.roomMicView.updateData(value)
                }
            }
            battleLiveModel.observe(fragment) {
                // A new battle starts from zero on both sides, with pkType "4" and state "1",
                // before the timer is started.
                mViewModel.roomLiveModel.value?.housePk?.leftNum = "0"
                mViewModel.roomLiveModel.value?.housePk?.rightNum = "0"

                mViewModel.roomLiveModel.value?.housePk?.pkType = "4"
                mViewModel.roomLiveModel.value?.housePk?.state = "1"

                mViewModel.roomLiveModel.value?.housePk?.pktime = it?.data?.pkTime
                mViewModel.roomLiveModel.value?.housePk?.startTime = it?.data?.pkStartTime
                mViewModel.roomLiveModel.value?.housePk?.endTime = it?.data?.pkEndTime
                mViewModel.roomLiveModel.value?.housePk?.sysDateTime = it?.data?.sysDateTime

                // A missing end time or server time falls back to the local clock. If both are
                // missing, the countdown is started with equal start and end times.
                binding.roomMicView.startPk(
                    it?.data?.pkEndTime ?: System.currentTimeMillis(),
                    it?.data?.sysDateTime ?: System.currentTimeMillis(),
                    true
                )
            }

            // In room type "2" a type "71" message is sent before the finish screen appears. The
            // IM and TRTC listeners are removed last, so nothing more from the room reaches this
            // fragment.
            dismissHouseLiveData.observe(fragment) {
                GreenEventBus.post(ReflushLiveList(true))
                if (mViewModel.roomLiveModel.value?.type == "2") {
                    val bean = MaiWeiBean().apply { type = "71" }
                    // 发送退麦消息
                    sendMsg(GsonUtil.toJson(bean))
                }

                binding.finishLayout?.visibility = View.VISIBLE
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    BaseLibSDK.context,
                    it.houseImg ?: "",
                    binding.finishUserBigIcon,
                    AppUtil.dp2px(requireContext(), 10)
                )

                binding.tvFinishAuthorName?.text = it.houseTitle + "的房间";
                binding.tvLiveDruation?.text = it.times
                binding.tvLiveOnLineCount?.text = it.peopleNum ?: "0";
                binding.tvLiveIncome?.text = (it.hotNow ?: "0") + "金币"

                simpleMsgListener?.let { it1 ->
                    V2TIMManager.getInstance()?.removeSimpleMsgListener(it1)
                }
                trtcCloudListener?.let { it1 -> trtcCloud.removeListener(it1) }
                mIMGroupListener?.let { it1 -> V2TIMManager.getInstance()?.removeGroupListener(it1) }
            }

            closeInteractLiveData.observe(fragment) {

                // The game id is cleared and the seats redrawn before edit mode is turned off and
                // the close message is sent.
                mViewModel.roomLiveModel.value?.let { value ->
                    value.gameId = ""
                    binding.roomMicView.updateData(value)
                }

                onEditModeChanged(false)
                sendCloseGameMsg()
            }

            /**
             * 全麦互动
             */
            giveAllMaiUserV2LiveData.observe(fragment) {
                it.data?.let { it1 ->
                    sendGamePlaymsg(it1.item, it1.userInfo)
                }
            }

            /**
             * 赠送
             */
            giveUserLiveData.observe(fragment) { giftBean ->
                // 是否盲盒
                val isBlind = giftBean.data?.isBlindBox == "1"
                val urlList = ArrayList<VapxVideoInfo>()
                val uidList = giftBean.data?.receivers ?: emptyList()
                val hname = mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: ""

                if (isBlind) {
                    giftBean.data?.gifts?.let { it1 ->

                        for (gift in it1) {

                            val bean = SendGiftBean().apply {
                                // The box fields come from mSendGift, not from the response, so
                                // mSendGift must still hold the box chosen at send time when this
                                // result arrives.
                                this.effect = mSendGift?.effect ?: ""

                                this.effectMd5 = mSendGift?.effectMd5 ?: ""

                                this.name = mSendGift?.name ?: ""

                                this.num = "1"

                                this.sname = mSendGift?.sendName ?: ""

                                // 盒子图标
                                this.img = mSendGift?.img ?: ""

                                this.price = mSendGift?.price.toString()

                                // 发送人id
                                this.suid = mSendGift?.sendUid ?: ""

                                this.blindBox = "1"

                                // 开箱前效果
                                this.blindBoxResult = "0"

                                // 盲盒名称
                                this.blindBoxName = mSendGift?.name ?: ""
                            }

                            urlList.addAll(generateGiftVideoList(hname, listOf(bean)))

                            val bean2 = SendGiftBean().apply {
                                // 该礼物被拆出来的礼物图片
                                this.effect = gift.effect

                                this.effectMd5 = gift.effectMd5

                                this.name = gift.name

                                this.num = "1"

                                this.sname = mSendGift?.sendName ?: ""

                                this.img = gift.img ?: ""

                                this.price = gift.price.toString()

                                // 发送人id
                                this.suid = mSendGift?.sendUid ?: ""

                                this.blindBox = "0"

                                this.blindBoxResult = "1"

                                // 盲盒名称
                                this.blindBoxName = mSendGift?.name ?: ""
                            }
                            // 开箱后效果
                            urlList.addAll(
                                generateGiftVideoList(
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: "",
                                    listOf(bean2)
                                )
                            )
                        }
                    }

                    sendBoxGiftMsg(urlList)
                    val interactBean = giftBean.data as OpenInteractBean
                    // A combo is started only for a single receiver, while onComboSettleConsumed
                    // runs after every send. The single-gift paths use sendType "1" and the
                    // all-mic paths use "2".
                    if (uidList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            roomId = mRoomId,
                            receiverUid = interactBean.receivers,
                            isBlind = interactBean.isBlindBox,
                            sendType = "1"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                } else {
                    // A normal gift uses only the first entry of gifts; an empty list leaves every
                    // gift field as an empty string. The count is sent as the server's string
                    // unchanged.
                    val gift = giftBean.data?.gifts?.getOrNull(0)

                    val number = giftBean.data?.num ?: ""

                    val receivers = giftBean.data?.receivers ?: emptyList()
                    val selectedMicList = ArrayList<MaiInfo>()
                    val allMicList = binding.roomMicView.getAllItem()

                    val ownerUid = mViewModel.roomLiveModel.value?.uid ?: ""
                    val houseName = mViewModel.roomLiveModel.value?.hname ?: ""
                    val type = mViewModel.roomLiveModel.value?.type ?: ""

                    // 匹配选择送出礼物列表
                    for (receiver in receivers) {
                        for (mic in allMicList) {
                            if (mic.uid == receiver) {
                                selectedMicList.add(mic)
                            }
                        }

                        if (type == "2" && receiver == ownerUid) {
                            selectedMicList.add(
                                MaiInfo(
                                    nickname = houseName,
                                    uid = ownerUid
                                )
                            )
                        }
                    }


                    // 发送视频和文字
                    urlList.addAll(
                        generateGiftVideoList(
                            hname,
                            selectedMicList.map { mic ->
                                SendGiftBean().apply {
                                    this.effect = gift?.effect ?: ""

                                    this.effectMd5 = gift?.effectMd5 ?: ""

                                    this.name = gift?.name ?: ""

                                    this.num = number

                                    this.sname = mic.nickname ?: ""

                                    this.img = gift?.img ?: ""

                                    this.price = gift?.price.toString()

                                    this.suid = mic.uid ?: ""

                                    this.blindBox = "0"

                                    this.blindBoxResult = "0"

                                    this.blindBoxName = ""
                                }
                            }
                        )
                    )

                    sendGiftMsg(selectedMicList, gift, number)
                    val interactBean = giftBean.data as OpenInteractBean
                    if (selectedMicList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            roomId = mRoomId,
                            receiverUid = interactBean.receivers,
                            isBlind = interactBean.isBlindBox,
                            sendType = "1"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                }

                // The first entry plays at once and the rest are queued in order. Because
                // giftPlayUrlList is lateinit, it must be assigned before any gift result arrives,
                // or this addAll throws.
                if (urlList.isNotEmpty()) {
                    // 首先播放第一条
                    playGift(urlList[0], null)
                    // 有序地把剩余的放入队列
                    giftPlayUrlList.addAll(urlList.subList(1, urlList.size))
                }

            }

            /**
             * 赠送全麦
             */
            giveAllUserLiveData.observe(fragment) { giftBean ->
                // 是否盲盒
                val isBlind = giftBean.data?.isBlindBox == "1"
                val giftReceivers = giftBean.data?.receivers ?: emptyList()
                val selectedMicList = ArrayList<MaiInfo>()
                val allMicList = binding.roomMicView.getAllItem()
                val myUid = mViewModel.roomLiveModel.value?.uid ?: ""
                val houseName = mViewModel.roomLiveModel.value?.hname ?: ""
                val type = mViewModel.roomLiveModel.value?.type ?: ""

                // 匹配选择送出礼物列表
                for (receiver in giftReceivers) {
                    for (mic in allMicList) {
                        if (mic.uid == receiver) {
                            selectedMicList.add(mic)
                        }
                    }

                    if (type == "2" && receiver == myUid) {
                        selectedMicList.add(
                            MaiInfo(
                                nickname = houseName,
                                uid = myUid
                            )
                        )
                    }

                }
                val urlList = ArrayList<VapxVideoInfo>()
                if (isBlind) {

                    var singleList = emptyList<VapxVideoInfo>()

                    val senderNickname = mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: ""
                    // 只为第一个收礼人生成开箱前效果
                    selectedMicList.firstOrNull()?.let { mic ->
                        singleList = generateGiftVideoList(
                            senderNickname,
                            listOf(SendGiftBean().apply {
                                this.effect = mAllSendGift?.effect ?: ""

                                this.effectMd5 = mAllSendGift?.effectMd5 ?: ""

                                this.name = mAllSendGift?.name ?: ""

                                this.num = "1"

                                this.sname = mic.nickname ?: ""

                                // 盒子图标
                                this.img = mAllSendGift?.img ?: ""

                                this.price = mAllSendGift?.price.toString()

                                this.suid = mic.uid ?: ""

                                this.blindBox = "1"

                                // 开箱前效果
                                this.blindBoxResult = "0"

                                // 盲盒名称
                                this.blindBoxName = mAllSendGift?.name ?: ""
                            })
                        )
                    }

                    giftBean.data?.gifts?.forEachIndexed { index, gift ->
                        // 该礼物被拆出来的礼物(后效)
                        urlList.addAll(singleList)

                        var sname: String
                        var suid: String
                        // With one receiver every opened gift goes to that person; otherwise gifts
                        // are paired with selectedMicList by index, so the gift list must not be
                        // longer than the matched receiver list or the index lookup throws.
                        if (selectedMicList.size == 1) {
                            sname = selectedMicList[0].nickname ?: ""
                            suid = selectedMicList[0].uid ?: ""
                        } else {
                            sname = selectedMicList[index].nickname ?: ""
                            suid = selectedMicList[index].uid ?: ""
                        }

                        val bean2 = SendGiftBean().apply {
                            // 该礼物被拆出来的礼物图片
                            this.effect = gift.effect

                            this.effectMd5 = gift.effectMd5

                            this.name = gift.name

                            this.num = "1"

                            this.sname = sname

                            this.img = gift.img ?: ""

                            this.price = gift.price.toString()

                            this.suid = suid

                            this.blindBox = "0"

                            this.blindBoxResult = "1"

                            // 盲盒名称
                            this.blindBoxName = mAllSendGift?.name ?: ""
                        }
                        // 开箱后效果
                        urlList.addAll(
                            generateGiftVideoList(
                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: "",
                                listOf(bean2)
                            )
                        )
                    }

                    sendBoxGiftMsg(urlList)
                    val interactBean = giftBean.data as OpenInteractBean
                    if (selectedMicList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            roomId = mRoomId,
                            receiverUid = interactBean.receivers,
                            isBlind = interactBean.isBlindBox,
                            sendType = "2"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                } else {
                    val gift = giftBean.data?.gifts?.getOrNull(0)

                    val number = giftBean.data?.num ?: ""

                    // 发送视频和文字
                    urlList.addAll(
                        generateGiftVideoList(
                            mViewModel.roomLiveModel.value?.intoRoomUser?.nickname ?: "",
                            selectedMicList.map { mic ->
                                SendGiftBean().apply {
                                    this.effect = gift?.effect ?: ""

                                    this.effectMd5 = gift?.effectMd5 ?: ""

                                    this.name = gift?.name ?: ""

                                    this.num = number

                                    this.sname = mic.nickname ?: ""

                                    this.img = gift?.img ?: ""

                                    this.price = gift?.price.toString()

                                    this.suid = mic?.uid ?: ""

                                    this.blindBox = "0"

                                    this.blindBoxResult = "0"

                                    this.blindBoxName = ""
                                }
                            }
                        )
                    )

                    sendAllMaiGiftMsg(selectedMicList, gift, number)
                    val interactBean = giftBean.data as OpenInteractBean
                    if (selectedMicList.size == 1) {
                        mViewModel.startCombo(
                            giftId = interactBean.giftId,
                            roomId = mRoomId,
                            receiverUid = interactBean.receivers,
                            isBlind = interactBean.isBlindBox,
                            sendType = "2"
                        )
                    }
                    mViewModel.onComboSettleConsumed()
                }

                if (urlList.isNotEmpty()) {
                    // 首先播放第一条
                    playGift(urlList[0], null)
                    // 有序地把剩余的放入队列
                    giftPlayUrlList.addAll(urlList.subList(1, urlList.size))
                }
            }

            binding.imgPink.setOnClickListener {

                mViewModel.onComboClick()

                // 更新 UI
                binding.tvComboCount.animate()
                    .scaleX(1.3f)
                    .scaleY(1.3f)
                    .setDuration(100)
                    .withEndAction {
                        binding.tvComboCount.animate()
                            .scaleY(1.0f)
                            .scaleX(1.0f)
                            .setDuration(100)
                    }
                    .start()
            }

            binding.rechargeBtn.setOnClickListener(
                NoMultiClickListener {

                    // Both recharge buttons use the same jump rules and must be kept in step. Type
                    // 1 and 2 open web pages; type 3 routes by jumpCode "1" or "2"; type 4 opens
                    // the recharge popup only for jumpCode "1001". Any other value does nothing.
                    if (housePopupBean == null) return@NoMultiClickListener

                    when (housePopupBean?.jumpType) {
                        1 -> {
                            JumpUtils.startH5CallJavaScriptActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                title = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        2 -> {
                            JumpUtils.startH5RichActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                title = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        3 -> {
                            if (housePopupBean?.jumpCode == "1") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpCode)
                                JumpUtils.startUserInfoActivity(
                                    requireContext(),
                                    params["userId"] ?: ""
                                )
                            } else if (housePopupBean?.jumpCode == "2") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpCode)

                                val houseId = params["houseId"]
                                val typeId = params["typeId"]

                                JumpUtils.startLiveRoomActivity(
                                    requireContext(),
                                    houseId ?: "",
                                    typeId ?: ""
                                )
                            }
                        }

                        4 -> {
                            if (housePopupBean?.jumpCode == "1001") {
                                showRechargePopup(housePopupBean)
                            }
                        }

                        else -> {}
                    }
                })

            binding.rechargeBtn2.setOnClickListener(
                NoMultiClickListener {

                    // Mirrors the rechargeBtn handler above; a change to one dispatch should be
                    // made to both.
                    if (housePopupBean == null) return@NoMultiClickListener

                    when (housePopupBean?.jumpType) {
                        1 -> {
                            JumpUtils.startH5CallJavaScriptActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                title = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        2 -> {
                            JumpUtils.startH5RichActivity(
                                context = requireContext(),
                                url = housePopupBean?.extHref ?: "",
                                title = housePopupBean?.jumpTitle ?: ""
                            )
                        }

                        3 -> {
                            if (housePopupBean?.jumpCode == "1") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpCode)
                                JumpUtils.startUserInfoActivity(
                                    requireContext(),
                                    params["userId"] ?: ""
                                )
                            } else if (housePopupBean?.jumpCode == "2") {
                                val params = JumpCodeParser.parse(housePopupBean?.jumpCode)

                                val houseId = params["houseId"]
                                val typeId = params["typeId"]

                                JumpUtils.startLiveRoomActivity(
                                    requireContext(),
                                    houseId ?: "",
                                    typeId ?: ""
                                )
                            }
                        }

                        4 -> {
                            if (housePopupBean?.jumpCode == "1001") {
                                showRechargePopup(housePopupBean)
                            }
                        }

                        else -> {}
                    }
                })

            binding.weekBtn.setOnClickListener(NoMultiClickListener {
                showGiftWeekCardPopup()
            })

            binding.weekBtn2.setOnClickListener(NoMultiClickListener {
                showGiftWeekCardPopup()
            })

            binding.moreIcon?.setOnClickListener(
                NoMultiClickListener {
                    moreLiveHolder = MoreLiveHolder(
                        activity = requireActivity(),
                        containerLayout = binding.llContentLayout,
                        lifecycleOwner = requireActivity(),
                        viewModel = mViewModel
                    )
                    moreLiveHolder?.setCallBack(
                        MoreLiveClickCallBack(
                            this@VoiceRoomFragment,
                        )
                    )
                    moreLiveHolder?.show()
                })

            binding.announcementIcon?.setOnClickListener(
                NoMultiClickListener {
                    val greetingText = "欢迎来到 "

                    val greeting = SpannableString(greetingText)
                    val title = SpannableString(mViewModel.roomLiveModel.value?.title ?: "")

                    val blackColor = Color.parseColor("#333333")
                    // Only the title is coloured #333333; the greeting keeps the dialog's default
                    // colour. An empty title gives a zero-length span.
                    title.setSpan(
                        ForegroundColorSpan(blackColor),
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    val finalSpan = SpannableStringBuilder().apply {
                        append(greeting)
                        append(title)
                    }


                    DialogHelper.showLiveSpanDialog(
                        requireContext(),
                        mViewModel.roomLiveModel.value?.content ?: "",
                        finalSpan,
                        "关闭"
                    )
                })

            binding.layoutBattleResult.setOnClickListener(
                NoMultiClickListener {
                    // 关闭界面
                    animateRedCardOut(binding.layoutBattleRed)
                    animateBlueCardOut(binding.layoutBattleBlue)

                    // The result panel is hidden 500 ms later so the red and blue card-out
                    // animations can finish first.
                    binding.ivBattleRed.postDelayed({
                        binding.layoutBattleResult.visibility = View.GONE
                    }, 500)
                }
            )

            binding.msgBtn?.setOnClickListener(
                NoMultiClickListener {
                    LiveChatHolder.newInstance()
                        .show(childFragmentManager, "LiveChatHolder")
                }
            )

            binding.sendMsgBtn?.setOnClickListener(
                NoMultiClickListener {

                    // The room-wide mute is checked before the personal one, so a user muted in a
                    // muted room sees the room message.
                    if (mViewModel.roomLiveModel.value?.isJinyan == "1") {
                        Toaster.show("直播间已关闭发言")
                        return@NoMultiClickListener
                    }

                    if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan == "1") {
                        Toaster.show("你已被禁言")
                        return@NoMultiClickListener
                    }
                    SendLiveRoomMsgDialog(
                        requireActivity(),
                        isAdmin = mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1",
                        isOwner = mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1"
                    ).apply {
                        setLisetener(
                            SendMsgInputCallBack(
                                this@VoiceRoomFragment,
                            )
                        )
                    }.show()
                })

            binding.moreBtn?.setOnClickListener(
                NoMultiClickListener {
                    // Owners and admins get the management sheet; everyone else gets the user
                    // sheet.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" || mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1") {
                        ManageLiveBottomMoreHolder(requireActivity() as AppCompatActivity).apply {
                            setCallBack(ManageLiveClickCallBack(this@VoiceRoomFragment))
                            show(mViewModel.roomLiveModel.value)
                        }
                    } else {
                        UserLiveBottomMoreHolder(requireActivity() as AppCompatActivity).apply {
                            val userCallBack = UserLiveClickCallBack(this@VoiceRoomFragment)
                            setCallBack(userCallBack)
                            show(mViewModel.roomLiveModel.value)
                        }
                    }
                })

            binding.liveMaiOrderTv.setOnClickListener(
                NoMultiClickListener {

                    // In room type "2" with mTypeId "3", the request always uses "0". Otherwise
                    // type "2" uses "0" for members who joined the house and "7" for others, and
                    // every other room type always uses "7".
                    if (mViewModel.roomLiveModel.value?.type == "2") {
                        if (mTypeId == "3") {
                            mViewModel.applyMai(mRoomId, "0")
                        } else {
                            if (mViewModel.roomLiveModel.value?.intoRoomUser?.isAuthor == 2) {
                                mViewModel.applyMai(
                                    mRoomId,
                                    if (mViewModel.roomLiveModel.value?.isJoinHouse == "1") "0" else "7"
                                )
                            } else {
                                mViewModel.applyMai(
                                    mRoomId,
                                    if (mViewModel.roomLiveModel.value?.isJoinHouse == "1") "0" else "7"
                                )
                            }
                        }
                    } else {
                        mViewModel.applyMai(mRoomId, "7")
                    }
                })

            binding.liveMaiTv.setOnClickListener(
                NoMultiClickListener {
                    LiveApplyMaiHolder2(
                        requireActivity(),
                        lifecycleOwner = requireActivity(),
                        viewModel = mViewModel
                    ).apply {
                        setCallBack(LiveApplyClickCallBack(this@VoiceRoomFragment))
                    }.show(mViewModel.roomLiveModel.value)
                }
            )

            // One click handler is built here and reused for every tap on the queue layout.
            val liveMaiPaiClick = LiveMaiPaiClick(binding, this@VoiceRoomFragment)
            binding.liveMaiPaiLayout.setOnClickListener(
                NoMultiClickListener { liveMaiPaiClick(it) })

            binding.voiceBtn.setOnClickListener(NoMultiClickListener {
                // Microphone permission is requested on each tap, with a description shown, and
                // the result goes to MicPermissionCallBack.
                XXPermissions.with(requireContext())
                    ?.description(PermissionDescription())
                    ?.permission("android.permission.RECORD_AUDIO")
                    ?.request(MicPermissionCallBack(this@VoiceRoomFragment))
            })

            binding.gameBtn.setOnClickListener(NoMultiClickListener {
                showGameDialog()
            })

            binding.packGameBtn.setOnClickListener {
                // gamePackStatus true means the game is packed away. Tapping expands it and turns
                // game sound on; tapping again collapses it, mutes the game, and restores the room
                // layout.
                if (LiveMixHelper.getInstance().gamePackStatus) {
                    gameViewModel.notifyAPPCommonOpenBgMusic(true)
                    gameViewModel.notifyAPPCommonOpenSound(true)
                    LiveMixHelper.getInstance().gamePackStatus = false

                    binding.layoutAllLines.visibility = View.GONE

                    setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.GAME)
                    binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)
                    binding.gameContainer.visibility = View.VISIBLE

                    binding.indicator.visibility = View.GONE
                    binding.banner.visibility = View.GONE

                    binding.gameBtn.visibility = View.GONE
                    binding.rechargeBtn.visibility = View.GONE
                    binding.packGameBtn.visibility = View.VISIBLE

                    binding.weekBtn2.visibility = View.GONE
                    binding.rechargeBtn2.visibility = View.GONE

                    // The close button is shown to the owner, or to an admin who has also joined
                    // the house; an admin alone does not see it.
                    binding.closeGameBtn.visibility =
                        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" || (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                } else {
                    gameViewModel.notifyAPPCommonOpenBgMusic(false)
                    gameViewModel.notifyAPPCommonOpenSound(false)
                    LiveMixHelper.getInstance().gamePackStatus = true

                    binding.gameContainer.visibility = View.GONE
                    binding.layoutAllLines.visibility = View.VISIBLE

                    // The layout is restored by room type: type "2" uses MUSIC when mTypeId is "1"
                    // and NORMAL otherwise, and every other type uses PERSON seats with NORMAL
                    // chat.
                    if (mViewModel.roomLiveModel.value?.type == "2") {
                        if (mTypeId == "1") {
                            setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.MUSIC)
                            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.MUSIC)
                        } else {
                            setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.NORMAL)
                            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                        }
                    } else {
                        setMicStyle(VoiceRoomFragment.AudioRoomMicStyle.PERSON)
                        binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                    }

                    // An empty ranking, "-1" or "0" all show as unranked. Any other value is
                    // inserted as the hourly position, so "3" shows as 小时榜第3名.
                    if (mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty()) {
                        // 房间未上榜
                        binding.roomMicView.updateRoomRankStyle("房间未上榜")
                    } else {
                        if (mViewModel.roomLiveModel.value?.ranking == "-1" || mViewModel.roomLiveModel.value?.ranking == "0") {
                            binding.roomMicView.updateRoomRankStyle("房间未上榜")
                        } else {
                            binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking ?: ""}名")
                        }
                    }

                    binding.indicator.visibility = View.GONE
                    binding.banner.visibility = View.VISIBLE

                    binding.gameBtn.visibility = View.GONE
                    binding.rechargeBtn.visibility = View.GONE
                    binding.packGameBtn.visibility = View.VISIBLE

                    binding.weekBtn2.visibility = View.VISIBLE
                    binding.rechargeBtn2.visibility = View.VISIBLE


                    binding.closeGameBtn?.visibility =
                        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1" || (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1" && mViewModel.roomLiveModel.value?.isJoinHouse == "1")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    mViewModel.roomLiveModel.value?.let { value ->
                        binding.roomMicView.updateData(value)
                    }

                    mSoundTranLatestBean?.let { bean ->

                        if (bean.uid.isNullOrEmpty()) {
                            updateHeadLinesNotData(bean)
                        } else {
                            // endTime is in epoch milliseconds. A missing endTime counts as 0, so
                            // it always reads as expired and the empty headline is shown.
                            if (System.currentTimeMillis() - (bean.endTime ?: 0L) > 0) {
                                updateHeadLinesNotData(bean)
                            } else {
                                // 显示房间信息
                                updateHeadLines(bean)
                            }
                        }
                    }
                }
            }

            binding.closeGameBtn.setOnClickListener(NoMultiClickListener {
                mViewModel.closeInteract(mapOf("houseId" to mRoomId))
            })

            binding.giftBtn.setOnClickListener(NoMultiClickListener {
                // The dialog opens in mic mode only for room type "1".
                showSendGiftDialog(
                    userInfo = null,
                    isMic = mViewModel.roomLiveModel.value?.type == "1"
                )
            })

            binding.closeLive.setOnClickListener(NoMultiClickListener { requireActivity().finish() })

            binding.roomUserInfoLayout.setOnClickListener(
                NoMultiClickListener{
                    ShowHouseInfoHolder(
                        requireActivity(),
                        mViewModel.roomLiveModel.value?.id ?: "",
                        mViewModel.roomLiveModel.value?.uid ?: ""
                    ).apply {
                        setCallBack(ShowHouseClickCallBack(this@VoiceRoomFragment))
                    }.show()
                })

            val layoutBattleClick = LayoutBattleClick(binding, this@VoiceRoomFragment)
            binding.layoutBattle.setOnClickListener(NoMultiClickListener { layoutBattleClick(it) })

        }

    }


}
