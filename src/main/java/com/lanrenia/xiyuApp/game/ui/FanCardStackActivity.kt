/*
 * Shows a fanned stack of matched users, with one inflated card per MatchUserBean, and lets the
 * user play a card's voice clip, open a chat, or start a paid voice call with the front card.
 * loadData and the tvTrade button ask the view model for a page of users. matchUserLiveData then
 * rebuilds mDataList and the cards together, so card index and list index stay aligned. The call
 * path runs from the bottom button through a confirmation dialog to callConfirm, then
 * callConfirmLiveData, a microphone permission request and JumpUtils. Voice playback shares one
 * MediaPlayer, and voiceUrl against lastVoice decides whether a tap pauses, resumes or switches
 * clips.
 */
package com.lanrenia.xiyuApp.game.ui

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lanrenia.baselib.adapter.PicAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.cp.ui.FanCardStack
import com.lanrenia.xiyuApp.databinding.ActivityFanCardStackBinding
import com.lanrenia.xiyuApp.game.model.FanCardStackViewModel
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.utils.JumpUtils

class FanCardStackActivity : BaseActivity<FanCardStackViewModel, ActivityFanCardStackBinding>(R.layout.activity_fan_card_stack, 35) {

    /**
     * Page counter sent as a string to matchUserList; it starts at 1 and only grows, by one per
     * tap on tvTrade.
     */
    private var pageNo = 1
    private var pageSize = "10"

    /**
     * Holds the current page of users. Index i matches the i-th card added to cardStack, which is
     * why the list is cleared and refilled in the same observer as clearCards and addCard.
     */
    var mDataList = ArrayList<MatchUserBean>()

    /**
     * URL of the clip just tapped. The voiceLayout click sets it before playVoice runs, and
     * initMediaPlayer reads it as the data source.
     */
    private var voiceUrl = ""

    /**
     * URL the current mediaPlayer was built for; playVoice compares it with voiceUrl to choose
     * between pausing or resuming the same clip and replacing the player.
     */
    private var lastVoice = ""

    /**
     * One player shared by all cards; null means nothing is loaded. Card switches, completion,
     * errors and onDestroy all release it and set it back to null.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Kept from callConfirmLiveData so the permission callback, which runs later, can read the
     * call details.
     */
    var callBean: CallConfirmBean? = null

    /**
     * Set by a card's chat click just before getCanSendImMessage, then read by the
     * canSendImMessageLiveData observer to open the conversation; a later click overwrites it.
     */
    var mUserId: String? = null

    /**
     * Index of the front card, updated only when a switch completes and reset to 0 on each new
     * page; the bottom call button uses it to pick the user.
     */
    var mCurPosition = 0

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()

        setStatusBarBlack()

        // The placeholder gets the status bar's height so the content below it starts under the
        // bar.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = AppUtil.getStatusBarHeight(this)
        binding.viewStatusBarPlaceholder?.setLayoutParams(params)

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.cardStack?.setOnCardClickListener(object : FanCardStack.OnCardClickListener {
            // Card taps do nothing here; actions come from the views inside each card.
            override fun onCardClick(index: Int, card: View) {
            }
        })

