/*
 * Hosts the sign-contract tabs in a ViewPager and picks the tabs from the stored user role. Roles
 * "1" and "2" get only the guild tab; every other role gets the hall tab followed by the guild
 * tab. The activity then manages a right-hand edit icon that opens the guild-info editor. That
 * icon is shown or hidden in two ways. On a page change, it checks the role and the selected
 * LaborUnionFragment's own mCurPosition. Otherwise it follows "hide_event" and "show_event"
 * messages posted on LiveEventBus.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HideEditEvent
import com.lanrenia.xiyuApp.bean.ShowEditEvent
import com.lanrenia.xiyuApp.databinding.ActivitySignContractBinding
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

class SignContractActivity :
    BaseActivity<BaseEmptyViewModel, ActivitySignContractBinding>(
        R.layout.activity_sign_contract, 9
    ) {

    private var fragmentList: ArrayList<Fragment>? = null
    private var mTitleDataList: ArrayList<String>? = null
    /**
     * Read once in initView; the page-change listener reads it later to decide whether the edit
     * icon may appear.
     */
    private var mUserRole: String? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        this.mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The placeholder view is sized to the status bar height so the content starts below the
        // status bar in immersive mode.
        params.height =  AppUtil.getStatusBarHeight(this)
        binding.viewStatusBarPlaceholder?.layoutParams = params
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mUserRole = MMKVUtils.getUserRole()
        when (mUserRole) {
            "1", "2" -> {
                // The tab titles and fragment list must stay the same length and order, because
                // the indicator and the pager are indexed together.
                mTitleDataList = arrayListOf("公会中心")
                fragmentList = arrayListOf<Fragment>(LaborUnionFragment())
            }
            else -> {
                mTitleDataList = arrayListOf("厅管中心", "公会中心")
                fragmentList = arrayListOf<Fragment>(HallManagementFragment(), LaborUnionFragment())
            }
        }

        fragmentList?.let {
            binding.viewPager.adapter = FragmentTabAdapter(it, supportFragmentManager)
            // Keeping every page alive means each fragment stays in the fragment manager, so
            // getCurrentFragment can find it by tag on any page change.
            binding.viewPager.offscreenPageLimit = it.size
        }
        binding.viewPager?.setScroll(false)
        IndicatorHolder2(
            mTitleDataList,
            binding.indicator,
            binding.viewPager,
            "#333333",
            "#666666",
            null
        ).bindIndicator()

        binding.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // Roles "3" and "6" never get the icon on the first page.
                    if (mUserRole == "3" || mUserRole == "6") {
                        binding.iconRight?.visibility = View.INVISIBLE
                    } else {
                        // For roles "1" and "2" page 0 is LaborUnionFragment, so its mCurPosition
                        // decides. For other roles page 0 is HallManagementFragment, so the type
                        // check fails and the icon stays as it was.
                        val currentFragment = getCurrentFragment(position)
                        if (currentFragment is LaborUnionFragment) {
                            if (currentFragment.mCurPosition == 2) {
                                binding.iconRight?.visibility = View.VISIBLE
                            } else {
                                binding.iconRight?.visibility = View.INVISIBLE
                            }
                        }
                    }
                } else {
                    // On the second page only role "3" is forced to hide the icon; every other
                    // role defers to the guild fragment's mCurPosition.
                    if (mUserRole == "3") {
                        binding.iconRight?.visibility = View.INVISIBLE
                    } else {
                        val currentFragment = getCurrentFragment(position)
                        if (currentFragment is LaborUnionFragment) {
                            if (currentFragment.mCurPosition == 2) {
                                binding.iconRight?.visibility = View.VISIBLE
                            } else {
                                binding.iconRight?.visibility = View.INVISIBLE
                            }
                        }
                    }

                }
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // These events let other screens toggle the icon without going through the page-change
        // logic, so the last event or page change wins.
        LiveEventBus.observe<HideEditEvent>("hide_event", this) {
            binding.iconRight?.visibility = View.INVISIBLE
        }

        LiveEventBus.observe<ShowEditEvent>("show_event", this) {

            binding.iconRight?.visibility = View.VISIBLE
        }

        binding.ivBack?.setOnClickListener {
            onBackPressed()
        }

        binding.iconRight?.setOnClickListener {
            JumpUtils.startUpdateGuildInfoActivity(this)
        }
    }

    private fun getCurrentFragment(position: Int): Fragment? {
        val adapter = binding.viewPager.adapter
        return when (adapter) {
            is FragmentPagerAdapter -> {
                // FragmentPagerAdapter tags each fragment it adds as "android:switcher:<pager
                // id>:<item id>", and the item id defaults to the position. For example, position
                // 1 becomes "android:switcher:<id>:1".
                val tag = "android:switcher:${binding.viewPager.id}:$position"
                // This gives null if that page's fragment has not been added yet.
                supportFragmentManager.findFragmentByTag(tag)
            }

            else -> {
                // Any adapter that is not a FragmentPagerAdapter gives null, which makes the
                // callers leave the icon unchanged.
                null
            }
        }
    }
}
