/*
 * Shows the noble-level screen. It reads the user's result from the launching intent, fills the
 * header with avatar, level names and experience progress, and asks the view model for the VIP
 * config list and an info link. When the config list arrives, each entry becomes a tab title and a
 * NovelLevelCateFragment page, and the pager jumps to the user's current level. The large icon
 * follows the selected page, scrolling fades in the top bar background, and the pager height is
 * never set below a screen-derived minimum.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.VipConfigListBean
import com.lanrenia.xiyuApp.fragment.NovelLevelCateFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.NovelLevelViewModel
import com.lanrenia.xiyuApp.widget.LiXinViewPager

/**
 * 贵族等级页面
 */
class NovelLevelActivity : BaseSimpleActivity() {

    private var viewModel: NovelLevelViewModel? = null
    /**
     * Config entries in server order; page index equals list index, so the page listener and the
     * level jump index into it directly.
     */
    var mDataList = ArrayList<VipConfigListBean.VipConfigBean>()
    private val mTitleDataList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    private var pointWidth = 0
    private var totalWidth = 0
    /**
     * Minimum pager height in pixels, computed in onCreate before updateViewPagerHeight is first
     * called.
     */
    private var mixHeight = 0
    private var mUserResult: L_ResultBean.Result? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_level
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast yields null for a missing or different extra, and then every header block
        // that depends on it is skipped.
        mUserResult = intent?.getSerializableExtra("mUserResult") as? L_ResultBean.Result
        //状态栏高度占位
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Reads the system status bar dimension; if the resource is not found, the placeholder
        // view collapses to height 0.
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        val params = findViewById<View>(R.id.vitool)?.layoutParams
        params?.height = statusBarHeight
        findViewById<View>(R.id.vitool).layoutParams = params
        viewModel = ViewModelProvider(this).get(NovelLevelViewModel::class.java)
        // On error the loading indicator is hidden and the error's result text is shown as a
        // toast.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.vipInfoLive?.observe(this) {
            // Stored for the info button; it stays empty until this response arrives.
            vipUri = it.content ?: ""
        }
        // Titles and fragments are appended in the same order as mDataList, so tab i, page i and
        // entry i stay aligned.
        viewModel?.liveData?.observe(this) {
            dismissLoading()
            it.dataList?.let { it1 -> mDataList.addAll(it1) }
            // Shows the first entry's icon up front, matching page 0 before any page is selected.
            if (mDataList.isNotEmpty()) {
                val url = mDataList[0].icon ?: ""
                val vipIcon = findViewById<ImageView>(R.id.vipIcon)
                GlideLoaderHelper.loadUrl(this, url, vipIcon)
            }
            for (bean in mDataList) {
                mTitleDataList.add(bean.name ?: "")
                fragmentList.add(NovelLevelCateFragment.getInstances(bean.name ?: ""))
            }

            // Connects the titles to the tab layout and the pager, passing the two colour strings.
            IndicatorHolder(
                this,
                mTitleDataList,
                findViewById<TabLayout>(R.id.indicator),
                findViewById<LiXinViewPager>(R.id.viewPager),
                "#FFFFFF",
                "#AAAAAA",null
            ).bindIndicator5()

            findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
                adapter = FragmentAdapter(
                    fragmentList,
                    supportFragmentManager
                )
                // Setting the limit to the page count keeps every page's fragment alive, so
                // swiping back does not rebuild them.
                offscreenPageLimit = fragmentList.size
            }

            findViewById<LiXinViewPager>(R.id.viewPager)?.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Swaps the large icon to the icon of the entry for the newly selected page.
                override fun onPageSelected(p0: Int) {
                    val url = mDataList[p0].icon ?: ""
                    val vipIcon = findViewById<ImageView>(R.id.vipIcon)
                    GlideLoaderHelper.loadUrl(this@NovelLevelActivity, url, vipIcon)
                }

                override fun onPageScrollStateChanged(p0: Int) {

                }
            })
            //当前等级
            if (!mUserResult?.vipInfo?.level.isNullOrEmpty() && mUserResult?.vipInfo?.level != "0"){
                // Levels are 1-based and pages are 0-based, so level "3" selects page 2; an empty
                // level or "0" leaves the pager on the first page.
                findViewById<LiXinViewPager>(R.id.viewPager)?.setCurrentItem(mUserResult?.vipInfo?.level!!.toInt() - 1)
            }
        }
        viewModel?.getVIPConfig()
        viewModel?.vipInfo()
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
        // Opens the info page with whatever vipUri holds at tap time.
        findViewById<FrameLayout>(R.id.ivInfation)?.setOnClickListener {
            JumpUtils.startH52Activity(
                this,
                vipUri,
                "贵族等级"
            )
        }

        mUserResult?.let { result ->
            findViewById<SimpleDraweeView>(R.id.userBigIcon)?.apply {
                setImageURI(Uri.parse(result.headImg ?: ""))
            }
            findViewById<TextView>(R.id.tvNextLevel)?.apply {
                text = result.endJueName ?: ""
            }
            findViewById<TextView>(R.id.tvCurrentLevelCount)?.apply {
                text = result.vipjingyNum ?: ""
            }
            findViewById<TextView>(R.id.tvNextLevelCount)?.apply {
                text = result.endJingy ?: ""
            }
            // Progress is current experience as a percentage of the next level's target; for
            // example, 150 of 600 gives 25.
            if (!result.vipjingyNum.isNullOrEmpty() && !result.endJingy.isNullOrEmpty()) {
                findViewById<ProgressBar>(R.id.progress)?.apply {
                    progress =
                        (result.vipjingyNum!!.toFloat() / result.endJingy!!.toFloat() * 100).toInt()
                }
            }
        }
        mUserResult?.vipInfo?.let { vipInfo ->
            findViewById<TextView>(R.id.tvUserName)?.apply {
                // Falls back to a "not yet noble" label when the level name is empty.
                text = if (vipInfo.name.isNullOrEmpty()){
                    "暂未成为贵族"
                } else {
                    vipInfo.name
                }
            }
            findViewById<TextView>(R.id.tvCurrentLevel)?.apply {
                // Same empty-name check, here showing a "no title yet" label.
                text = if (vipInfo.name.isNullOrEmpty()){
                    "暂无爵位"
                } else {
                    vipInfo.name
                }
            }
        }

        pointWidth = PixelUtils.dip2px(this, 3.toFloat())
        totalWidth = PixelUtils.getScreenWidth(this) - PixelUtils.dip2px(this, 50.toFloat())
        // Screen height plus status bar height, minus 365dp reserved above the pager.
        mixHeight =
            PixelUtils.getScreenHeight(this) + ImmersionBar.getStatusBarHeight(this) - PixelUtils.dip2px(
                this, 365f
            )

        // Passes the same value as mixHeight, so the initial pager height equals the minimum.
        updateViewPagerHeight(PixelUtils.getScreenHeight(this) + ImmersionBar.getStatusBarHeight(this)  - PixelUtils.dip2px(this, 365f))

        findViewById<NestedScrollView>(R.id.scrollView)?.setOnScrollChangeListener(View.OnScrollChangeListener {
                scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha = scrollY * 255 / PixelUtils.dip2px(this, 260f)
            if (alpha < 0) {
                alpha = 0
            }
            if (alpha > 255) {
                alpha = 255
            }
            // The colour stays fixed and only its alpha changes, so the bar fades from transparent
            // to opaque.
            findViewById<LinearLayoutCompat>(R.id.topNagitorLayout)?.setBackgroundColor(Color.argb(alpha, 33, 20, 46))
        })
    }

    /**
     * Initialised when the activity is constructed; written by the vipInfo observer and read by
     * the info button.
     */
    private var vipUri = ""

    /**
     * Sets the pager height to the larger of the requested height and mixHeight, so a caller can
     * make the pager taller but never shorter than the minimum.
     */
    fun updateViewPagerHeight(height: Int) {
        val layoutParams = findViewById<LiXinViewPager>(R.id.viewPager)?.layoutParams
        var newMixHeight = height

        layoutParams?.height = kotlin.math.max(newMixHeight, mixHeight)
        findViewById<LiXinViewPager>(R.id.viewPager)?.layoutParams = layoutParams
    }
}