        binding.cardStack?.setOnCardSwitchListener(object : FanCardStack.OnCardSwitchListener {
            override fun onCardSwitchStart(fromIndex: Int, toIndex: Int) {
                LogUtil.e("CardSwitch::::从 $fromIndex 切换到 $toIndex（开始）")
            }

            // Only a completed switch changes state. The price label follows the new front card,
            // falling back to "150" when its price is null, and any clip still playing is stopped
            // so audio does not carry over to another card.
            override fun onCardSwitchComplete(fromIndex: Int, toIndex: Int) {
                LogUtil.e("CardSwitch::::从 $fromIndex 切换到 $toIndex（完成）")
                mCurPosition = toIndex
                binding.tvPrice?.text = "${mDataList.get(mCurPosition)?.price ?: "150"}金币/5分钟"

                // Stop, release, then null keeps the "null means no player" rule that playVoice
                // relies on; the next tap on any clip builds a fresh player.
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.matchUserList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()

        // Second half of the call path: a non-null bean is stored, then RECORD_AUDIO is requested;
        // a null response or null data does nothing.
        mViewModel.callConfirmLiveData.observe(this) { response ->
            run {
                response?.data?.let { bean ->
                    this@FanCardStackActivity.callBean = bean
                    XXPermissions.with(this)
                        .permission("android.permission.RECORD_AUDIO") // 麦克风
                        .description(PermissionDescription())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                // Only when every requested permission is granted are the call
                                // details passed on, with missing fields replaced by empty
                                // strings; otherwise a toast says the microphone permission is
                                // needed.
                                if (allGranted) {
                                    JumpUtils.startMateVoiceInviteActivity(
                                        this@FanCardStackActivity,
                                        callBean?.toHeadImg ?: "",
                                        callBean?.toNickName ?: "",
                                        callBean?.fromHeadImg ?: "",
                                        callBean?.fromNickName ?: "",
                                        callBean?.toUid ?: "",
                                        callBean?.fromUid ?: "",
                                        "1",
                                        callBean?.strRoomId ?: "",
                                        true
                                    )
                                } else {
                                    Toaster.show("语音匹配功能需要开启麦克风权限")
                                }
                            }
                        })
                }
            }
        }


