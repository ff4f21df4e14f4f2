/*
 * Bottom popup shown while an opponent is being matched: it labels the game type, plays an
 * animated image, sends one match request and runs an endless-looking carousel of twelve head
 * pictures. onCreate wires the views, builds the pager, starts a self-reposting Handler loop that
 * advances one page every three seconds, then loads the pictures into the adapter. Touches on the
 * surrounding container pause that loop and are forwarded to the pager, and a scroll-state
 * listener jumps the pager from either end to an equivalent middle position. onDismiss stops the
 * loop and clears the image load.
 */
package com.lanrenia.xiyuApp.game.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.viewpager_gallery.GalleryViewPager
import com.lanrenia.baselib.widget.viewpager_gallery.GameMatchingPageAdapter
import com.lanrenia.baselib.widget.viewpager_gallery.ScalePageTransformer2
import com.lanrenia.xiyuApp.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 匹配对手弹框
 *
 */
class GameMatchingPopup(private val activity: Activity, private val mGameRoomId: String, private val gameType: String, private var onListener: () -> Unit) :
    BottomPopupView(activity) {


    private var ivClear: AppCompatImageView? = null
    private var ivGif: AppCompatImageView? = null
    private var tvType: TextView? = null
    private var pageContainer: RelativeLayout? = null
    private var vpGallery: GalleryViewPager? = null
    private var mPagerAdapter: GameMatchingPageAdapter? = null
    private var mRealCount = 0
    private val AUTO_SCROLL_DELAY: Long = 3000
    private val MSG_AUTO_SCROLL = 1001
    private var mAutoScrollHandler: Handler? = null
    private var isAutoScroll = true

    override fun getImplLayoutId(): Int {
        return R.layout.popup_game_match_layout
    }

    override fun onCreate() {
        super.onCreate()
        ivClear = findViewById(R.id.ivClear)
        ivGif = findViewById(R.id.ivGif)
        tvType = findViewById(R.id.tvType)
        pageContainer = findViewById(R.id.page_container)
        vpGallery = findViewById(R.id.vpGallery)

        // gameType "1" selects the first label; every other value, including an empty string,
        // falls to the second.
        tvType?.text = if (gameType == "1") "五子棋" else "美式桌球"

        Glide.with(BaseLibSDK.getContext()).load(R.drawable.icon_game_match).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).into(ivGif!!)

        // Tapping ivClear only invokes onListener; nothing here dismisses the popup, so closing is
        // left to the callback.
        ivClear?.setOnClickListener(NoMultiClickListener(){
            onListener.invoke()
        })
        // The pager is set up before any data is set, so mRealCount is read again after setDatas
        // and the start position is then forced to 1.
        initViewPager()
        initAutoScroll()
        mPagerAdapter?.setDatas(mPageList)
        mRealCount = mPagerAdapter?.getRealCount() ?: 0
        vpGallery?.currentItem = 1
        matchUser()
    }

    @SuppressLint("CheckResult")
    private fun matchUser() {
        RetrofitManager.getService(ApiService::class.java)
            .matchUser2(mapOf(Pair("gameType", gameType), Pair("roomId", mGameRoomId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response is received but nothing here acts on its code.
                val code = it.code
            }, { it ->
                it.printStackTrace()
            })
    }

    /**
     * 初始化自动滚动的切图
     */
    private fun initAutoScroll() {
        // Each delivered message scrolls one page forward while isAutoScroll is true and
        // re-posts itself every AUTO_SCROLL_DELAY ms.
        mAutoScrollHandler = Handler {
            // Returning true marks every message as handled, including ones with another what
            // value, which are ignored.
            if (it.what == MSG_AUTO_SCROLL) {
                if (isAutoScroll) {
                    // If vpGallery is null the item is 0 and the following call does nothing, but
                    // the loop keeps reposting.
                    val item = vpGallery?.let { pager -> pager.currentItem + 1 } ?: 0
                    vpGallery?.setCurrentItem(item)
                }
                // 继续发送延迟消息
                mAutoScrollHandler?.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_DELAY)
            }
            true
        }

        // 开始自动滚动
        mAutoScrollHandler?.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_DELAY);
    }

    private fun initViewPager() {
        mPagerAdapter = GameMatchingPageAdapter(activity)
        vpGallery?.adapter = mPagerAdapter
        vpGallery?.offscreenPageLimit = 3

        // 滚动速度
        vpGallery?.setScrollDuration(300)

        // 页面切换效果
        vpGallery?.setPageTransformer(true, ScalePageTransformer2(activity))

        // The container's touches are sent on to the pager, so swipes outside its narrow width
        // still move it. DOWN and MOVE pause auto-scroll, and UP and CANCEL resume it.
        pageContainer?.setOnTouchListener { view, event ->
            when (event?.getAction()) {
                MotionEvent.ACTION_DOWN -> {
                    isAutoScroll = false
                }
                MotionEvent.ACTION_UP -> {
                    isAutoScroll = true
                }
                MotionEvent.ACTION_MOVE -> {
                    isAutoScroll = false
                }
                MotionEvent.ACTION_CANCEL -> {
                    isAutoScroll = true
                }
            }
            vpGallery?.let {
                return@setOnTouchListener it.dispatchTouchEvent(event)
            }
            return@setOnTouchListener false
        }

        val layoutParams = vpGallery?.layoutParams
        val screenWidth: Int = resources.displayMetrics.widthPixels
        // The pager is one third of the screen width less 30dp. For example, a 1080px screen at
        // density 3 gives (1080 − 90) / 3 = 330px.
        layoutParams?.width = (screenWidth - AppUtil.dp2px(activity, 30)) / 3
        vpGallery?.setLayoutParams(layoutParams)

        mRealCount = mPagerAdapter?.getRealCount() ?: 0

        // The start position is rounded down to a multiple of mRealCount, so it shows the first
        // real page. The check avoids a modulo by zero when there is no data.
        if (mRealCount > 0) {
            vpGallery?.currentItem = 1073741823 - 1073741823 % mRealCount
        } else {
            vpGallery?.currentItem = 0
        }

        vpGallery?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                LogUtil.e("----****************-------$position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE) {
                    val currentPageIndex = vpGallery?.getCurrentItem() ?: 0
                    // When scrolling stops at either end, the pager jumps without animation to a
                    // position with the same remainder mod mRealCount. If getCount is 100 and
                    // mRealCount is 12, max is 99. Index 0 goes to 99 − 3 = 96, and 96 % 12 = 0.
                    // Index 99 goes to 12 + 3 = 15, and 15 % 12 = 3.
                    val max = mPagerAdapter!!.getCount() - 1
                    if (currentPageIndex == 0 && mRealCount > 0) {
                        vpGallery?.setCurrentItem(max - max % mRealCount + 0, false)
                    } else if (currentPageIndex == max && mRealCount > 0) {
                        vpGallery?.setCurrentItem(mRealCount + max % mRealCount + 0, false)
                    }
                }
            }
        })
    }

    private var mPageList = arrayListOf(
        R.mipmap.icon_head_pic1, R.mipmap.icon_head_pic2,
        R.mipmap.icon_head_pic3, R.mipmap.icon_head_pic4, R.mipmap.icon_head_pic5,
        R.mipmap.icon_head_pic6, R.mipmap.icon_head_pic7, R.mipmap.icon_head_pic8,
        R.mipmap.icon_head_pic9, R.mipmap.icon_head_pic10, R.mipmap.icon_head_pic11,
        R.mipmap.icon_head_pic12
    )

    override fun onDismiss() {
        super.onDismiss()
        // Removing all messages breaks the self-reposting loop, which would otherwise keep
        // scrolling after dismissal.
        mAutoScrollHandler?.removeCallbacksAndMessages(null)
        Glide.with(BaseLibSDK.getContext()).clear(ivGif!!)
    }
}
