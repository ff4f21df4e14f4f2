/*
 * Builds the game home page from four parts: a horizontal row of games from the server, two fixed
 * game cards whose buttons create or pre-join a room, a paged list of players, and a swipeable
 * stack of user cards with voice clips, chat and paid voice-call actions. initView wires the
 * adapters and listeners, loadData sends the list requests for the current pageNo, and initEvent
 * turns each LiveData reply into UI updates or navigation. The players list and the card stack
 * share pageNo, so a refresh resets both to page 1 and a load-more advances both. One MediaPlayer
 * at a time plays a card's clip, and voiceUrl carries the clip's address from the tap to the
 * player setup.
 */
package com.lanrenia.xiyuApp.game.ui

import android.Manifest
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.adapter.PicAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.cp.ui.FanCardStack
import com.lanrenia.xiyuApp.databinding.FragmentGameBinding
import com.lanrenia.xiyuApp.game.adapter.GameAdapter
import com.lanrenia.xiyuApp.game.adapter.HomeCompanionAdapter
import com.lanrenia.xiyuApp.game.holder.CompanionPopupHolder
import com.lanrenia.xiyuApp.game.model.GameViewModel
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.adapter.SkillApproveGameAdapter
import com.lanrenia.xiyuApp.utils.JumpUtils

class GameFragment : BaseFragment<GameViewModel, FragmentGameBinding>(R.layout.fragment_game, 168) {

    /**
     * Assigned in initView. The game-row observer in initEvent reads it, and reading a lateinit
     * property before it is assigned throws.
     */
    private lateinit var gameAdapter: SkillApproveGameAdapter
    /**
     * Shows mPlayDataList, and its item positions index straight into that list in the click
     * handler.
     */
    private var mAdapter: HomeCompanionAdapter? = null

    /**
     * Holds at most one player. playVoice, a completed card switch and onDestroyView each release
     * the old player and clear the field.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Collects every user added to the card stack; it is cleared together with the stack when page
     * 1 arrives.
     */
    var mDataList = ArrayList<MatchUserBean>()
    /**
     * Set from the call-confirm reply before the microphone permission request, so the granted
     * callback reads the latest reply.
     */
    var callBean: CallConfirmBean? = null
    /**
     * Target of the pending chat check. A card's chat tap sets it, and it is read when
     * canSendImMessageLiveData answers.
     */
    var mUserId: String? = null
    /**
     * Page index shared by the players list and the card stack. It starts at 1 and goes back to 1
     * on refresh.
     */
    private var pageNo = 1
    private var mPlayDataList: ArrayList<GameUserBean.GameUserListBean> = ArrayList()
    /**
     * Kept as text for the requests and parsed with toInt to detect a short page.
     */
    private var pageSize = "10"

