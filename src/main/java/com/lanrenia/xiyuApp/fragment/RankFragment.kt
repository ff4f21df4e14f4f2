/*
 * Hosts a three-page ranking pager. The factory stores a category id and hid in the arguments,
 * onCreate copies them into fields, and loadData builds the tab strip and three child pages that
 * all share those values. loadData calls requireView, so it can only run once the fragment's view
 * has been created.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class RankFragment : BaseLazyFragment() {

    private var mCateId: String = ""
    private var mhid: String = ""
    /**
     * Tab titles in page order; their count must match the three pages built in loadData.
     */
    private val mTitleDataList: ArrayList<String> = arrayListOf("日榜", "周榜", "月榜")

    override fun getLayoutId(): Int = R.layout.fragment_rank_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or an absent arguments bundle leaves the field as an empty string rather
        // than null.
        mCateId = arguments?.getString("cateId") ?: ""
        mhid = arguments?.getString("hid") ?: ""
    }

    override fun loadData() {
        val context = context
        val lableList = mTitleDataList
        val mCategoryTabLayout = this.requireView().findViewById<TabLayout>(R.id.indicator)
        val mPager = this.requireView().findViewById<LiXinViewPager>(R.id.viewPager)
        val holder = IndicatorHolder(
            context, lableList, mCategoryTabLayout, mPager,
            "#FFFFFF", "#FFFFFF", null, "#FFFFFF"
        )
        holder.bindIndicator8()
        // The second argument runs 1, 2, 3 in the same order as the titles, so tab index i shows
        // the page built with i + 1.
        var fragments = arrayListOf<Fragment>(RankInnerFragment.getInstances(mCateId, "1",mhid),
            RankInnerFragment.getInstances(mCateId, "2",mhid),
            RankInnerFragment.getInstances(mCateId, "3",mhid))

        val viewPage = this.requireView().findViewById<LiXinViewPager>(R.id.viewPager)
        viewPage?.let { it ->
            var adapter = FragmentAdapter(fragments, this.childFragmentManager)
            it.adapter = adapter
            // Set to the page count, so all three pages stay alive instead of being recreated when
            // the user swipes away from them.
            it.offscreenPageLimit = fragments.size
        }
    }

    companion object {
        fun getInstances(cateId: String,hid: String): Fragment {
            var fragment = RankFragment()
            var bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putString("hid", hid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
