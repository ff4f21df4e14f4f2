/*
 * Shows a three-page swipeable screen, opening on the page index passed in the intent's "data"
 * extra. initData stores that index and initView applies it after building the pages, indicator
 * and adapter. Selecting the second page switches the background image, and selecting any other
 * page switches it back. Tapping the content area opens an input dialog, whose text is passed with
 * the stored user id to the view model's globalBroadcastSend.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.holder.SendDanMakuInfoHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityDanmakuBinding
import com.lanrenia.xiyuApp.game.model.DanMakuPageViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

// 168 is the data binding variable id for the view model
class DanmakuActivity : BaseActivity<DanMakuPageViewModel, ActivityDanmakuBinding>(R.layout.activity_danmaku, 168) {

    /**
     * Starting page index; it defaults to 0 when the extra is absent and must be in 0..2 to match
     * the three pages.
     */
    private var mIndex: Int = 0
    /**
     * Tab titles, in the same order as the fragments added in initView.
     */
    private val mTitleDataList = arrayListOf("留言板", "荣誉榜", "萌新广场")
    private var fragmentList: ArrayList<Fragment> = ArrayList()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        mIndex = intent.getIntExtra("data", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Clearing first keeps a repeated initView from appending a second set of pages.
        fragmentList.clear()
        fragmentList.add(DanmakuFragment.getInstance("11"))
        fragmentList.add(DanmakuFragment.getInstance("12"))
        fragmentList.add(DanmakuFragment.getInstance("13"))

        IndicatorHolder2(mTitleDataList, binding.indicator, binding.viewPager, "#333333", "#999999", null).bindIndicator7()
        binding.viewPager.adapter = FragmentTabAdapter(fragmentList, supportFragmentManager)
        // With three pages and a limit of 3, every page stays alive once created, so switching
        // tabs does not rebuild any fragment.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only index 1, the second tab, gets the alternate background.
                if (position == 1) {
                    binding.imgBg.setBackgroundResource(R.mipmap.icon_danmaku_bg2)
                } else {
                    binding.imgBg.setBackgroundResource(R.mipmap.icon_danmaku_bg)
                }
            }
        })
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(mIndex, false)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })

        binding.layoutContent.setOnClickListener {
            showSendDialog()
        }
        binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5CallJavaScriptActivity(
                this,
                HttpsConstant.BASE_URL_H5 + "h5/rule/broadcastWall",
                "留言墙规则说明"
            )
        })
    }

    private var inputDiaog: SendDanMakuInfoHolder? = null
    private fun showSendDialog() {
        // Each tap builds a new holder and replaces the previous reference.
        inputDiaog = SendDanMakuInfoHolder(this)
        inputDiaog?.setLisetener(object : SendDanMakuInfoHolder.InputLisetener {
            override fun inputResult(content: String) {
                // A null user id is sent as an empty string.
                mViewModel.globalBroadcastSend(content, MMKVUtils.getUserId() ?: "")
            }
        })
        inputDiaog?.show()
    }

}
