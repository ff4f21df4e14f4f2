/*
 * Runs a swipeable guide of four pages in a ViewPager, with a circle indicator kept in step
 * through page-change callbacks and a start button in its place on the last page. Every way out of
 * the guide goes to the same screen choice: the adapter's callback, the start button and a config
 * response with data each call jumpAct. A false value on baseLiveData makes the same choice.
 * jumpAct opens the login screen when no token is stored and the main screen otherwise, then
 * finishes this activity.
 */
package com.lanrenia.xiyuApp.main.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.ScaleCircleNavigator
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGuideBinding
import com.lanrenia.xiyuApp.main.adpater.GuideAdapter
import com.lanrenia.xiyuApp.main.model.GuideViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class GuideActivity :
    BaseActivity<GuideViewModel, ActivityGuideBinding>(R.layout.activity_guide, 46) {

    /**
     * Only the size of this array is used in this class. It sets the page count through mDataList
     * and the circle count of the indicator, so both stay equal while they are built from the same
     * array.
     */
    private val CHANNELS = arrayOf("", "", "", "")
    private val mDataList: List<String> = listOf(*CHANNELS)

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setImmersiveStatusBar(true, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The adapter's callback leaves the guide through jumpAct, the same way the start button
        // does.
        val adapter = GuideAdapter(this, mDataList) {
            jumpAct()
        }
        binding.viewPager?.adapter = adapter

        val scaleCircleNavigator = ScaleCircleNavigator(this)
        scaleCircleNavigator.apply {
            setCircleCount(CHANNELS.size)
            setCircleSpacing(AppUtil.dp2px(this@GuideActivity, 15))
            setNormalCircleColor(Color.parseColor("#E4E4E4"))
            setSelectedCircleColor(Color.parseColor("#999999"))
            // A tap sets currentItem, which triggers onPageSelected below, so the button and
            // indicator visibility update as they would for a swipe.
            setCircleClickListener(object : ScaleCircleNavigator.OnCircleClickListener {
                override fun onClick(index: Int) {
                    binding.viewPager.currentItem = index
                }
            })
        }
        binding.indicator.navigator = scaleCircleNavigator
        // All three callbacks are passed to the indicator so its scaling animation follows the
        // drag as well as the final page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
                // the start button replaces the indicator on the last page
                if (position == 3) {
                    binding.tvStart.visibility = View.VISIBLE
                    binding.indicator.visibility = View.INVISIBLE
                } else {
                    binding.tvStart.visibility = View.INVISIBLE
                    binding.indicator.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvStart.setOnClickListener(NoMultiClickListener {
            jumpAct()
        })
        // A null response or one without data is ignored. Any response with data leaves the guide
        // at once, even mid-swipe.
        mViewModel.baseConfigLiveData.observe(this) { response ->
            if (response?.data == null) return@observe

            jumpAct()
        }

        // Only false triggers navigation; true leaves the guide showing. The token check repeats
        // jumpAct's logic.
        mViewModel.baseLiveData.observe(this) { isBaseOK ->
            if (!isBaseOK) {
                if (Constant.getToken().isNullOrEmpty()) {
                    JumpUtils.startLoginActivity(this)
                } else {
                    JumpUtils.startMainActivity(this)
                }
                finish()
            }
        }

    }

    /**
     * A null or empty token opens login; any other token opens main. finish removes the guide, so
     * back does not return to it.
     */
    private fun jumpAct() {
        if (Constant.getToken().isNullOrEmpty()) {
            JumpUtils.startLoginActivity(this)
        } else {
            JumpUtils.startMainActivity(this)
        }
        finish()
    }


}
