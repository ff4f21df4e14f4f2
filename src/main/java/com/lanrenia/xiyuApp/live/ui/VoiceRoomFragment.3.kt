package com.lanrenia.xiyuApp.live.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.event.LiveManagerEvent
import com.lanrenia.baselib.event.LiveRoomUserGameStartEvent
import com.lanrenia.baselib.event.LiveRoomUserJoinGameEvent
import com.lanrenia.baselib.event.LiveRoomUserJoinReadyEvent
import com.lanrenia.baselib.event.LiveRoomUserSettleAgainEvent
import com.lanrenia.baselib.event.LiveRoomUserSettleCloseEvent
import com.lanrenia.baselib.event.MsgNumberEvent
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    var mRoomId: String = ""  // 房间ID
    private var isFirstEnter: Boolean = false // 标记是否是首次进入直播间

    private var mFollowUserName: String = ""
    private var mFollowUserId: String = ""
    private var isAuthor: String = "0"

    private var currentState: RoomState = RoomState.DESTROYED


    //游戏控件
    val gameViewModel = QuickStartGameViewModel()

    //=====================事件监听======================
    // 管理员操作消息监听

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveManager(liveManagerEvent: LiveManagerEvent) {
        if (view == null) return
        // 仅在界面处于前台时处理
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return

        when (liveManagerEvent.type) {
            "9" -> {
                // 抱上麦
                sendInviteMaiMsg(liveManagerEvent.user?.uid ?: "", 0)
            }

            "12" -> {
                // 管理员
                sendAdminMsg(liveManagerEvent.user)
            }

            "14" -> {
                // 踢出房间
                sendToutMsg(liveManagerEvent.user)
            }

            "18" -> {
                // 拉黑
                sendBlackMsg(liveManagerEvent.user)
            }

            "19" -> {
                // 房主禁言
                sendFZJYMsg(liveManagerEvent.user?.uid ?: "", liveManagerEvent.user?.nickName ?: "")
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun msgNumberEvent(numberEvent: MsgNumberEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        LogUtil.e("直播间----总的未读数---------》" + numberEvent.number)
        binding.tvNewMsgTips?.text =
            if (numberEvent.number > 99) "99+" else numberEvent.number.toString()
        binding.tvNewMsgTips?.visibility = if (numberEvent.number == 0) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameJoinBtn(gameJoinBtnEvent: LiveRoomUserJoinGameEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(true, seatIndex = gameJoinBtnEvent.seatIndex)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameReadyBtn(gameReadyBtnEvent: LiveRoomUserJoinReadyEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(replaceReady = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameStartBtn(gameStartBtnEvent: LiveRoomUserGameStartEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(replaceStart = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameSettleAgainBtn(gameSettleAgainBtnEvent: LiveRoomUserSettleAgainEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(replaceSettleAgain = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameSettleClose(gameSettleCloseEvent: LiveRoomUserSettleCloseEvent) {
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        if (!isResumed) return
        mViewModel.gameCardAuth(replaceSettleClose = true)
    }


    //==============================座位动画======================================
    /**
     * 红色方卡片从左到右滑入
     * @param view 红色卡片的View对象
     */
    fun animateRedCardIn(view: View) {
        view.post {
            view.visibility = View.VISIBLE
            view.translationX = -1000f
            view.animate().translationX(0f).setDuration(500).start()
        }
    }

    /**
     * 蓝色方卡片从右到左滑入
     * @param view 蓝色卡片的View对象
     */
    fun animateBlueCardIn(view: View) {
        view.post {
            view.visibility = View.VISIBLE
            view.translationX = 1000f
            view.animate().translationX(0f).setDuration(500).start()
        }
    }

    /**
     * 红色方卡片从右到左滑出
     * @param view 红色卡片的View对象
     */
    fun animateRedCardOut(view: View) {
        view.post {
            view.animate()
                .translationX(-1000f)
                .setDuration(500)
                .withEndAction {
                    view.visibility = View.GONE
                }.start()
        }
    }

    /**
     * 蓝色方卡片从左到右滑出
     * @param view 蓝色卡片的View对象
     */
    fun animateBlueCardOut(view: View) {
        view.post {
            view.animate()
                .translationX(1000f)
                .withEndAction {
                    view.visibility = View.GONE
                }.start()
        }
    }

    /**
     * 初始化Fragment数据，从Bundle中获取房间信息和首次进房标志
     */
    override fun initData() {
        super.initData()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = AppUtil.getStatusBarHeight(requireContext())
        binding.viewStatusBarPlaceholder.layoutParams = params
        // 从Arguments中获取房间ID，并进行非空校验
        mRoomId = requireArguments().getString("room_id") ?: return

        // 从Arguments中获取首次进房标志
        isFirstEnter = requireArguments().getBoolean("is_first_enter", false)

        // 从Arguments中获取跟随的用户信息
        mFollowUserName = requireArguments().getString("followUserName") ?: ""
        mFollowUserId = requireArguments().getString("followUserId") ?: ""
        isAuthor = requireArguments().getString("isAuthor") ?: ""
        LogUtil.e(mRoomId)
        currentState = RoomState.UI_CREATED

        getStateManager().onFragmentCreated(mRoomId, this)


    }

    /**
     * 初始化游戏视图和配置
     */
    private fun initGame() {
        // 1. 设置游戏视图矩形参数（位置和大小）
        val gameViewRectModel = GameViewInfoModel.GameViewRectModel()
        gameViewRectModel.left = 0
        gameViewRectModel.right = 0
        gameViewRectModel.top = AppUtil.dp2px(requireContext(), 160)
        gameViewRectModel.bottom = AppUtil.dp2px(requireContext(), 160)

        gameViewModel.gameViewRectModel = gameViewRectModel

        // 2. 配置游戏核心参数
        val gameConfig = gameViewModel.gameConfigModel
        gameConfig.gameMode = 1 // 游戏模式
        gameConfig.viewScale = 0.9f // 视图缩放比例
        gameConfig.gameSoundVolume = 100 // 音量
        gameConfig.gameSoundControl = 0 //静音控制，0不开启
        gameConfig.gameCPU = 1 //CPU，1开启
        // 3. 配置UI相关设置

        // 控制各部分UI的可见性
        gameConfig.ui.ping.hide = true // 隐藏网络延迟显示
        gameConfig.ui.version.hide = true // 隐藏版本号显示
        gameConfig.ui.level.hide = true // 隐藏等级显示

        //大厅UI配置
        gameConfig.ui.lobby_setting_btn.hide = false // 显示大厅设置按钮
        gameConfig.ui.lobby_help_btn.hide = false // 显示大厅帮助按钮
        gameConfig.ui.lobby_rule.hide = true // 隐藏大厅规则按钮
        gameConfig.ui.lobby_game_setting.hide = true // 隐藏大厅游戏设置按钮

        //cp Ui相关配置
        gameConfig.ui.share_btn.hide = true // 隐藏分享按钮

        //游戏ui相关配置
        gameConfig.ui.game_setting_btn.hide = true // 隐藏游戏设置按钮
        gameConfig.ui.game_help_btn.hide = true // 隐藏游戏帮助按钮
        gameConfig.ui.game_selected_tips.hide = true // 隐藏游戏选中提示
        gameConfig.ui.mask.transparent = true // 透明遮罩层
        gameConfig.ui.nft_avatar.hide = false // 显示NFT头像
        gameConfig.ui.game_opening.hide = false // 显示游戏开场动画

        gameConfig.ui.start_btn.custom = true // 自定义开始游戏按钮
        gameConfig.ui.join_btn.custom = true // 自定义加入按钮

        gameConfig.ui.ready_btn.custom = true // 自定义准备/取消准备按钮
        gameConfig.ui.game_settle_again_btn.custom = true // 自定义再来一局按钮
        gameConfig.ui.game_settle_close_btn.custom = true // 自定义结算关闭按钮


        gameConfig.ui.lobby_players.custom = true // 自定义大厅玩家展示
    }


    override fun onResume() {
        super.onResume()
        gameViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameViewModel.onPause()
    }

}
