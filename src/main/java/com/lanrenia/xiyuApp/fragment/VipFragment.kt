/*
 * Builds a VIP rank screen from two sources: the user result passed in the fragment arguments, and
 * the VIP config list fetched through NovelLevelViewModel. The user result fills the header with
 * the avatar, rank names, experience counts and a progress bar. The config list becomes one titled
 * pager page per config, with a NovelLevelCateFragment on each. loadData reads mUserResult, so it
 * relies on onCreate having restored it from the arguments. Scrolling the scroll view fades in the
 * top bar's background.
 */
package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.VipConfigListBean
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.VipConfigComparator
import com.lanrenia.xiyuApp.viewmodel.NovelLevelViewModel
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import kotlinx.android.synthetic.main.activity_novel_level.*
import java.util.Collections

class VipFragment : BaseLazyFragment() {

    companion object {

        /**
         * Stores the user result under the key "mUserResult", which onCreate reads back; a null
         * result is stored as null.
         */
        fun getInstances(mUserResult: L_ResultBean.Result?): Fragment {
            val fragment = VipFragment()
            val bundle = Bundle()
            bundle.putSerializable("mUserResult", mUserResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mUserResult: L_ResultBean.Result? = null
    /**
     * Minimum pager height in pixels, set in loadData; updateViewPagerHeight never goes below it.
     */
    private var mixHeight = 0
    private var viewModel: NovelLevelViewModel? = null
    /**
     * Holds the configs in sorted order, so each index matches a pager page and a title in
     * mTitleDataList; onPageSelected relies on this to pick the icon.
     */
    val mDataList = ArrayList<VipConfigListBean.VipConfigBean>()
    private val mTitleDataList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    private var pointWidth = 0
    private var totalWidth = 0
    /**
     * Filled from vipInfoLive and opened when ivInfation is clicked; it stays empty until that
     * data arrives.
     */
    private var vipUri = ""
    override fun getLayoutId(): Int = R.layout.activity_novel_level


    override fun loadData() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        viewModel = ViewModelProvider(this).get(NovelLevelViewModel::class.java)
        viewModel?.run {
            errorLiveData?.observe(this@VipFragment, {
                dismissLoading()
                ToastUtils.show(it.result)
            })
            vipInfoLive?.observe(this@VipFragment, {
                vipUri = it.content ?: ""

            })
            // Sorts each delivered list with VipConfigComparator before adding it, so titles,
            // child fragments and icons all follow the comparator's order.
            liveData?.observe(this@VipFragment, {
                dismissLoading()
                val dataList = it.dataList
                if (dataList != null) {
                    Collections.sort(dataList, VipConfigComparator())
                    mDataList.addAll(dataList)
                }
                // Shows the first config's icon because the pager starts on page 0 until a level
                // is selected below.
                if (mDataList.isNotEmpty()) {
                    Glide.with(this@VipFragment).load(mDataList[0].icon ?: "").into(vipIcon)
                }
                for (vipConfigBean in mDataList) {
                    val mTitle = vipConfigBean.name
                    mTitleDataList.add(mTitle ?: "")
                    fragmentList.add(
                            NovelLevelCateFragment.getInstances(
                                    vipConfigBean.name ?: ""
                            )
                    )
                }
                IndicatorHolder(
                        context,
                        mTitleDataList,
                        indicator,
                        viewPager,
                        "#FFFFFF",
                        "#AAAAAA",
                        null
                ).bindIndicator5()
                viewPager?.run {
                    adapter = FragmentAdapter(
                            fragmentList,
                            childFragmentManager
                    )
                    setScroll(false)
                }
                viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        Glide.with(context!!).load(mDataList[position].icon ?: "").into(vipIcon)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
                // Maps the level string to a zero-based page, so "3" selects index 2, the third
                // sorted config; an empty or "0" level leaves the first page showing.
                if (!mUserResult?.vipInfo?.level.isNullOrEmpty() && mUserResult?.vipInfo?.level != "0") {
                    viewPager?.run {
                        setCurrentItem(mUserResult?.vipInfo?.level!!.toInt() - 1)
                    }
                }
            })

        }

        viewModel?.getVIPConfig()
        ivInfation?.setOnClickListener {
            JumpUtils.startH52Activity(context, vipUri, "贵族等级")
        }

        mUserResult?.run {
            userBigIcon?.setImageURI(Uri.parse(this.headImg ?: ""))
            tvNextLevel?.text = this.endJueName ?: ""
            tvCurrentLevelCount?.text = this.vipjingyNum ?: ""
            tvNextLevelCount?.text = this.endJingy ?: ""

            // Sets the progress percentage as current over next experience, truncated, so "30"
            // over "120" gives 0.25 × 100 = 25. Both strings must be non-empty before it is
            // computed.
            if (!vipjingyNum.isNullOrEmpty() && !endJingy.isNullOrEmpty()) {
                progress?.progress =
                        ((this.vipjingyNum ?: "0.00").toFloat() / (this.endJingy
                                ?: "0.00").toFloat() * 100).toInt()
            }
        }

        mUserResult?.vipInfo?.run {
            // An empty vipInfo name means the user has no rank, so placeholder text goes into both
            // the name and the level views.
            if (this.name.isNullOrEmpty()) {
                tvUserName?.text = "暂未成为贵族"
                tvCurrentLevel?.text = "暂无爵位"
            } else {
                tvUserName?.text = this.name
                tvCurrentLevel?.text = this.name
            }

        }

        // Sets the floor height to the screen height plus the status bar height, minus 165dp
        // converted to pixels.
        mixHeight = PixelUtils.getScreenHeight(context) + ImmersionBar.getStatusBarHeight(requireContext()) - PixelUtils.dip2px(context, 165F)
        updateViewPagerHeight(mixHeight)

        scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var h = PixelUtils.dip2px(context, 260F)
            // Scales the scroll offset to an alpha value, with 260dp giving full opacity, then
            // clamps it to 0–255. At a density of 2, h is 520, so a scrollY of 260 gives 66300 /
            // 520 = 127 with integer division, about half opaque.
            var scrollDistance = (scrollY * 255 / h)
            if (scrollDistance < 0) scrollDistance = 0
            if (scrollDistance > 255) scrollDistance = 255
            topNagitorLayout?.setBackgroundColor(
                    Color.argb(
                            scrollDistance,
                            33,
                            20,
                            46
                    )
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast keeps a null value as null, so a missing user result just skips the header
        // blocks in loadData.
        arguments?.let {
            mUserResult = it.getSerializable("mUserResult") as L_ResultBean.Result?
        }

    }

    /**
     * Never shrinks the pager below mixHeight: a request of 500 when mixHeight is 1800 sets 1800.
     * If the pager or its layout params are null, nothing changes.
     */
    fun updateViewPagerHeight(height: Int) {
        var newHeight = height
        if (newHeight < mixHeight) {
            newHeight = mixHeight
        }
        val lp: ViewGroup.LayoutParams? = viewPager?.layoutParams
        lp?.run {
            this.height = newHeight
        }
        viewPager?.layoutParams = lp
    }
}
