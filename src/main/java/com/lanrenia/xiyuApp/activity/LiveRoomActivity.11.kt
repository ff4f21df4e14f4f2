package com.lanrenia.xiyuApp.activity

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.svgaplayer.SVGACallback
import com.lanrenia.xiyuApp.svgaplayer.SVGAImageView
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.SVGAPlayerHelper
import com.lanrenia.xiyuApp.utils.loadUrl

class LiveRoomActivity : BaseSimpleActivity() {

    /**
     * Paired by index with showGiftAniList. Both are always appended and removed together, so
     * entry 0 of each is the same queued gift.
     */
    private var showGiftUserList: ArrayList<MaiWeiBean> = arrayListOf()
    private var showGiftAniList: ArrayList<SendGiftBean> = arrayListOf()
    private var firstGiftAniSHowing = false
    private var secGiftAniSHowing = false
    private var giftPlayUrlList: ArrayList<String> = arrayListOf()
    private var isGiftPlaying = false
    private var retryGiftCount = 0
    private var isZuoJiaPlaying = false
    private var zuoJRetryCount = 0
    /**
     * Must be assigned before playGift runs. Reading a lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playGiftHandler: Handler
    /**
     * Queue of vehicle effects waiting while one plays. Must be assigned before playZuoJ runs.
     */
    private lateinit var giftZuoJiaUrlList: ArrayList<String>
    private lateinit var playZuoJHandler: Handler

    companion object {
        /**
         * Companion member, so it is shared by every instance of this activity.
         */
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null

        var PLAY_FISH_ANI = true
    }

    /**
     * When false, no new gift effect starts, and one already running is stopped on its next frame
     * in onStep.
     */
    var isPlayGift = true




