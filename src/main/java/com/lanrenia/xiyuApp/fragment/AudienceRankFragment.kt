/*
 * Hosts three ranking tabs (daily, weekly and monthly) for one room, each backed by an
 * AudienceRankInnerFragment. The room id, category id and role flags pass from this fragment's
 * arguments into every inner page, together with a type code of "1", "2" or "3" that follows the
 * tab order.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.ChildViewPager

class AudienceRankFragment : BaseLazyFragment() {
    private var mCateId = ""
    /**
     * The title order must match the order of fragmentList in loadData, because a tab and its page
     * share an index.
     */
    private val mTitleDataList = arrayListOf("日榜", "周榜", "月榜")
    private var mRoomId = ""
    private var mIsAdimin = ""
    private var isAuthor = ""

    companion object {
        fun getInstances(cateId: String, roomId: String,mIsAdimin:String ,isAuthor: String): Fragment {
            val fragment = AudienceRankFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putString("roomId", roomId)
            // The Bundle is attached before the two role flags are put into it. The fragment keeps
            // the same Bundle object, so those later puts still reach onCreate.
            fragment.arguments = bundle
            bundle.putString("mIsAdimin",mIsAdimin)
            bundle.putString("isAuthor",isAuthor)
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_audience_rank_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCateId = arguments?.getString("cateId") ?: ""
        mRoomId = arguments?.getString("roomId")?:""
        mIsAdimin = arguments?.getString("mIsAdimin")?:""
        isAuthor = arguments?.getString("isAuthor")?:""

    }

    override fun loadData() {
        val indicator = view?.findViewById<TabLayout>(R.id.indicator)
        val viewPager = view?.findViewById<ChildViewPager>(R.id.viewPager)
        IndicatorHolder(context, mTitleDataList, indicator, viewPager, inditorColor = "#9B4EDC").bindIndicator3()
        val fragmentList: ArrayList<Fragment> = arrayListOf(
            AudienceRankInnerFragment.getInstances(mCateId, "1", mRoomId,mIsAdimin,isAuthor),
            AudienceRankInnerFragment.getInstances(mCateId, "2", mRoomId,mIsAdimin,isAuthor),
            AudienceRankInnerFragment.getInstances(mCateId, "3", mRoomId,mIsAdimin,isAuthor)
        )
        view?.findViewById<ChildViewPager>(R.id.viewPager)?.apply {
            adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // A limit equal to the page count keeps all three pages alive, so switching tabs never
            // recreates them or reloads their data.
            offscreenPageLimit = fragmentList.size
            setMaxItemPosition(fragmentList.size)
        }
    }
}
