package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.IVapxPlayListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.VolumeControlUtil
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.baselib.widget.VapxPlayerManager
import com.lanrenia.baselib.widget.mic.OnLineClickListener
import com.lanrenia.baselib.widget.mic.OnMicItemClickListener
import com.lanrenia.baselib.widget.mic.OnPKActionListener
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.adapter.HouseActivityBannerAdapter
import com.lanrenia.xiyuApp.live.adapter.QuickAdapter
import com.lanrenia.xiyuApp.live.holder.LiveApplySongHolder
import com.lanrenia.xiyuApp.live.holder.LiveBattleSettingPopup
import com.lanrenia.xiyuApp.live.holder.LiveMaiUserHolder
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.holder.OnLineAudienceHolder
import com.lanrenia.xiyuApp.live.holder.OnlineNobilityHolder
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 语音房页面
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {


    /**
     * 房间麦位样式枚举，定义不同台型的UI呈现。
     */
    enum class AudioRoomMicStyle {
        /**
         * 普通麦位样式
         */
        NORMAL,

        /**
         * 音乐台型样式
         */
        MUSIC,

        /**
         * 游戏台型样式
         */
        GAME,

        /**
         * pk台型样式
         */
        BATTLE,

        /**
         * 个人台型样式
         */
        PERSON,
    }


    private var mZuoPlayer: VapxPlayerInstance? = null
    private var mBannerPlayer: VapxPlayerInstance? = null
    var isZuoPlaying = false
    private var mCloudManager: BattleCloudManager? = null

    private var mPlayer: VapxPlayerInstance? = null


    private var mQuickAdapter: QuickAdapter? = null
    private var mHouseActivityAdapter: HouseActivityBannerAdapter? = null

    //麦位位置
    private var mMaiPosition: Int = 0

    private var volumeControl: VolumeControlUtil? = null


    private lateinit var countDown: CountDownTimerTool
    var mRoomId: String = ""


    // TRTC 事件监听
    private val trtcCloudListener: TRTCCloudListener = object : TRTCCloudListener() {}

    // 当前房间状态快照
    private var currentState = RoomState.DESTROYED


    // 房间状态标志
    // isSameRoom：标识当前进入的房间是否是同一个房间（用于房间状态恢复）
    private var isSameRoom = false

    val gameViewModel: QuickStartGameViewModel = QuickStartGameViewModel()

    // PK结果弹窗
    private var holder: LivePkResultHolder2? = null

    fun triggerSwitch() {


         if (currentState == RoomState.DATA_LOADING || currentState == RoomState.DATA_LOADING) {
             return
         }


        //初始化游戏
        currentState = RoomState.DATA_LOADING
        initGame()


        // 1. 获取 Activity 并确保类型安全
        val activity = this@VoiceRoomFragment.activity
        // requireContext and requireActivity below throw when the fragment is not attached, so
        // stop here first.
        if (!isAdded || isDetached) return

        // 明确指定目标类型，避免歧义
        val liveActivity = activity as? LiveRoomActivity ?: return
        // 安全拿到 TRTCCloud 实例
        val trtcCloud = liveActivity.getTRTCCloud() ?: return

        gameViewModel.notifyAPPCommonOpenBgMusic(true)
        gameViewModel.notifyAPPCommonOpenSound(true)



        // countDown is lateinit and first assigned here. Any use before triggerSwitch runs throws
        // UninitializedPropertyAccessException. Each call replaces the previous timer.
        countDown = CountDownTimerTool()

        // 初始化音麦管理器
        mCloudManager = BattleCloudManager()

        //初始化音量控制工具类
        volumeControl = VolumeControlUtil(requireContext()).also { it.setMediaVolumeTo30Percent() }

        observeComboState()

        // 收集倒计时结果
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            countDown.getResultFlow().collect(CountResultCollector(this@VoiceRoomFragment))
        }

        // 设置音麦进入房间回调
        mCloudManager?.setCallback(object : BattleCloudManager.BattleEnterRoomCallback {
            /**
             * 进入房间了
             */
            override fun onEnterRoom() {
                // Read when the callback fires, not when it is registered, so it reflects the
                // latest room data.
                val roomInfo = mViewModel.roomLiveModel.value
                // Mic holders: the main cloud's local audio is muted, its role switched and
                // capture stopped, so any voice goes out only through the sub-cloud, which is
                // opened or closed by the seat's isClose flag.
                if (inMai()) {
                    trtcCloud.muteLocalAudio(true)
                    trtcCloud.switchRole(21)
                    trtcCloud.stopLocalAudio()

                    // The seat is looked up by the current user's id. An unknown user gives "",
                    // and a null item falls into the closed-mic branch below.
                    val item = binding.roomMicView.getItem(
                        mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                    )
                    // Only "0" opens the mic. Any other value, including a missing seat, keeps the
                    // sub-cloud closed with role 21.
                    if (item?.isClose() == "0") {
                        //开启麦克风
                        mCloudManager?.enableSubCloudLocalAudio(true)
                        mCloudManager?.setClientSubCloudRole(20)
                        mCloudManager?.startSubCloudLocalAudio()

                    } else {
                        mCloudManager?.enableSubCloudLocalAudio(false)
                        mCloudManager?.setClientSubCloudRole(21)
                        mCloudManager?.stopSubCloudLocalAudio()
                    }

                } else {

                    // 房主
                    if (roomInfo?.userStatus?.isOwner() == "1") {
                        trtcCloud.muteLocalAudio(true)
                        trtcCloud.switchRole(21)
                        trtcCloud.stopLocalAudio()

                        if (roomInfo.isClose() == "0") {
                            //开启麦克风
                            mCloudManager?.enableSubCloudLocalAudio(true)
                            mCloudManager?.setClientSubCloudRole(20)
                            mCloudManager?.startSubCloudLocalAudio()

                        } else {
                            //关闭麦克风
                            mCloudManager?.enableSubCloudLocalAudio(false)
                            mCloudManager?.setClientSubCloudRole(21)
                            mCloudManager?.stopSubCloudLocalAudio()
                        }
                    }

                }

            }

        })

        //点击图片消息
        binding.roomChatView.setMsgClickListener(object : SceneRoomChatView.MsgClickListener {
            override fun onMsgClick(imageUrls: List<String>, mImage: String) {
                // indexOf gives -1 when mImage is not in imageUrls, and that value is passed on as
                // the start index.
                ImageViewerDialog.newInstance(
                    imageUrls,
                    imageUrls.indexOf(mImage)
                )
                    .show(childFragmentManager, "ImageViewerDialog")
            }

        })

        //初始化 VAP 动画引擎
        mZuoPlayer = VapxPlayerManager.getPlayer(requireContext(), binding.zuoAnim, lifecycle)
        mBannerPlayer = VapxPlayerManager.getPlayer(requireContext(), binding.bannerAnim, lifecycle)
        mPlayer = VapxPlayerManager.getPlayer(requireContext(), binding.vapAnim, lifecycle)


        //============================= 快捷聊天消息
        mQuickAdapter = QuickAdapter()
        binding.quickRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.quickRv.adapter = mQuickAdapter

        mQuickAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as QuickChatBean
            // Null content is sent as an empty string.
            sendTxtMsg(bean.content ?: "")
        }


        // =============================== 房间活动消息
        mHouseActivityAdapter = HouseActivityBannerAdapter()

        binding.banner.isAutoLoop(true)  //设置自动轮播
        binding.banner.setLoopTime(3000) //设置轮播时间间隔，单位ms
        binding.banner.setIndicator(binding.indicator, false)
        // The adapter was created just above, so !! cannot fail here.
        binding.banner.setAdapter(mHouseActivityAdapter!!, true)
        binding.banner.addBannerLifecycleObserver(requireActivity())
        binding.banner.setOnBannerListener { data, position ->
            val noticeMsgItemBean = data as NoticeMsgBean.NoticeMsgItemBean
            val jumpType = noticeMsgItemBean.jumpType


            // A non-null empty jumpType opens rich text. Null or any value other than "1" also
            // reaches rich text through the final else.
            if (jumpType != null && jumpType.isEmpty()) {
                //富文本跳转
                JumpUtils.startH5RichActivity(
                    requireContext(),
                    noticeMsgItemBean.content ?: "",
                    "活动"
                )
            } else if (noticeMsgItemBean.jumpType == "1") {
                val pageType = noticeMsgItemBean.pageType
                // Within jumpType "1", only pageType "2" shows the week card popup. Empty, null
                // and all other values open the url.
                if (pageType != null && pageType.isEmpty()) {
                    //普通跳转
                    JumpUtils.startH5CallJavaScriptActivity(
                        requireContext(),
                        noticeMsgItemBean.url ?: ""
                    )
                } else if (noticeMsgItemBean.pageType == "2") {
                    // 周卡弹窗
                    showGiftWeekCardPopup()
                } else {
                    JumpUtils.startH5CallJavaScriptActivity(
                        requireContext(),
                        noticeMsgItemBean.url ?: ""
                    )

                }

            } else {
                //富文本跳转
                JumpUtils.startH5RichActivity(
                    requireContext(),
                    noticeMsgItemBean.content ?: "",
                    "活动"
                )
            }
        }

        binding.banner.setIndicatorWidth(
            AppUtil.dp2px(requireContext(), 10),
            AppUtil.dp2px(requireContext(), 10)
        )
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))

        // Alpha 0x80 is 128/255, about 50% opaque white for unselected dots.
        binding.banner.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))


        // 设置播放监听器
        mZuoPlayer?.setPlayListener(object : IVapxPlayListener {
            override fun onVideoStart() {
                super.onVideoStart()
                LogUtil.e("onVideoStart")
            }

            // Completion and failure both clear isZuoPlaying and call playZuoFinish, so a failed
            // animation ends the same way as a finished one.
            override fun onVideoComplete() {
                super.onVideoComplete()
                LogUtil.e("onVideoComplete")
                isZuoPlaying = false
                playZuoFinish()
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                LogUtil.e("onVideoDestroy")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                isZuoPlaying = false
                playZuoFinish()
                LogUtil.e("onFailed errorType=$errorType errorMsg=$errorMsg")
            }
        })

        mBannerPlayer?.setPlayListener(object : IVapxPlayListener {
            override fun onVideoStart() {
                super.onVideoStart()
                LogUtil.e("onVideoStart")
            }

            // Completion and failure of the banner animation also clear isZuoPlaying and call
            // playZuoFinish, the same as the seat animation.
            override fun onVideoComplete() {
                super.onVideoComplete()
                LogUtil.e("onVideoComplete")
                isZuoPlaying = false
                playZuoFinish()
            }

            override fun onVideoDestroy() {
                super.onVideoDestroy()
                LogUtil.e("onVideoDestroy")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                super.onFailed(errorType, errorMsg)
                isZuoPlaying = false
                playZuoFinish()
                LogUtil.e("onFailed errorType=$errorType errorMsg=$errorMsg")
            }
        })

        // 添加监听器
        trtcCloud.addListener(trtcCloudListener)

        // Same room means the cached details id equals mRoomId. Details, chat history and game
        // layout are then restored from LiveMixHelper instead of starting blank. intoRoom below
        // still runs in both cases.
        if (LiveMixHelper.getInstance().getRoomDetailsBean()?.id == mRoomId) {
            isSameRoom = true
            LogUtil.e("进入的是同一个房间")

            val roomDetailsBean = LiveMixHelper.getInstance().getRoomDetailsBean()
            if (roomDetailsBean != null) {
                mViewModel.roomLiveModel.setValue(roomDetailsBean)
                // 设置房间信息
                setRoomInfo(roomDetailsBean)
            }

            // 恢复消息列表
            val msgList = LiveMixHelper.getInstance().getMsgList()
            // Join state is applied before the restored list so the chat view renders it with the
            // current state.
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")
            binding.roomChatView.setMessageList(msgList)

            //判断此房间是不是游戏房间
            val gameRoom = LiveMixHelper.getInstance().isGameRoom()

            // A game room is any non-empty value other than "0". toLong throws
            // NumberFormatException on non-numeric text; only null falls back to 0L, e.g. "12"
            // gives 12L.
            if (!gameRoom.isNullOrEmpty() && LiveMixHelper.getInstance().isGameRoom() != "0") {
                binding.layoutAllLines.visibility = View.GONE
                //台型变为游戏台型
                setMicStyle(AudioRoomMicStyle.GAME)
                //展示游戏聊天样式
                binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)

                gameViewModel.switchGame(
                    requireActivity(),
                    mRoomId, LiveMixHelper.getInstance().isGameRoom()?.toLong() ?: 0L
                )

                // Game rooms hide the activity banner and its indicator.
                binding.indicator.visibility = View.GONE
                binding.banner.visibility = View.GONE

            }


        } else {
            //进入的是不同的房间，直接加入房间
            isSameRoom = false

            // The shared cached list is cleared so messages from the previous room do not show in
            // this one.
            LiveMixHelper.getInstance().getMsgList().clear()
            val msgBean = LiveMsgItemBean()
            msgBean.showMsgType = 15
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")

            binding.roomChatView.addMessage(msgBean)


        }


        // 调用进入房间方法
        mViewModel.intoRoom(mRoomId)
        // 房间活动
        mViewModel.getHousePopup()
        mViewModel.getHouseActivity()
        // 快捷消息
        mViewModel.quickChat("1")


        //======================= 麦位操作

        // 麦位点击回调
        binding.roomMicView.setOnMicItemClickListener(object : OnMicItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // 类型为2的房间需先开启房间
                val value = mViewModel.roomLiveModel.value
                // Rooms of type "2" must have status "1" before any seat click is handled.
                // Otherwise a toast shows and mMaiPosition is left unchanged.
                if (("2") == (value?.type)) {
                    if (("1") != (mViewModel.roomLiveModel.value?.status)) {
                        Toaster.show("请先开启房间")
                        return
                    }
                }

                // Stored before onMicClick so later callbacks can read which seat was tapped.
                mMaiPosition = position

                onMicClick(position)

            }
        })
        //================ 在线观众
        binding.roomMicView.setLineClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                OnLineAudienceHolder(
                    requireActivity(),
                    this@VoiceRoomFragment.requireActivity(),
                    this@VoiceRoomFragment.mViewModel
                ).show()
            }
        })
        //================ 在线贵族
        binding.roomMicView.setNobilityClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                OnlineNobilityHolder(
                    requireActivity(),
                    mRoomId, this@VoiceRoomFragment.requireActivity(), this@VoiceRoomFragment.mViewModel
                ).show()
            }
        })
        //================ 房间排名
        binding.roomMicView.setRankClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                JumpUtils.startLiveRoomRankingActivity(
                    requireContext(),
                    mRoomId
                )
            }
        })
        //================ 排名图片
        binding.roomMicView.setRankImageClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                JumpUtils.startLiveRoomLivingActivity(
                    requireContext(),
                    mRoomId,
                    mViewModel.roomLiveModel.value?.intoRoomUser?.id
                )
            }
        })
        //================ 对战设置弹窗点击回调
        binding.roomMicView.setBattleSettingClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                val roomInfo = mViewModel.roomLiveModel.value
                val popup = XPopup.Builder(requireContext())
                    .hasShadowBg(false)
                    .enableDrag(false)
                popup.asCustom(
                    LiveBattleSettingPopup(
                        requireActivity(),
                        (roomInfo?.pkStatus ?: 0).toString(),
                        (roomInfo?.micLink ?: 0).toString(),
                        BattleSettingPkFunction(this@VoiceRoomFragment),
                        BattleSettingMicLinkFunction(this@VoiceRoomFragment),
                        BattleSettingCloseFunction(this@VoiceRoomFragment)
                    )
                ).show()
            }
        })

        // ================= pk开始回调
        binding.roomMicView.setPkActionListener(object : OnPKActionListener {
            override fun onStartPK() {
                sendPKMsg()
            }
        })

        // ======= 点歌
        binding.roomMicView.setImgSongClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                showSendGiftDialog(null, true)
            }
        })

        // ======= 我要上台
        binding.roomMicView.setImgStageClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                mViewModel.songApply(mRoomId)
            }
        })

        // ======= 申请
        binding.roomMicView.setImgStageApplyingClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                LiveApplySongHolder(requireActivity(), requireActivity(), mViewModel).apply {
                    this.setCallBack(SongApplyCallBack(this@VoiceRoomFragment))
                    show(
                        mRoomId,
                        mViewModel.roomLiveModel.value?.userStatus?.isOwner()
                            ?: "",
                        this@VoiceRoomFragment.inMai(),
                        mViewModel.roomLiveModel.value, "2"
                    )
                }
            }
        })

        // ======= 舞台区域点击
        binding.roomMicView.setLiveStageLayoutClickListener(object : OnLineClickListener {
            override fun onLineClick() {

                // The song count is reset to "0" locally and the seat view redrawn before the
                // dialog opens.
                mViewModel.roomLiveModel.value?.intoRoomUser?.let {
                    it.setSongNum("0")
                }
                val model = mViewModel.roomLiveModel.value
                if (model != null) {
                    binding.roomMicView.updateData(model)
                }


                LiveApplySongHolder(requireActivity(), requireActivity(), mViewModel).apply {
                    this.setCallBack(SongStageCallBack(this@VoiceRoomFragment))
                    setCallApplyBack(SongApplyClickCallBack(this@VoiceRoomFragment))
                    show(
                        mRoomId,
                        mViewModel.roomLiveModel.value?.userStatus?.isOwner()
                            ?: "",
                        this@VoiceRoomFragment.inMai(),
                        mViewModel.roomLiveModel.value
                    )


                }
            }
        })

        // ======= 下台
        binding.roomMicView.setImgStageExitClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                mViewModel.downSongMai(mRoomId)
            }
        })

        // ======= 演唱者头像点击事件
        binding.roomMicView.setUserWebpClickListener(object : OnLineClickListener {
            override fun onLineClick() {
                // Avatar taps do nothing outside rooms of type "2".
                if (mViewModel.roomLiveModel.value?.type == "2") {


                    // 房主或管理员且有演唱者时弹出操作菜单
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1" ||
                        mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1"
                    ) {
                        // Owners and admins get the gift and exit menu only while a singer is on
                        // stage.
                        if (mViewModel.roomLiveModel.value?.songMaiInfo != null) {
                            val songMaiHolder =
                                LiveMaiUserHolder(
                                    requireActivity(),
                                    arrayListOf(
                                        "送礼",
                                        "退场"
                                    )
                                )
                            songMaiHolder.setCallBack(SongMaiUserCallBack(this@VoiceRoomFragment))
                            songMaiHolder.show()
                        } else {
                            if (mViewModel.roomLiveModel.value?.songMaiInfo != null) {
                                if (mViewModel.roomLiveModel.value?.songMaiInfo?.uid != MMKVUtils.getUserId()) {
                                    showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.songMaiInfo?.uid ?: "")
                                }
                            } else {
                                showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.uid ?: "")
                            }

                        }

                    } else {
                        // A singer tapping their own avatar gets no dialog. With no singer, the
                        // gift dialog targets the room's uid.
                        if (mViewModel.roomLiveModel.value?.songMaiInfo != null) {
                            if (mViewModel.roomLiveModel.value?.songMaiInfo?.uid != MMKVUtils.getUserId()) {
                                showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.songMaiInfo?.uid ?: "")
                            }
                        } else {
                            showSendGiftUserInfoDialog(mViewModel.roomLiveModel.value?.uid ?: "")
                        }
                    }


                }
            }
        })


    }


}
