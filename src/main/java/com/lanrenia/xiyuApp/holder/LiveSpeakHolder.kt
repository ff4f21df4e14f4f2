/*
 * Shows a sliding banner for server-wide notices inside the given layout, one notice at a time.
 * showSpeackView fills the banner's text views according to the bean's tt value, then runs a
 * three-step AnimatorSet: slide in from the right edge, hold, slide out to the left. Beans that
 * arrive while a banner is on screen are queued. When the set ends, its listener hides the banner
 * through clearSpeackAni and shows the oldest queued bean, so the queue drains in arrival order.
 * The busy flag, the queue and the current animator are shared by both public methods and the
 * listener.
 */
package com.lanrenia.xiyuApp.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class LiveSpeakHolder(
    private val activity: AppCompatActivity,
    private val view: View?
) {
    /**
     * Holds the running set so clearSpeackAni can detach and cancel it. It is null when no banner
     * is animating.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * True from the moment a banner starts until its set ends or clearSpeackAni runs. While it is
     * true, showSpeackView only enqueues.
     */
    private var isShowingSpeack = false

    // Broadcasts that arrive while one is on screen wait here
    private val mDataList = ArrayList<MaiWeiBean>()

    /**
     * Any of these views is null when view is null or the id is missing. Every use goes through
     * ?., so a missing view is skipped rather than failing.
     */
    private val roomSpeakLayout: View? = view?.findViewById(R.id.roomSpeakLayout)
    private val tvSpeackTips3: TextView? = view?.findViewById(R.id.tvSpeackTips3)
    private val tvRoomSpeakName: TextView? = view?.findViewById(R.id.tvRoomSpeakName)
    private val tvSpeackTips: TextView? = view?.findViewById(R.id.tvSpeackTips)
    private val tvRoomSpeakDesc: TextView? = view?.findViewById(R.id.tvRoomSpeakDesc)
    private val tvSpeackTips2: TextView? = view?.findViewById(R.id.tvSpeackTips2)
    private val tvRoomSpeaGiftkName: TextView? = view?.findViewById(R.id.tvRoomSpeaGiftkName)
    private val speackRoomGift: ImageView? = view?.findViewById(R.id.speackRoomGift)

    fun showSpeackView(bean: MaiWeiBean) {
        // Returns before queueing, so beans that arrive while the activity is finishing or
        // destroyed are dropped.
        if (activity.isFinishing || activity.isDestroyed) return
        if (isShowingSpeack) {
            mDataList.add(bean)
            return
        }
        roomSpeakLayout?.visibility = View.VISIBLE
        speackRoomGift?.let { GlideLoaderHelper.loadUrl(activity, bean.liwuimg ?: "", it) }
        // Only the listed tt values set text. Any other value keeps the text left by the previous
        // banner, while the image and the animation still run.
        when (bean.tt) {
            "1" -> {
                // The type "1" layout shows the nickname, then housename in #FFCC01, then a
                // connector text and the gift name.
                tvSpeackTips3?.text = "全服通知:"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = bean.housename ?: ""
                tvSpeackTips2?.text = "送出了"
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFCC01"))
            }

            "2" -> {
                // Types "2" to "6", "14", "15" and "16" share this layout: a blank connector, the
                // gift name, and a white description. Only the fixed description text differs
                // between them.
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "礼物盲盒开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "3" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "许愿盲盒开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "4" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "小喵钓鱼开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "5" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "幸运大转盘开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "6" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "跳跳屋开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "14" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "激情绿茵开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "15" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "惩戒射击开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }

            "16" -> {
                tvSpeackTips3?.text = "全服通知:恭喜"
                tvRoomSpeakName?.text = bean.nickname ?: ""
                tvRoomSpeakDesc?.text = "火车头开出"
                tvSpeackTips2?.text = ""
                tvRoomSpeaGiftkName?.text = bean.liwuname ?: ""
                tvRoomSpeakDesc?.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        // Timing: floatA moves from x = screen width to 0 in 800 ms. floatC then waits 1800 ms and
        // runs 700 ms, and floatB moves from 0 to -width in 800 ms. For a 1080 px screen the
        // banner enters from 1080, rests for about 2500 ms and leaves at -1080, about 4100 ms in
        // total.
        currentAnimator = AnimatorSet()
        val floatA: ObjectAnimator = ObjectAnimator.ofFloat(
            roomSpeakLayout, View.TRANSLATION_X, *floatArrayOf(PixelUtils.getScreenWidth(activity).toFloat(), 0F)
        )
        floatA.interpolator = FastOutSlowInInterpolator()
        floatA.duration = 800
        val floatB: ObjectAnimator = ObjectAnimator.ofFloat(
            roomSpeakLayout,
            View.TRANSLATION_X,
            *floatArrayOf(0F, -PixelUtils.getScreenWidth(activity).toFloat())
        )
        floatB.interpolator = FastOutSlowInInterpolator()
        floatB.duration = 800
        val floatC: ObjectAnimator = ObjectAnimator.ofFloat(
            roomSpeakLayout,
            View.TRANSLATION_X,
            *floatArrayOf(0F, 0F)
        )
        floatC.interpolator = LinearInterpolator()
        floatC.startDelay = 1800
        floatC.duration = 700
        currentAnimator?.playSequentially(floatA, floatC, floatB)
        currentAnimator?.start()
        // Set directly because the listener is attached after start(), so this run's
        // onAnimationStart may not reach it.
        isShowingSpeack = true
        currentAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                isShowingSpeack = true
            }

            // clearSpeackAni resets the flag first, so the recursive call displays the bean
            // instead of re-queueing it. That call does not touch the list, so index 0 is still
            // the same bean when it is removed. With a queue of [A, B], A is shown and removed,
            // and B waits for the next end.
            override fun onAnimationEnd(p0: Animator) {
                isShowingSpeack = false
                clearSpeackAni()
                if (mDataList.isNotEmpty()) {
                    showSpeackView(mDataList[0])
                    mDataList.removeAt(0)
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    /**
     * Hides the banner and stops the current set. Queued beans stay in mDataList and resume after
     * the next banner shown by showSpeackView ends.
     */
    fun clearSpeackAni() {
        roomSpeakLayout?.visibility = View.GONE
        val animator = currentAnimator
        currentAnimator = null
        // Listeners are removed before cancel() because cancelling an Animator also fires
        // onAnimationEnd. Without this, that callback would re-enter clearSpeackAni and dequeue
        // the next bean.
        animator?.removeAllListeners()
        animator?.cancel()
        isShowingSpeack = false
    }

}
