/*
 * Shows anchor grade tiers as a non-looping banner on top and a ViewPager of per-tier
 * AnchorGradeFragment pages below, with an indicator image that follows the selected tier. The
 * requested grade is read in initData and loadData asks the view model for the tier list. The
 * observer set up in initEvent then fills the banner, rebuilds the fragment list and moves both
 * pagers to that grade. After that, each pager's page-selected listener moves the other pager to
 * the same position and redraws the indicator, so the banner, pages and indicator stay in step.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnPageChangeListener
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.AnchorGradeDeployBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAnchorGradeBinding
import com.lanrenia.xiyuApp.mine.adapter.AnchorGradeBannerAdapter
import com.lanrenia.xiyuApp.mine.model.AnchorGradeViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class AnchorGradeActivity :
    BaseActivity<AnchorGradeViewModel, ActivityAnchorGradeBinding>(
        R.layout.activity_anchor_grade,
        4
    ) {

    /**
     * Overwritten in initData, where a missing extra gives 0, so the initial 1 is not what the
     * screen uses. The value is used directly as a list position for both pagers and picks one of
     * five indicator images for values 0 to 4.
     */
    var mGrade = 1
    var mBannerAdapter: AnchorGradeBannerAdapter? = null
    private val mDeployBeans = arrayListOf<AnchorGradeDeployBean>()
    private lateinit var mVpAdapter: FragmentTabAdapter
    private val fragmentList: ArrayList<Fragment> = arrayListOf()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        mGrade = intent.getIntExtra("grade", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A grade outside 0 to 4 leaves the indicator with the background it already has.
        when(mGrade){
            0 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_0)
            1 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_1)
            2 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_2)
            3 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_3)
            4 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_4)
        }

        mBannerAdapter = AnchorGradeBannerAdapter()
        mBannerAdapter?.mGrade = mGrade
        binding.banner.isAutoLoop(false)
        // Infinite looping is switched off, so banner positions equal list indices and can be
        // passed straight to vpContainer.
        binding.banner.setAdapter(mBannerAdapter, false)
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The ViewPager switch runs on a later main-thread pass instead of inside the
                // banner's own selection callback.
                binding.banner.post {
                    binding.vpContainer.setCurrentItem(position, false)
                    when(position){
                        0 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_0)
                        1 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_1)
                        2 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_2)
                        3 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_3)
                        4 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_4)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tapping any banner page closes the screen.
        binding.banner.setOnBannerListener { _, _ ->
            finish()
        }
        binding.banner.start()

        // The adapter is given fragmentList itself, which stays empty until the observer refills
        // it. The list must keep being mutated in place and followed by notifyDataSetChanged.
        mVpAdapter = FragmentTabAdapter(fragmentList, supportFragmentManager)
        binding.vpContainer.setScroll(true)
        binding.vpContainer.adapter = mVpAdapter
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping the lower pager moves the banner without animation, so both show the
                // same tier.
                binding.banner.setCurrentItem(position, false)
                when(position){
                    0 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_0)
                    1 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_1)
                    2 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_2)
                    3 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_3)
                    4 -> binding.indicator.setBackgroundResource(R.mipmap.icon_anchor_grade_indicator_4)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // The result arrives through anchorGradeDeployLiveData, which is observed in initEvent.
        mViewModel.anchorGradeDeployList()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.anchorGradeDeployLiveData.observe(this) {
            val resp = it.data
            // A response without data leaves the banner and pages showing whatever they held
            // before.
            if (resp == null) {
                return@observe
            }
            mDeployBeans.clear()
            mDeployBeans.addAll(resp)

            mBannerAdapter?.setDatas(resp)
            fragmentList.clear()
            // Each tier gets its own fragment built from its bean, so pager position n shows the
            // n-th entry of the response.
            resp.forEach { bean ->
                fragmentList.add(AnchorGradeFragment.create(bean))
            }
            // This is required because the adapter's backing list was replaced in place.
            mVpAdapter.notifyDataSetChanged()
            // The grade is used as an index into the response, so grade 2 opens on the third
            // entry.
            binding.banner.setCurrentItem(mGrade,false)
            binding.vpContainer.setCurrentItem(mGrade,false)
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener {
            // Opens the grade rules page, with the path appended to BASE_URL_H5.
            JumpUtils.startH5CallJavaScriptActivity(this,"${HttpsConstant.BASE_URL_H5}h5/rule/anchor/grade")
        })
    }
}