        mViewModel.matchUserLiveData.observe(this) { response ->
            run {
                // Null data leaves the old cards in place. An empty list clears them and adds
                // none, leaving mDataList empty so the bottom button returns early.
                response.data?.let { list ->
                    mDataList.clear()
                    mDataList.addAll(list)
                    mCurPosition = 0
                    binding.cardStack?.clearCards()

                    // Each bean is bound into its own item_card, and the click lambdas capture
                    // that bean, so each card acts for its own user.
                    for (bean in mDataList) {
                        val cardView = LayoutInflater.from(this).inflate(R.layout.item_card, binding.cardStack, false)
                        val tvUserName = cardView.findViewById<TextView>(R.id.tvUserName)
                        tvUserName.text = bean?.nickname ?: ""
                        val layoutSex = cardView.findViewById<LinearLayout>(R.id.layoutSex)
                        val tvInfo = cardView.findViewById<TextView>(R.id.tvInfo)
                        val tvSign = cardView.findViewById<TextView>(R.id.tvSign)
                        val imgSex = cardView.findViewById<ImageView>(R.id.imgSex)
                        val cardImage = cardView.findViewById<ImageView>(R.id.cardImage)
                        val tvAge = cardView.findViewById<TextView>(R.id.tvAge)
                        val voiceLayout = cardView.findViewById<ShapeConstraintLayout>(R.id.voiceLayout)
                        val tvVideoLength = cardView.findViewById<TextView>(R.id.tvVideoLength)
                        val ivPlay = cardView.findViewById<AppCompatImageView>(R.id.ivPlay)
                        ivPlay?.setImageResource(R.mipmap.icon_play_fff)
                        val layoutChat = cardView.findViewById<ConstraintLayout>(R.id.layoutChat)
                        val layoutVoice = cardView.findViewById<ConstraintLayout>(R.id.layoutVoice)
                        val tvDrawerHead = cardView.findViewById<RecyclerView>(R.id.recyclerView)
                        tvAge.text = bean?.age ?: ""
                        val picAdapter = PicAdapter()
                        picAdapter.setShowSize(true)
                        picAdapter.setShowAdd(false)
                        picAdapter.setEditable(false)
                        // The photo grid uses two columns, with item animations and nested
                        // scrolling turned off.
                        if (tvDrawerHead != null) {
                            tvDrawerHead.itemAnimator = null
                            tvDrawerHead.setNestedScrollingEnabled(false) // 或者true，根据需求来
                            tvDrawerHead.layoutManager = GridLayoutManager(this, 2);
                            tvDrawerHead.adapter = picAdapter
                        }
                        // imgs is a comma-separated string. For example, "a.jpg,b.jpg" adds two
                        // pictures to the grid, while null or empty adds none.
                        if (!bean?.imgs.isNullOrEmpty()) {
                            val imgs: List<String>? = bean?.imgs?.split(",")
                            if (imgs != null) {
                                for (img in imgs) {
                                    picAdapter.addData(img)
                                }
                            }
                        }
                        // Example: age "22" with constellation C and address A gives "22岁·C·A"; a
                        // null age shows "0", and null parts show as empty between the dots.
                        tvInfo.text = (bean?.age ?: "0") + "岁·" + (bean?.constellation
                            ?: "") + "·" + (bean?.address ?: "")
                        tvSign.text = bean?.signInfo ?: ""
                        GlideUtils.loadCenterCopRoundedCornersUrl(
                            BaseLibSDK.getContext(),
                            bean?.headImg ?: "",
                            cardImage,
                            AppUtil.dp2px(this, 25))
                        GlideUtils.loadUrl(
                            BaseLibSDK.getContext(),
                            bean?.headImg ?: "",
                            cardView.findViewById<ImageView>(R.id.userIcon),
                            R.mipmap.ic_head)
                        // The voice block is hidden when voiceInfo is null or empty, so the play
                        // click below only fires for cards that have a clip.
                        voiceLayout.visibility =
                            if (bean?.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvVideoLength.text = (bean?.voiceTime ?: "") + "’"
                        cardImage.setOnClickListener(NoMultiClickListener {
                            JumpUtils.startUserInfoActivity(this, bean?.id ?: "")
                        })

                        // voiceUrl must be set before playVoice runs, because playVoice compares
                        // it with lastVoice and initMediaPlayer reads it as the source.
                        voiceLayout.setOnClickListener {
                            bean?.let {
                                bean?.voiceInfo?.let {
                                    voiceUrl = bean?.voiceInfo!!
                                    playVoice(ivPlay)
                                }
                            }
                        }

                        // Sex "1" selects the man icon and one text color; any other value,
                        // including null, selects the woman icon and the other color.
                        imgSex?.setImageResource(if (bean?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
                        tvAge?.text = bean?.age ?: "0"
                        tvAge?.setTextColor(if (bean?.sex == "1") Color.parseColor("#3997FF") else Color.parseColor("#FF5180"))

                        binding.tvPrice?.text = "${bean?.price ?: "150"}金币/5分钟"

                        // The chat permission is checked first: the user id is stored, and the
                        // view model is asked whether another private message may be sent. The
                        // answer arrives in canSendImMessageLiveData.
                        layoutChat.setOnClickListener(NoMultiClickListener {
                            mUserId = bean?.id ?: ""
                            mViewModel.getCanSendImMessage()
                        })

                        binding.cardStack?.addCard(cardView)
                    }
                }
            }
        }


        mViewModel.canSendImMessageLiveData.observe(this) { response ->
            run {
                // Only an explicit true opens the conversation; false or null shows the
                // private-chat-limit toast.
                if (response.data == true) {
                    IMUtils.getConversation(this, mUserId ?: "")
                } else {
                    Toaster.show("已经达到私聊上限")
                }
            }
        }


        binding.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        // Moves to the next page; the result replaces all cards through matchUserLiveData.
        binding.tvTrade?.setOnClickListener(NoMultiClickListener {
            pageNo = pageNo + 1
            mViewModel.matchUserList(pageNo.toString(), pageSize)
        })

        binding.tvHistory?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startMateVoiceRecordActivity(this)
        })


        binding.layoutBottom?.setOnClickListener(NoMultiClickListener {
            // Returns on an empty list or an index outside it before reading the front user.
            if (mCurPosition !in mDataList.indices) return@NoMultiClickListener

            // The message is built from five pieces so that only the price and the nickname get
            // the colored span. For example, price 200 and nickname N give "您确认要花费200金币和N聊聊吗？".
            val title = SpannableString("您确认要花费")

            val tg = "${mDataList.get(mCurPosition)?.price ?: "150"}金币"
            val sp1 = SpannableString(tg)

            val mm = SpannableString("和")

            val tg2 = "${mDataList.get(mCurPosition)?.nickname ?: ""}"
            val sp2 = SpannableString(tg2)

            val end = SpannableString("聊聊吗？")

            sp1.setSpan(ForegroundColorSpan(Color.parseColor("#D893FF")), 0, sp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp2.setSpan(ForegroundColorSpan(Color.parseColor("#D893FF")), 0, sp2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val builder = SpannableStringBuilder()
            builder.append(title)
            builder.append(sp1)
            builder.append(mm)
            builder.append(sp2)
            builder.append(end)

            DialogHelper.showConfirmSpanDialog(this@FanCardStackActivity, "温馨提示", builder, "确认", "取消", object : OnConfirmListener {
                override fun onConfirm() {
                    // mCurPosition is read when the user confirms, not when the dialog opened. The
                    // id goes to callConfirm, whose result comes back in callConfirmLiveData.
                    mViewModel.callConfirm(mDataList?.get(mCurPosition)?.id ?: "")
                }
            })
        })
    }


    /**
     * State table: with no player, it builds one for voiceUrl. If the same URL is playing, it
     * pauses; if another URL is playing, it releases and rebuilds. If paused on the same URL, it
     * resumes; if paused on another URL, it releases and rebuilds. The icon shows stop while
     * playing and play when paused.
     */
    private fun playVoice(ivPlay: AppCompatImageView?) {
        if (mediaPlayer == null) {
            //如果等于空,执行初始化
            lastVoice = voiceUrl
            ivPlay?.setImageResource(R.mipmap.icon_stop_fff)
            initMediaPlayer(ivPlay)
        } else {
            // 如果 MediaPlayer 对象不为空,判断播放状态
            if (mediaPlayer!!.isPlaying) {
                ivPlay?.setImageResource(R.mipmap.icon_stop_fff)
                //如果正在播放
                if (lastVoice.equals(voiceUrl)) {
                    ivPlay?.setImageResource(R.mipmap.icon_play_fff)
                    mediaPlayer?.pause()
                } else {
                    // When switching clips during playback, the old player is released first so
                    // only one clip sounds at a time.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceUrl
                    initMediaPlayer(ivPlay)
                }
            } else {
                //如果暂停
                ivPlay?.setImageResource(R.mipmap.icon_stop_fff)
                if (lastVoice.equals(voiceUrl)) {
                    mediaPlayer?.start()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceUrl
                    initMediaPlayer(ivPlay)
                }
            }
        }
    }


    /**
     * Builds a player only when mediaPlayer is null, and callers clear it first. Playback starts
     * in the prepared callback, after prepareAsync loads the network source without blocking the
     * calling thread.
     */
    private fun initMediaPlayer(ivPlay: AppCompatImageView?) {
        try {
            if (mediaPlayer == null) {
                ivPlay?.setImageResource(R.mipmap.icon_stop_fff)
                mediaPlayer = MediaPlayer()

                //设置播放音频流类型
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                //设置播放的源,这里是播放网络文件
                mediaPlayer?.setDataSource(voiceUrl)

                //准备（异步）
                mediaPlayer?.setOnPreparedListener { it.start() }
                // A failed load now arrives here instead of as an exception.
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    ivPlay?.setImageResource(R.mipmap.icon_play_fff)
                    mp.release()
                    // The callback's player may already have been replaced by a newer one; the
                    // identity check keeps it from clearing that newer player.
                    if (mediaPlayer === mp) mediaPlayer = null
                    // Returning true marks the error as handled, so the completion listener is not
                    // called for it.
                    true
                }
                mediaPlayer?.prepareAsync()

                // When a clip ends, the player is released and cleared, so the next tap goes
                // through playVoice's null branch and plays from the start.
                mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                    ivPlay?.setImageResource(R.mipmap.icon_play_fff)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                })
            }
        } catch (e: Exception) {
            // setDataSource and the other calls can throw, for example on a malformed source. The
            // icon is reset and any partly built player is released, so mediaPlayer is null again.
            ivPlay?.setImageResource(R.mipmap.icon_play_fff)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy so none is left once the screen closes.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