    override fun loadData() {
        super.loadData()
        // The game row is requested on every load, load-more included, with the fixed argument
        // "-1". The two paged calls send the same page and size.
        mViewModel.gameGetList("-1")
        mViewModel.gameUserList(pageNo.toString(), pageSize)
        mViewModel.matchUserList(pageNo.toString(), pageSize)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        gameAdapter = SkillApproveGameAdapter(ArrayList()) { game ->
            JumpUtils.startCompanionActivity(requireActivity(), game.gameId.toString())
        }
        binding.rvGame.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvGame.adapter = gameAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the shared page before loadData, so both paged requests fetch the next
                // page together. For example, pageNo 1 becomes 2 and both ask for page 2 with size
                // 10.
                pageNo++
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the player and card observers drop their old data
                // instead of appending to it.
                pageNo = 1
                loadData()
                // Clears the ended state so load-more works again after an earlier page came back
                // short.
                refreshLayout.setNoMoreData(false)
            }
        })

        binding.cardStack.setOnCardClickListener(object :FanCardStack.OnCardClickListener{
            // Card taps are received but do nothing.
            override fun onCardClick(index: Int, card: View) {
            }

        })
        binding.cardStack.setOnCardSwitchListener(object :FanCardStack.OnCardSwitchListener{
            override fun onCardSwitchStart(fromIndex: Int, toIndex: Int) {
                LogUtil.e("CardSwitch::::从 $fromIndex 切换到 $toIndex（开始）")
            }

            override fun onCardSwitchComplete(fromIndex: Int, toIndex: Int) {
                LogUtil.e("CardSwitch::::从 $fromIndex 切换到 $toIndex（完成）")
                // Any clip still playing is stopped once a switch completes, since the player is
                // not tied to the card now in front.
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        })

        // mGameAdapter is declared lower in the class. cardItems is a property initializer, so it
        // is already built by the time initView runs.
        mGameAdapter = GameAdapter()
        binding.recyclerView.apply {
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGameAdapter
        }
        mGameAdapter?.setList(cardItems)
        // Registers the three buttons on each card, so taps on them reach the child-click listener
        // below rather than the item click.
        mGameAdapter?.addChildClickViewIds(R.id.ivMatchRenju, R.id.ivGridRenju, R.id.ivRankRenju)
        mGameAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CardItem
            // The card's type string ("1" or "2") is passed where the game id goes.
            JumpUtils.startCompanionActivity(requireActivity(), item.type)
        }
        mGameAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CardItem
            when (view.id) {
                R.id.ivMatchRenju -> {
                    // The reply arrives in gameRoomCreateLiveData, which opens the quick-start
                    // screen with the flag false.
                    mViewModel.gameRoomCreate(item.type)
                }

                R.id.ivGridRenju -> {
                    // The reply arrives in preRoomLiveData, which opens the same quick-start
                    // screen with the flag true.
                    mViewModel.preRoom(item.type)
                }

                R.id.ivRankRenju -> {
                    JumpUtils.startCompanionLivingActivity(requireActivity())
                }
            }
        }

        mAdapter = HomeCompanionAdapter()
        binding.rvPlay.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mPlayDataList.isEmpty()) return@setOnItemClickListener
            // Opens a popup for the tapped player's uid, or an empty string when it is null.
            // Tapping a photo in it opens a viewer on a new list holding the images (empty when
            // imgs is null), starting at the tapped index.
            XPopup.Builder(requireActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(
                    CompanionPopupHolder(
                        requireActivity(),
                        mPlayDataList[position].uid ?: ""
                    ) { imgs, index ->
                        ImageViewerDialog.newInstance(
                            ArrayList<String>().apply { imgs?.forEach { add(it) } },
                            index
                        )
                            .show(childFragmentManager, "userHead")
                    })
                .show()
        }
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.gameGetListLiveData.observe(this@GameFragment) {
            it.data?.let { data ->
                gameAdapter.games.clear()
                gameAdapter.games.addAll(data)
                gameAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.gameRoomCreateLiveData.observe(this@GameFragment) {
            it.data?.let { data ->
                MMKVUtils.saveGameFormat(data.gameFormat == "2")
                // Launched with false here and with true from preRoom. Missing ids and titles fall
                // back to empty strings.
                JumpUtils.startQuickStartActivity(
                    requireActivity(),
                    data.gameId ?: "",
                    data.roomId ?: "",
                    data.roomTitle ?: "",
                    false,
                    1,
                    data.gameType ?: ""
                )
            }
        }

        mViewModel.preRoomLiveData.observe(this@GameFragment) {
            it.data?.let { data ->
                MMKVUtils.saveGameFormat(data.gameFormat == "2")
                JumpUtils.startQuickStartActivity(
                    requireActivity(),
                    data.gameId ?: "",
                    data.roomId ?: "",
                    data.roomTitle ?: "",
                    true,
                    1,
                    data.gameType ?: ""
                )
            }
        }

        mViewModel.gameUserRefresh.observe(this@GameFragment) {
            // Stops both spinners whatever action started the load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A false value marks the list as ended; true leaves the state unchanged.
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.gameUserLiveData.observe(this@GameFragment) { it1 ->
            it1.data?.let {
                it.list?.let {
                    // Page 1 drops the old players and later pages append. For example, page 1
                    // with 10 users and then page 2 with 4 gives 14 rows.
                    if (pageNo == 1) {
                        mPlayDataList.clear()
                    }
                    mPlayDataList.addAll(it)
                    mAdapter?.setList(mPlayDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // A page shorter than pageSize is treated as the last one. For example, 4 < 10
                    // posts false, which the gameUserRefresh observer turns into no-more-data.
                    if (it.size < pageSize.toInt()) {
                        mViewModel.gameUserRefresh.postValue(false)
                    }
                }
            }
        }

        mViewModel.callConfirmLiveData.observe(this@GameFragment) { response ->
            response?.let {
                response.data?.let { data ->
                    callBean = data
                    // The call screen opens only after recording permission is granted. A partial
                    // grant shows a toast and stops there.
                    XXPermissions.with(this@GameFragment)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .description(PermissionDescription())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                if (!allGranted) {
                                    Toaster.show("语音匹配功能需要开启麦克风权限")
                                    return
                                }
                                // Reads from callBean rather than from the local reply, with empty
                                // strings for missing fields; "1" is passed unchanged.
                                JumpUtils.startMateVoiceInviteActivity(
                                    requireActivity(),
                                    callBean?.toHeadImg ?: "",
                                    callBean?.toNickName ?: "",
                                    callBean?.fromHeadImg ?: "",
                                    callBean?.fromNickName ?: "",
                                    callBean?.toUid
                                        ?: "", callBean?.fromUid ?: "",
                                    "1",
                                    callBean?.strRoomId ?: ""
                                )
                            }
                        })
                }
            }
        }

        mViewModel.matchUserLiveData.observe(this@GameFragment) {
            it.data?.let { data ->
                // Page 1 replaces the cards; a later page adds cards for its own users only.
                if (pageNo == 1) {
                    mDataList.clear()
                    binding.cardStack.clearCards()
                }
                // Each user gets a freshly inflated card that is appended to the stack in the
                // order the server returned.
                mDataList.addAll(data)
                data.forEach { item ->
                    // 卡片布局
                    val cardView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.item_card, binding.cardStack, false)
                    val tvName = cardView.findViewById<TextView>(R.id.tvUserName)
                    tvName.text = item.nickname ?: ""
                    val layoutSex = cardView.findViewById<LinearLayout>(R.id.layoutSex)
                    val imgSex = cardView.findViewById<ImageView>(R.id.imgSex)
                    val tvAge = cardView.findViewById<TextView>(R.id.tvAge)
                    val voiceLayout = cardView.findViewById<ShapeConstraintLayout>(R.id.voiceLayout)
                    val tvVideoLength = cardView.findViewById<TextView>(R.id.tvVideoLength)
                    val ivPlay = cardView.findViewById<AppCompatImageView>(R.id.ivPlay)
                    ivPlay?.setImageResource(R.mipmap.icon_play_fff)
                    val layoutChat = cardView.findViewById<ConstraintLayout>(R.id.layoutChat)
                    val layoutVoice = cardView.findViewById<ConstraintLayout>(R.id.layoutVoice)
                    val recyclerView = cardView.findViewById<RecyclerView>(R.id.recyclerView)
                    // Finds the same tvAge view as above, so the later tvAge assignment wins and a
                    // null age ends up showing "0", not an empty string.
                    val ageLayout= cardView.findViewById<TextView>(R.id.tvAge)
                    ageLayout.text = (item.age ?: "")

                    // 设置 RecyclerView
                    val picAdapter = PicAdapter().apply {
                        // Configures the grid for viewing only: sizes shown, no add tile, no
                        // editing.
                        setShowSize(true)
                        setShowAdd(false)
                        setEditable(false)
                    }
                    recyclerView?.apply {
                        itemAnimator = null
                        isNestedScrollingEnabled = false
                        layoutManager = GridLayoutManager(requireContext(), 2)
                        adapter = picAdapter
                    }
                    // imgs holds comma-separated URLs. For example, "a,b,c" adds three pictures to
                    // the two-column grid.
                    if (!item.imgs.isNullOrEmpty()) {
                        item.imgs?.split(",")?.forEach { it1 -> picAdapter.addData(it1) }
                    }

                    // 填充数据到卡片布局
                    GlideUtils.loadCenterCopRoundedCornersUrl(
                        BaseLibSDK.getContext(), item.headImg ?: "",
                        cardView.findViewById(R.id.cardImage),
                        AppUtil.dp2px(requireContext(), 25)
                    )
                    GlideUtils.loadUrl(
                        BaseLibSDK.getContext(), item.headImg ?: "",
                        cardView.findViewById(R.id.userIcon), R.mipmap.ic_head
                    )
                    // The voice block appears only when the user has a clip. Its length shows
                    // voiceTime plus a trailing mark, so "12" shows as "12’".
                    voiceLayout.visibility = if (item.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvVideoLength.text = (item.voiceTime ?: "") + "’"

                    // Each tap sets the stop icon, hands the clip address over through voiceUrl
                    // and restarts playback from the beginning, dropping any clip already playing.
                    // ivPlay is force-unwrapped, so the layout must contain it.
                    voiceLayout.setOnClickListener {
                        item.voiceInfo?.let { voiceInfo ->
                            ivPlay?.setImageResource(R.mipmap.icon_stop_fff)
                            voiceUrl = voiceInfo
                            playVoice(ivPlay!!)
                        }
                    }
                    // A sex value of "1" selects the first icon and colour. Any other value, null
                    // included, selects the second pair.
                    imgSex?.setImageResource(if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
                    tvAge?.text = item.age ?: "0"
                    tvAge?.setTextColor(if (item.sex == "1") Color.parseColor("#3997FF") else Color.parseColor("#FF5180"))
                    // Records the user before asking whether another private chat is allowed. The
                    // answer arrives in canSendImMessageLiveData, which opens the conversation for
                    // mUserId.
                    layoutChat.setOnClickListener(NoMultiClickListener {
                        mUserId = item.id ?: ""
                        mViewModel.getCanSendImMessage()
                    })
                    layoutVoice.setOnClickListener(NoMultiClickListener {
                        // Assembles the prompt from five pieces, colouring only the price and the
                        // nickname.
                        val content = SpannableString("您确认要花费")
                        val contentGU = SpannableString("150金币").apply {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#D893FF")),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val contentAnd = SpannableString("和")
                        val contentName = SpannableString(item.nickname ?: "").apply {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#D893FF")),
                                0,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        val contentTalk = SpannableString("聊聊吗？")
                        val builder = SpannableStringBuilder().apply {
                            append(content) // 第一段普通文本
                            append(contentGU)// 带颜色的文本
                            append(contentAnd) // 普通文本
                            append(contentName) // 带颜色的名字
                            append(contentTalk) // 普通文本
                        }
                        DialogHelper.showConfirmSpanDialog(
                            requireActivity(),
                            "温馨提示",
                            builder,
                            "确认",
                            "取消",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    // Only a confirmation sends the call request. Its reply
                                    // arrives in callConfirmLiveData, which then asks for the
                                    // microphone.
                                    mViewModel.callConfirm(item.id ?: "")
                                }
                            })
                    })
                    // 添加卡片到 CardStack
                    binding.cardStack.addCard(cardView)
                }
            }
        }

        mViewModel.canSendImMessageLiveData.observe(this@GameFragment){
            // mUserId is read when the reply comes in, so it names whichever card's chat was
            // tapped last. Any reply other than true, null included, shows the limit toast.
            if (it.data == true) {
                IMUtils.getConversation(requireActivity(), mUserId ?: "")
            } else {
                Toaster.show("已经达到私聊上限")
            }
        }

        binding.ivGameRecord.setOnClickListener(NoMultiClickListener {
            JumpUtils.startGamePlaymateRecordActivity(requireContext(), "")
        })

        binding.ivGameCreate.setOnClickListener(NoMultiClickListener {
            JumpUtils.startCreateGameRoomActivity(requireContext())
        })

        binding.ivGameJoin.setOnClickListener(NoMultiClickListener {
            JumpUtils.startGameJoinRoomActivity(requireContext())
        })
    }

    override fun onDestroyView() {
        // The clip playing goes with the page, so it neither plays on nor holds its native player.
        mediaPlayer?.release()
        mediaPlayer = null
        // The player is released before the base class tears the view down.
        super.onDestroyView()
    }

    /**
     * Discards any current player first, so initMediaPlayer finds the field null and builds a new
     * one. The icon passed in is the one reset when this clip ends.
     */
    private fun playVoice(ivPlay: AppCompatImageView?) {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        initMediaPlayer(ivPlay)
    }

    private fun initMediaPlayer(ivPlay: AppCompatImageView?) {
        try {
            // Always true when reached through playVoice, which has just cleared the field.
            if (mediaPlayer == null) {
                ivPlay?.setImageResource(R.mipmap.icon_stop_fff)
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    // Reads the shared voiceUrl, which the tap handler set just before calling
                    // playVoice.
                    setDataSource(voiceUrl)
                    // prepareAsync returns at once, and playback starts only when the prepared
                    // callback fires.
                    setOnPreparedListener { start() }
                    prepareAsync()
                    // The end of playback, or a load that fails (no error listener), resets this
                    // card's icon to play.
                    setOnCompletionListener {
                        ivPlay?.setImageResource(R.mipmap.icon_play_fff)
                    }
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Describes one fixed game card. type is the value sent to the companion screen and the room
     * requests, title and description are text, and path and icon are drawable resources.
     */
    data class CardItem(
        val type: String,
        val title: String,
        val description: String,
        @DrawableRes val path: Int,
        @DrawableRes val icon: Int
    )

    private var mGameAdapter: GameAdapter? = null

    private var voiceUrl = ""
    /**
     * Two fixed cards that share one background drawable and differ in icon and type.
     */
    private val cardItems = listOf(
        CardItem(
            type = "1",
            title = "五子棋",
            description = "谁是连线高手",
            path = R.mipmap.icon_game_gobang_bg,
            icon = R.mipmap.icon_game_gobang_icon
        ),
        CardItem(
            type = "2",
            title = "桌球",
            description = "打球交朋友",
            path = R.mipmap.icon_game_gobang_bg,
            icon = R.mipmap.icon_game_snooker_icon
        )
    )
}