    private fun playGift(effect: String) {
        AppUtil.debug("SVGA动画礼物", "--> $isGiftPlaying $isPlayGift ${giftPlayUrlList.size} $effect")
        // Only one gift effect plays at a time. Later ones wait in giftPlayUrlList in arrival
        // order.
        if (isGiftPlaying) {
            giftPlayUrlList.add(effect)
        } else {
            if (!isPlayGift) return;
            isGiftPlaying = true
            findViewById<SVGAImageView>(R.id.giftSVG)?.visibility = View.VISIBLE
            SVGAPlayerHelper.load(this, effect, findViewById(R.id.giftSVG), 1, object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {
                    AppUtil.debug("SVGA动画礼物", "onFinished ---> ${giftPlayUrlList.size}")
                    isGiftPlaying = false
                    findViewById<SVGAImageView>(R.id.giftSVG)?.visibility = View.GONE
                    // isGiftPlaying is already false here, so playGift starts the head instead of
                    // queueing it again. removeAt(0) then drops that same entry. If isPlayGift is
                    // false, the head is dropped without playing.
                    if (giftPlayUrlList.isNotEmpty()) {
                        playGift(giftPlayUrlList[0])
                        giftPlayUrlList.removeAt(0)
                    }
                }

                override fun onRepeat() {}

                override fun onStep(frame: Int, percentage: Double) {
                    // percentage < 1 limits this to frames before the end; onFinished covers the
                    // last frame.
                    if (percentage < 1 && !isPlayGift) {
                        AppUtil.debug("停止礼物", "-->")
                        findViewById<SVGAImageView>(R.id.giftSVG)?.stopAnimation()
                        isGiftPlaying = false
                        findViewById<SVGAImageView>(R.id.giftSVG)?.visibility = View.GONE
                        if (giftPlayUrlList.isNotEmpty()) {
                            playGift(giftPlayUrlList[0])
                            giftPlayUrlList.removeAt(0)
                        }
                    }
                }
            })
            // Clears timers left by the previous effect, so only the two scheduled below are
            // pending.
            playGiftHandler.removeMessages(0)
            playGiftHandler.removeMessages(1)
            // Once retryGiftCount passes 30, no timers are scheduled and the flag is cleared. The
            // load started above still runs.
            if (retryGiftCount > 30) {
                isGiftPlaying = false
                return
            }
            // Two timers per effect: what 0 after 3500 ms, and what 1 after 1500 ms carrying the
            // effect string.
            playGiftHandler.sendEmptyMessageDelayed(0, 3500)

            val msg = Message()
            msg.what = 1
            msg.obj = effect
            playGiftHandler.sendMessageDelayed(msg, 1500)

        }
    }

    private fun playZuoJ(zuoj: String) {
        AppUtil.debug("SVGA座驾", "-->  ${isZuoJiaPlaying} ${giftZuoJiaUrlList.size} ${zuoj}")
        // Same single-player queue as playGift, with no isPlayGift gate and no stop in onStep.
        if (isZuoJiaPlaying) {
            giftZuoJiaUrlList.add(zuoj)
        } else {
            isZuoJiaPlaying = true
            findViewById<SVGAImageView>(R.id.zuoJSVG)?.visibility = View.VISIBLE
            SVGAPlayerHelper.loadZuoJia(this, zuoj, findViewById(R.id.zuoJSVG), 1, object : SVGACallback {
                override fun onPause() {}

                override fun onFinished() {
                    AppUtil.debug("SVGA座驾", "onFinished ---> ")
                    isZuoJiaPlaying = false
                    findViewById<SVGAImageView>(R.id.zuoJSVG)?.visibility = View.GONE
                    if (giftZuoJiaUrlList.isNotEmpty()) {
                        playZuoJ(giftZuoJiaUrlList[0])
                        giftZuoJiaUrlList.removeAt(0)
                    }
                }

                override fun onRepeat() {}

                override fun onStep(frame: Int, percentage: Double) {}
            })
            playZuoJHandler.removeMessages(0)
            playZuoJHandler.removeMessages(1)
            // Same 30-count cutoff as the gift path, using zuoJRetryCount.
            if (zuoJRetryCount > 30) {
                isZuoJiaPlaying = false
                return
            }
            playZuoJHandler.sendEmptyMessageDelayed(0, 3500)

            val msg = Message()
            msg.what = 1
            msg.obj = zuoj
            playZuoJHandler.sendMessageDelayed(msg, 1500)

        }
    }

    /**
     * 播放麦位礼物信息
     */
    private fun showLiveGiftAni(bean: MaiWeiBean) {
        bean.gifts?.forEach {
            // Two display slots: slot 1 first, then slot 2, otherwise both lists queue the gift. A
            // null gifts list shows nothing.
            if (firstGiftAniSHowing) {
                if (secGiftAniSHowing) {
                    showGiftUserList.add(bean)
                    showGiftAniList.add(it)
                } else {
                    // secGiftAniSHowing is only set once startLiveGiftAni2 runs, 150 ms later.
                    findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.postDelayed({
                        startLiveGiftAni2(bean, it)
                    }, 150)
                }
            } else {
                startLiveGiftAni1(bean, it)
            }
        }
    }

    private fun startLiveGiftAni1(bean: MaiWeiBean, it: SendGiftBean) {
        // Set before returning so the next gift in the same forEach goes to slot 2 or the queue.
        firstGiftAniSHowing = true
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.visibility = View.VISIBLE

        findViewById<SimpleDraweeView>(R.id.sendGiftUserIcon).loadUrl(bean.headImg ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserName)?.text = bean.nickname ?: ""
        findViewById<TextView>(R.id.tvReceiveUserName)?.text = "送给 ${it.sname ?: ""}"
        findViewById<SimpleDraweeView>(R.id.ivSendGiftIcon).loadUrl(it.img ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserNamCount)?.text = it.num ?: ""

        // Slides in from one full layout width to the left to its resting place.
        var trAnimation: TranslateAnimation? = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        )

        trAnimation?.interpolator = FastOutSlowInInterpolator()
        trAnimation?.duration = 800
        trAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Each banner is on screen about 3300 ms: 800 ms slide plus 2500 ms hold.
                // INVISIBLE keeps its layout space.
                findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.postDelayed({
                    findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.visibility = View.INVISIBLE
                    firstGiftAniSHowing = false
                    trAnimation = null

                    // Both slots draw from one shared queue, so whichever slot frees first shows
                    // the next gift.
                    if (showGiftUserList.isNotEmpty() && showGiftAniList.isNotEmpty()) {
                        val maiweiBean = showGiftUserList[0]
                        val giftAni = showGiftAniList[0]
                        startLiveGiftAni1(maiweiBean, giftAni)
                        showGiftUserList.removeAt(0)
                        showGiftAniList.removeAt(0)
                    }
                }, 2500)
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.startAnimation(trAnimation)
    }

    private fun startLiveGiftAni2(bean: MaiWeiBean, it: SendGiftBean) {
        secGiftAniSHowing = true
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.visibility = View.VISIBLE

        findViewById<SimpleDraweeView>(R.id.sendGiftUserIcon2).loadUrl(bean.headImg ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserName2)?.text = bean.nickname ?: ""
        findViewById<TextView>(R.id.tvReceiveUserName2)?.text = "送给 ${it.sname ?: ""}"
        findViewById<SimpleDraweeView>(R.id.ivSendGiftIcon2).loadUrl(it.img ?: "")
        findViewById<TextView>(R.id.tvSendGiftUserNamCount2)?.text = it.num ?: ""

        var trAnimation: TranslateAnimation? = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        )

        trAnimation?.interpolator = FastOutSlowInInterpolator()
        trAnimation?.duration = 800
        trAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.postDelayed({
                    findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.visibility = View.INVISIBLE
                    secGiftAniSHowing = false
                    trAnimation = null

                    if (showGiftUserList.isNotEmpty() && showGiftAniList.isNotEmpty()) {
                        val maiweiBean = showGiftUserList[0]
                        val giftAni = showGiftAniList[0]
                        startLiveGiftAni2(maiweiBean, giftAni)
                        showGiftUserList.removeAt(0)
                        showGiftAniList.removeAt(0)
                    }

                }, 2500)
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        findViewById<ConstraintLayout>(R.id.firstGiftAniLayout2)?.startAnimation(trAnimation)
    }

    override fun showOrHideTitleLayout() = false

    override fun getLayoutId() = R.layout.activity_live_room

    override fun transparentStatus() = true

}
