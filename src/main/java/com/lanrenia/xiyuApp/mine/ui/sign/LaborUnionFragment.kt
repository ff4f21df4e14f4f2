/*
 * Builds the guild screen as a pager whose pages depend on the stored user role. initData reads
 * the role, and initView picks matching title and fragment lists, then binds them to the pager
 * through FragmentTabAdapter and IndicatorHolder2. Roles "1", "2" and "6" get the same three
 * pages, and role "3" gets only the guild info page. Selecting a page posts "show_event" when
 * index 2 is chosen and "hide_event" for any other index, so other parts of the app can react to
 * the guild info page coming into view in the three-page layout. The last selected index is kept
 * in mCurPosition.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HideEditEvent
import com.lanrenia.xiyuApp.bean.ShowEditEvent
import com.lanrenia.xiyuApp.databinding.FragmentLaborUnionBinding
import unnamed.LiveEventBus

/**
 * @description:公会Fragment
 */
class LaborUnionFragment :BaseFragment<BaseEmptyViewModel,FragmentLaborUnionBinding>(R.layout.fragment_labor_union,
    160) {
    private var mTitleDataList:ArrayList<String>? = null
    private var fragmentList:ArrayList<Fragment>? = null
    private var mUserRole:String? = null

    override fun initData() {
        super.initData()
        // initView reads mUserRole to choose the pages, so the role must be loaded here first.
        mUserRole = MMKVUtils.getUserRole()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Only roles "1", "2", "3" and "6" get pages. Any other role, including null, gets
        // empty lists, so no page is shown.
        when (mUserRole) {
            "1" -> {
                // Titles and fragments are paired by index, so both lists must keep the same order
                // and length.
                mTitleDataList = arrayListOf("签约管理", "数据中心", "公会信息")
                fragmentList = arrayListOf(SignContractManageFragment(), DataCentreFragment(),UnionInfoFragment())
            }

            "2" -> {
                mTitleDataList = arrayListOf("签约管理", "数据中心", "公会信息")
                fragmentList = arrayListOf(SignContractManageFragment(), DataCentreFragment(),UnionInfoFragment())
            }

            "3" -> {
                // Here the info page sits at index 0, so the position-2 check in onPageSelected
                // never matches it.
                mTitleDataList = arrayListOf("公会信息")
                fragmentList = arrayListOf(UnionInfoFragment())
            }

            "6" -> {
                mTitleDataList = arrayListOf("签约管理", "数据中心", "公会信息")
                fragmentList = arrayListOf(SignContractManageFragment(), DataCentreFragment(),UnionInfoFragment())
            }

            else -> {
                mTitleDataList = arrayListOf()
                fragmentList = arrayListOf()
            }
        }

        binding.viewPager?.let{
            // For an unknown role the adapter receives an empty list and the pager shows no page.
            it.adapter = FragmentTabAdapter(fragmentList!!, childFragmentManager)
            // With the empty list this asks for a limit of 0, which ViewPager raises to its
            // minimum of 1.
            it.offscreenPageLimit = fragmentList!!.size
        }
        binding.viewPager?.setScroll(false)
        IndicatorHolder2(mTitleDataList,binding.indicator,binding.viewPager,"#7D59D0",
            "#999999", null
        ).bindIndicator2()

        binding.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mCurPosition = position
                // In the three-page layouts, index 2 is UnionInfoFragment.
                if (position == 2){

                    LiveEventBus.post("show_event", ShowEditEvent())

                }else{

                    LiveEventBus.post("hide_event", HideEditEvent())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    /**
     * Updated on each page selection and open to other classes, since it is not private.
     */
    var mCurPosition = 0
}
