/*
 * A dialog fragment that shows room management lists as tabs over a view pager. Each tab is a
 * LiveManagerUserFragment built with a type code and the room details. When the room's
 * userStatus.isFz is "1", the three-tab set with codes "1", "2" and "3" is used; otherwise the
 * two-tab set with "2" and "3" is used. onCreateView inflates the layout and wires the close icon,
 * and onViewCreated then binds the matching titles to the indicator and the matching fragments to
 * the pager.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveManagerUserFragment
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class LiveManagerHolder(activity: AppCompatActivity? = null, private val liveInfoResult: RoomDetailsResponse? = null) :
    BaseDiaogFragment() {
    private var indicator: TabLayout? = null
    private var viewPager: LiXinViewPager? = null
    private var mTitleDataList: ArrayList<String> = arrayListOf("管理员","黑名单","在线列表")
    private var mTitleDataList2: ArrayList<String> = arrayListOf("黑名单","在线列表")
    /**
     * Both fragment lists are built when the holder is constructed, so the fragments of the unused
     * set are created as well.
     */
    private val fragmentList = arrayListOf<Fragment>(
        LiveManagerUserFragment.getInstances(
            "1",
            liveInfoResult
        ), LiveManagerUserFragment.getInstances(
            "2",
            liveInfoResult
        ), LiveManagerUserFragment.getInstances("3", liveInfoResult)
    )
    private val fragmentList2 = arrayListOf<Fragment>(
        LiveManagerUserFragment.getInstances(
            "2",
            liveInfoResult
        ), LiveManagerUserFragment.getInstances("3", liveInfoResult)
    )

    fun getFragmentList() = fragmentList
    fun getFragmentList2() = fragmentList2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = View.inflate(activity, R.layout.live_rank_layout, null)
        view.findViewById<View>(R.id.ivCancel)?.setOnClickListener {
            dialog?.dismiss()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.mViewPager)
        indicator = view.findViewById(R.id.indicator)
        // Titles and fragments are chosen by the same isFz test, so title i matches fragment i. A
        // null liveInfoResult or userStatus falls back to the two-tab set.
        IndicatorHolder(
            activity,
            if(liveInfoResult?.userStatus?.isFz == "1") mTitleDataList else mTitleDataList2,
            indicator,
            viewPager,
            "#333333",
            "#999999",
            null,
            "#333333"
        ).bindIndicator1000()

        viewPager?.adapter =
            FragmentAdapter(if(liveInfoResult?.userStatus?.isFz == "1") fragmentList else fragmentList2, childFragmentManager)
        // The limit equals the tab count, for example 3 for the full set, so the pager keeps every
        // tab's fragment instead of recreating it when the user switches tabs.
        viewPager?.offscreenPageLimit = if(liveInfoResult?.userStatus?.isFz == "1") fragmentList.size else fragmentList2.size
    }

}
