package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lxj.xpopup.XPopup
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.main.holder.GiftWeekMorePopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekRecordPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekResult
import com.lanrenia.xiyuApp.main.holder.GiftWeekRulePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    internal var isGiftTriggerFloat = false
    internal lateinit var giftPlayUrlList: ArrayList<VapxVideoInfo>
    internal lateinit var showGiftAniList: ArrayList<SendGiftBean>
    internal lateinit var showGiftUserList: ArrayList<MaiWeiBean>
    internal var currentExitAnimSet: AnimationSet? = null              // 第一个礼物控件退出动画
    internal var secGiftAniSHowing = false              // 第二个礼物横飘控件是否正在显示

    private var isGiftPlaying: Boolean = false
    private var currentPlayingGift: VapxVideoInfo? = null
    private var mPlayer: VapxPlayerInstance? = null//vap动画控件
    private var currentEnterAnim: TranslateAnimation? = null        // 第一个礼物控件进场


    /**
     * 切到主线程处理播放结束
     */
    private fun playZuoFinish() {
        // Starts on IO but switches straight to Main, so playZuoFinishOnMain always runs on the
        // main thread. Being in lifecycleScope, it is dropped if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                playZuoFinishOnMain()
            }
        }
    }

    /**
     * 结束礼物动画播放
     */
    private fun playFinish(msgBean: MaiWeiBean) {
        // Same IO-to-Main hop as playZuoFinish, so playFinishOnMain always runs on the main thread
        // within the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                playFinishOnMain(msgBean)
            }
        }
    }


    /**
     * 播放礼物
     */
    internal fun playGift(videoInfo: VapxVideoInfo, msgBean: MaiWeiBean) {
        LogUtil.e("SVGA动画礼物", "playGift: isGiftPlaying=${isGiftPlaying}, isShowFloat=${videoInfo.isShowFloat}, sender=${videoInfo.sender}, received=${videoInfo.received}")
        // While a VAP gift is running, later gifts wait in giftPlayUrlList instead of interrupting
        // it. This check runs before the setting check, so gifts are still queued when playback is
        // off.
        if (isGiftPlaying) {
            //正在播放动画礼物，加入队列
            giftPlayUrlList.add(videoInfo)
            return
        }
        // With gift playback turned off, every pending gift is discarded and isGiftPlaying stays
        // false.
        if (!LiveMixHelper.isPlayGift()) {
            giftPlayUrlList.clear()
            return
        }
        // Set before the player starts so any playGift call made meanwhile is queued rather than
        // starting a second animation.
        isGiftPlaying=true
        currentPlayingGift = videoInfo

        binding.vapAnim?.visibility = View.VISIBLE
        mPlayer?.scaleType = ScaleType.CENTER_CROP
        // The listener is bound to this gift and its msgBean before play, so the end callback
        // reports the right gift.
        mPlayer?.setPlayListener(PlayGiftListener(videoInfo,this,msgBean))
        
        //正确处理MD5为null的情况
        val md5 = videoInfo.md5
        // A null or empty md5 plays straight from the URL; otherwise the whole VapxVideoInfo goes
        // to the player.
        if (md5.isNullOrEmpty()) {
            //如果没有MD5，直接使用URL播放
            mPlayer?.playAnim(videoInfo.url)
        } else {
            //否则按视频信息播放
            mPlayer?.play(videoInfo)
        }
    }


        /**
     * 为单个播放完成的礼物显示浮层
     * Show floating gift for single played gift
     */
    internal fun showSingleGiftFloat(videoInfo: VapxVideoInfo) {
        // 准备礼物数据
        // Prepare gift data
        showGiftUserList.clear()
        // Both lists are emptied first, so any pending float entries are dropped and each list
        // holds exactly one entry. The enter animation's end handler later removes that entry at
        // index 0.
        showGiftAniList.clear()
        
        // 创建礼物Bean
        // Create gift Bean
        val sendGiftBean = SendGiftBean().apply {
            sname = videoInfo.received
            name = videoInfo.giftName
            num = videoInfo.number
            img = videoInfo.giftImg
            effect = videoInfo.effect
            effectMd5 = videoInfo.md5
            price = videoInfo.giftPrice
            mhname = ""
            suid = videoInfo.suid
            setBlindBox(videoInfo.isBlindBox)
            setBlindBoxResult(videoInfo.isBlindBoxResult)
            blindBoxName = videoInfo.blindBoxName
        }
        
        // 创建麦位用户Bean
        // Create mic user Bean
        val maiWeiBean = MaiWeiBean().apply {
            nickname = videoInfo.sender
            type = "5"
            gifts = listOf(sendGiftBean)
        }
        
        showGiftUserList.add(maiWeiBean)
        showGiftAniList.add(sendGiftBean)
        
        // 开始播放礼物浮层动画（不播放VAP）
        // Start playing gift float animation (without VAP)
        startLiveGiftAni3(maiWeiBean, sendGiftBean)
    }

    /**
     * 处理礼物播放结束
     */
    internal fun handleGiftPlayEnd(videoInfo: VapxVideoInfo, msgBean: MaiWeiBean) {
        // Playing state is reset before playFinish, which posts its work to the main thread later,
        // so a gift arriving in between can start at once.
        isGiftPlaying = false
        currentPlayingGift = null
        binding.vapAnim?.visibility = View.GONE
        
        // 如果需要显示浮层，则隐藏它（因为VAP播放完了，浮层也要停止）
        if (videoInfo.isShowFloat && isGiftTriggerFloat) {
            // 直接停止浮层动画和隐藏浮层，不等待动画完成
            stopGiftFloat()
            // The float is force-closed only when this gift asked for one and isGiftTriggerFloat
            // is set; the flag is then cleared for the next gift.
            isGiftTriggerFloat = false
        }
        
        playFinish(msgBean)
    }

    /**
     * 停止礼物浮层
     */
    private fun stopGiftFloat() {
        Log.e(TAG, "stopGiftFloat: 强制关闭飘屏")

        // 立即停止所有动画
        currentEnterAnim?.cancel()
        // Cancelled before being nulled so no end callback from these animations drives the layout
        // after it is hidden.
        currentExitAnimSet?.cancel()
        currentEnterAnim = null
        currentExitAnimSet = null

        binding.firstGiftAniLayout3?.let { layout ->
            layout.clearAnimation()  // 清除所有动画
            // INVISIBLE rather than GONE keeps the layout's space, so the surrounding views do not
            // shift.
            layout.visibility = View.INVISIBLE  // 立即隐藏
        }
        
        secGiftAniSHowing = false
        // Emptying the lists lets the enter-end guard skip removeAt(0) instead of throwing on an
        // empty list.
        showGiftUserList.clear()
        showGiftAniList.clear()
    }

    /**
     * 开始礼物浮层动画
     */
    //开始显示礼物通告
    internal fun startLiveGiftAni3(msgBean: MaiWeiBean, giftBean: SendGiftBean) {
        secGiftAniSHowing = true
        binding.firstGiftAniLayout3?.visibility = View.VISIBLE

        val unameSpan = SpannableString((msgBean.nickname ?: "") + " ").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F48FD8)), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Blind-box text is used only when isBlindBoxResult is exactly the string "1".
        val blindBoxText = if (giftBean.isBlindBoxResult == "1") {
            SpannableString("在送给 ${giftBean.sname ?: ""} 的${giftBean.blindBoxName}中开出了")
        } else {
            SpannableString("送给 ${giftBean.sname ?: ""}    ")
        }

        val giftNameSpan = SpannableString(giftBean.name + " ").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val giftNumSpan = SpannableString("x" + (giftBean.num ?: "") + " ").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val combined = SpannableStringBuilder().apply {
            append(unameSpan)
            append(blindBoxText)
            append(giftNameSpan)
            append(giftNumSpan)
        }

        //点击的时候的颜色
        binding.tvGift.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)

        //点击事件（用美化过的 SpannableString）
        binding.tvGift.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = combined
        }

        // Slides in from one full own-width to the left to rest in 800 ms. With the 1000 ms hold
        // and 300 ms exit, one float lasts about 2.1 s.
        currentEnterAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.0f, // From: off-screen left
            Animation.RELATIVE_TO_SELF, 0.0f, // To: current position
            Animation.RELATIVE_TO_SELF, 0.0f, // Current Y
            Animation.RELATIVE_TO_SELF, 0.0f  // Current Y
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 800
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // 如果在进场动画过程中被中断，直接返回，不执行后续逻辑
                    if (isGiftTriggerFloat) {
                        return
                    }

                    //移除礼物
                    if (showGiftUserList.isNotEmpty() && showGiftAniList.isNotEmpty()) {
                        showGiftUserList.removeAt(0)
                        showGiftAniList.removeAt(0)
                    }

                    //停留1秒后开始退场动画
                    binding.firstGiftAniLayout3?.postDelayed({
                        binding.firstGiftAniLayout3?.let { it1 ->
                            var giftRemoveAnim = AnimationSet(true)
                            val translation = TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f, // From: current
                                Animation.RELATIVE_TO_SELF, 1.0f, // To: off-screen right
                                Animation.RELATIVE_TO_SELF, 0.0f, // Current Y
                                Animation.RELATIVE_TO_SELF, 0.0f  // Current Y
                            )
                            val alpha = AlphaAnimation(1f, 0f) // Fade out

                            giftRemoveAnim.apply {
                                duration = 300
                                interpolator = FastOutSlowInInterpolator()
                                addAnimation(translation)
                                addAnimation(alpha)

                                setAnimationListener(GiftExitAnimationListener(it1,this@VoiceRoomFragment))
                            }
                            // Kept so stopGiftFloat can cancel the exit animation.
                            currentExitAnimSet = giftRemoveAnim
                            it1.startAnimation(currentExitAnimSet)
                        }
                    }, 1000)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        binding.firstGiftAniLayout3.startAnimation(currentEnterAnim)
    }

    /**
     * 显示礼物周榜弹窗
     */
    private fun showGiftWeekCardPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(
                GiftWeekPopup(
                    requireContext(), listener = { onclickState ->
                        when (onclickState) {
                            is GiftWeekResult.readMore -> {
                                //查看更多
                                showGiftMorePopup(onclickState.beans)
                            }

                            is GiftWeekResult.rule -> {
                                //规则
                                showGiftWeekRulePopup()
                            }

                            is GiftWeekResult.recordBtn -> {
                                //记录
                                showGiftWeekRecordPopup()
                            }
                        }
                    }
                )
            ).show()
    }

    /**
     * 显示礼物周榜规则弹窗
     */
    private fun showGiftWeekRulePopup() {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))//背景半透明
            .enableDrag(false)//阻止事件
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                GiftWeekRulePopup(requireContext())
            ).show()
    }

    /**
     * 显示礼物周榜更多弹窗
     */
    private fun showGiftMorePopup(beans: CardX) {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))//背景半透明
            .enableDrag(false)//阻止事件
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                GiftWeekMorePopup(requireContext(), beans)
            ).show()
    }

    /**
     * 显示礼物周榜记录弹窗
     */
    private fun showGiftWeekRecordPopup() {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))//背景半透明
            .enableDrag(false)//阻止事件
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(
                GiftWeekRecordPopup(requireContext())
            ).show()
    }

    /**
     * 观察连击状态
     */
    private fun observeComboState() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarted from scratch each time
            // it reaches STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectComboState()
            }
        }
    }

    /**
     * 隐藏连击按钮
     */
    internal fun hideComboButton() {
        binding.layoutCombo.visibility = View.GONE
    }
}
